/*
 * Adapts the service items of an order detail into a list that always shows exactly one row. The
 * row is filled from the first item: its name with a trailing colon, and its money amount. Rows
 * reuse an inflated layout through a ViewHolder stored as the view's tag.
 */
package com.garbedor.pedestrian.main.myFragment.myOrderList.orderDatailFast;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garbedor.pedestrian.R;
import com.garbedor.util.OdyUtil;

import java.util.List;

public class OrderDetailFastAdapter extends BaseAdapter {
	private List<OrderDetailBean.Data.ServiceItems> serviceItems;
	
	/**
	 * The list must hold at least one item, since getView reads index 0.
	 */
	public OrderDetailFastAdapter(List<OrderDetailBean.Data.ServiceItems> serviceItems) {
		this.serviceItems = serviceItems;
	}

	@Override
	public int getCount() {
		// Fixed at one row regardless of the list size, so position never selects an item.
		return 1;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Inflates the row and caches its TextViews only when no recycled view is offered;
		// otherwise the holder is read back from the tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fast_pay_service, null);
			holder.tv_fast_pay_service_name = (TextView) convertView.findViewById(R.id.tv_fast_pay_service_name);
			holder.tv_fast_pay_service_money = (TextView) convertView.findViewById(R.id.tv_fast_pay_service_money);
			holder.tv_fast_pay_service_count = (TextView) convertView.findViewById(R.id.tv_fast_pay_service_count);
			holder.tv_fast_pay_service_count_flag = (TextView) convertView.findViewById(R.id.tv_fast_pay_service_count_flag);
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Only the first service item is shown
		OrderDetailBean.Data.ServiceItems serviceItem = serviceItems.get(0);
		// A blank name hides both the name and the count views, and any other name shows them
		// both; for example, a name of Wash is shown as "Wash :".
		if (!OdyUtil.isEmpty(serviceItem.serviceName)) {
			holder.tv_fast_pay_service_name.setText(serviceItem.serviceName+" :");
			holder.tv_fast_pay_service_count.setVisibility(View.VISIBLE);
			holder.tv_fast_pay_service_name.setVisibility(View.VISIBLE);
		}else {
			holder.tv_fast_pay_service_name.setText("");
			holder.tv_fast_pay_service_count.setVisibility(View.GONE);
			holder.tv_fast_pay_service_name.setVisibility(View.GONE);
		}
		// The double is turned into text by string concatenation, so an amount of 30 shows as
		// 30.0.
		holder.tv_fast_pay_service_money.setText(""+serviceItem.moneyAmount);
		return convertView;
	}
	public class ViewHolder {
		private TextView tv_fast_pay_service_count_flag;
		private TextView tv_fast_pay_service_count;
		private TextView tv_fast_pay_service_name;
		private TextView tv_fast_pay_service_money;
	}

}
