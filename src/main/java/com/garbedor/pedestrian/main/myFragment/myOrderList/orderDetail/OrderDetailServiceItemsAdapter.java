/*
 * Fills list rows with the service line items of an order detail. It uses the same recycling
 * pattern as the material adapter: a ViewHolder is inflated and tagged once, then reused. Each row
 * shows the service name, task time, amount and technician name of the entry at position.
 */
package com.garbedor.pedestrian.main.myFragment.myOrderList.orderDetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garbedor.library.base.OdyBaseAdapter;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.main.myFragment.myOrderList.orderDatailFast.OrderDetailBean;
import com.garbedor.util.OdyUtil;

import java.util.List;

/**
 * 订单详情服务集合适配器
 */

public class OrderDetailServiceItemsAdapter extends OdyBaseAdapter<OrderDetailBean.Data.ServiceItems> {
	public OrderDetailServiceItemsAdapter(List<OrderDetailBean.Data.ServiceItems> allData) {
		this.allData = allData;
	}

	public class ViewHolder {
		private TextView tv_program_name;
		private TextView tv_work_time;
		private TextView tv_money;
		private TextView tv_machinist_name;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_detail_account, null);

			holder.tv_program_name = (TextView) convertView.findViewById(R.id.tv_program_name);

			holder.tv_work_time = (TextView) convertView.findViewById(R.id.tv_work_time);

			holder.tv_money = (TextView) convertView.findViewById(R.id.tv_money);

			holder.tv_machinist_name = (TextView) convertView.findViewById(R.id.tv_machinist_name);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		OrderDetailBean.Data.ServiceItems bean = allData.get(position);

		// When OdyUtil.isEmpty reports the name empty, an empty string is written instead of
		// skipping the call, because a recycled row would otherwise keep the previous entry's
		// text. The technician name below follows the same rule.
		if(!OdyUtil.isEmpty(bean.serviceName)){
			holder.tv_program_name.setText(bean.serviceName);
		}else{
			holder.tv_program_name.setText("");
		}

		// Task time and amount are shown as their raw String.valueOf text through concatenation,
		// with no unit or formatting added.
		holder.tv_work_time.setText(bean.taskTime+"");

		holder.tv_money.setText(bean.moneyAmount + "");

		if(!OdyUtil.isEmpty(bean.technicianName)){
			holder.tv_machinist_name.setText(bean.technicianName);
		}else{
			holder.tv_machinist_name.setText("");
		}

		return convertView;
	}
}
