/*
 * Fills list rows with the material line items of an order detail, one MaterialItems entry per
 * row. getView inflates the row layout only when no recycled row is passed in, keeps the row's
 * child views in a ViewHolder stored as its tag, and then writes the entry at position into them.
 * Because rows are reused, each branch sets the content of every view, so nothing from a previous
 * entry stays visible.
 */
package com.garbedor.pedestrian.main.myFragment.myOrderList.orderDetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garbedor.library.base.OdyBaseAdapter;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.main.myFragment.myOrderList.orderDatailFast.OrderDetailBean;
import com.garbedor.util.OdyUtil;

import java.util.List;

/**
 * 订单详情材料集合适配器
 */

public class OrderDetailMaterialItemsAdapter extends OdyBaseAdapter<OrderDetailBean.Data.MaterialItems> {
	/**
	 * Stores the given list in the base adapter's allData field; getView reads entries from it by
	 * position.
	 */
	public OrderDetailMaterialItemsAdapter(List<OrderDetailBean.Data.MaterialItems> allData) {
		this.allData = allData;
	}

	public class ViewHolder {
		private ImageView iv_materail_logo;
		private TextView tv_materail_name;
		private TextView tv_price;
		private TextView tv_unit;
		private TextView tv_amount;
		private TextView tv_total_money;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_detail_material, null);

			holder.iv_materail_logo = (ImageView) convertView.findViewById(R.id.iv_materail_logo);

			holder.tv_materail_name = (TextView) convertView.findViewById(R.id.tv_materail_name);

			holder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);

			holder.tv_unit = (TextView) convertView.findViewById(R.id.tv_unit);

			holder.tv_amount = (TextView) convertView.findViewById(R.id.tv_amount);

			holder.tv_total_money = (TextView) convertView.findViewById(R.id.tv_total_money);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		OrderDetailBean.Data.MaterialItems bean = allData.get(position);
		// A source value of 1 shows the fixed icon. Any other value hides the image with GONE, so
		// a reused row does not keep the icon of an earlier entry.
		if(bean.mpSource==1){
			holder.iv_materail_logo.setImageResource(R.drawable.rela_icon);
			holder.iv_materail_logo.setVisibility(View.VISIBLE);
		}else{
			holder.iv_materail_logo.setVisibility(View.GONE);
		}

		// When OdyUtil.isEmpty reports the name empty, an empty string is still written, so that a
		// recycled row loses its old text; unit below follows the same rule.
		if (!OdyUtil.isEmpty(bean.mpName)) {
			holder.tv_materail_name.setText(bean.mpName);
		} else {
			holder.tv_materail_name.setText("");
		}
		// Concatenating with an empty string turns price into its String.valueOf text, so no
		// rounding or currency format is applied here; amount and total are shown the same way.
		holder.tv_price.setText(bean.price + "");

		if(!OdyUtil.isEmpty(bean.unit)){
			holder.tv_unit.setText(bean.unit);
		}else{
			holder.tv_unit.setText("");
		}
		holder.tv_amount.setText(bean.amount+"");

		holder.tv_total_money.setText(bean.moneyAmount + "");

		return convertView;
	}
}
