/*
 * List adapter that draws each order from the response's data.orders into a recycled row and
 * connects the row's taps to other screens. getView reuses the ViewHolder kept in the row's tag.
 * It then fills in the shop name, status text and colour, technician photo and name, service
 * names, creation time and total fee. It also shows or hides views based on status, canComment and
 * type. Taps open settlement, order detail or evaluation screens keyed by orderCode. The call row
 * confirms the number through MyCustomDialog before recording the call. Listeners are set again on
 * every bind, so a recycled row acts on its new order.
 */
package com.garbedor.pedestrian.main.myFragment.myOrderList;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.garbedor.library.base.OdyBaseAdapter;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.businessModule.payment.settleAccounts.SettleAccountsActivity;
import com.garbedor.pedestrian.main.myFragment.myEvaluateList.evaluate.EvaluateActivity;
import com.garbedor.pedestrian.main.myFragment.myEvaluateList.evaluateFast.EvaluateFastActivity;
import com.garbedor.pedestrian.main.myFragment.myOrderList.orderDatailFast.OrderDetailFastActivity;
import com.garbedor.pedestrian.main.myFragment.myOrderList.orderDetail.OrderDetailActivity;
import com.garbedor.pedestrian.utils.SaveCarOwnerCallInfoUtils;
import com.garbedor.request.ImageLoaderFactory;
import com.garbedor.util.MyCustomDialog;
import com.garbedor.util.OdyUtil;

public class MyOrderListAdapter extends OdyBaseAdapter<MyOrderListBean.Data.Orders>{
	
	/**
	 * Used for colours, the call dialog, toasts and starting each target activity.
	 */
	private Context mContext;
	private View view;
	
	public MyOrderListAdapter(Context context, MyOrderListBean math,View view) {
		this.mContext = context;
		// Requires math and math.data to be non-null. The response's own list becomes the
		// adapter's data, so the list is shared rather than copied.
		allData = math.data.orders;
		this.view = view;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder mHolder = null;
		// The first use of a row inflates it and caches its child views in a ViewHolder stored as
		// the tag. A recycled row reuses that holder instead of looking the views up again.
		if (convertView == null) {
			mHolder = new ViewHolder();
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_order_list, null);
			mHolder.rl_user_info = (RelativeLayout) convertView.findViewById(R.id.rl_user_info);
			mHolder.tv_to_pay = (TextView) convertView.findViewById(R.id.tv_to_pay);
			mHolder.tv_to_pay_fast = (TextView) convertView.findViewById(R.id.tv_to_pay_fast);
			mHolder.tv_service_store_name =  (TextView) convertView.findViewById(R.id.tv_service_store_name);
			mHolder.tv_to_evaluate_fast = (TextView) convertView.findViewById(R.id.tv_to_evaluate_fast);
			mHolder.tv_to_evaluate = (TextView) convertView.findViewById(R.id.tv_to_evaluate);
			mHolder.rl_user_photo_and_name = (RelativeLayout) convertView.findViewById(R.id.rl_user_photo_and_name);
			mHolder.tv_service_content = (TextView) convertView.findViewById(R.id.tv_service_content);
			mHolder.tv_fast_service_title = (TextView) convertView.findViewById(R.id.tv_fast_service_title);
			mHolder.tv_fast_service_content = (TextView) convertView.findViewById(R.id.tv_fast_service_content);
			mHolder.rl_call = (RelativeLayout)convertView.findViewById(R.id.rl_call); 
			mHolder.tv_order_status = (TextView) convertView.findViewById(R.id.tv_order_status);
			mHolder.tv_user_name = (TextView) convertView.findViewById(R.id.tv_user_name);
			mHolder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
			mHolder.tv_total_money = (TextView) convertView.findViewById(R.id.tv_total_money);
			mHolder.sdv_user_photo = (SimpleDraweeView) convertView.findViewById(R.id.sdv_user_photo);
			mHolder.v_divide_line = convertView.findViewById(R.id.v_divide_line);
			mHolder.rl_pay_or_evaluate = (RelativeLayout)convertView.findViewById(R.id.rl_pay_or_evaluate);
			convertView.setTag(mHolder);
		}else{
			mHolder = (ViewHolder) convertView.getTag();
		}
		
		// With no data the row is returned as it is, without binding any order.
		if (allData == null || allData.size() <= 0 ) {
			return convertView;
		}
		final MyOrderListBean.Data.Orders order = allData.get(position);
		// shopInfo may be null. The shop name, the type-11 call number and the call record each
		// check it before use.
		final MyOrderListBean.Data.Orders.ShopInfo shopInfo = order.shopInfo;
		if (shopInfo != null && !OdyUtil.isEmpty(shopInfo.shopName)) {
			mHolder.tv_service_store_name.setText(shopInfo.shopName);
		}else{
			// Each else branch that sets empty text clears whatever a recycled row showed for its
			// previous order.
			mHolder.tv_service_store_name.setText("");
		}
		mHolder.rl_call.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				// Any type other than 10 or 11, or type 11 without shop info, leaves the number
				// empty, and the tap ends in the toast.
				String mobile_num = "";
				if (order.type == 10) {//（10普通维保  11快速服务）
					mobile_num = order.technicianMobile;
				}else if (order.type == 11 && shopInfo != null) {
					mobile_num = shopInfo.shopMobile;
				}
				
				if (!OdyUtil.isEmpty(mobile_num)) {
					// Only after the user confirms, and only when shop info is present, is the call
					// recorded, with merchant id, shop name and technician name. The third argument
					// is always null here.
					new MyCustomDialog(mContext, mobile_num, new MyCustomDialog.ConfirmCall() {
						 
						@Override
						public void confirmCall() {
							//如果点击了确定，就保存车主的拨打信息
							if (shopInfo != null) {
								SaveCarOwnerCallInfoUtils.saveCarOwnerCallInfo(shopInfo.merchantId, shopInfo.shopName, null, order.technicianName);
							}
						}
					});
				}else{
					OdyUtil.showToast(mContext, "暂无联系电话");
				}
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		// Status 14 is checked first, so an unpaid order shows the pay button whatever canComment
		// is. Only status 15 with canComment 1 shows the evaluate button. Both of these cases also
		// show the divider and the button bar. Every other case hides all four and changes only
		// the colour: for example, status 15 with canComment 0 gets the finished colour with no
		// bar.
		if (order.status == 14) {//未付款
			mHolder.tv_to_pay.setVisibility(View.VISIBLE);
			mHolder.tv_to_evaluate.setVisibility(View.GONE);
			mHolder.v_divide_line.setVisibility(View.VISIBLE);
			mHolder.rl_pay_or_evaluate.setVisibility(View.VISIBLE);
			mHolder.tv_order_status.setTextColor(mContext.getResources().getColor(R.color.wait_to_pay));
		}else if(order.status == 15 && order.canComment == 1){//完工待评价
			mHolder.tv_to_pay.setVisibility(View.GONE);
			mHolder.tv_to_evaluate.setVisibility(View.VISIBLE);
			mHolder.v_divide_line.setVisibility(View.VISIBLE);
			mHolder.rl_pay_or_evaluate.setVisibility(View.VISIBLE);
			mHolder.tv_order_status.setTextColor(mContext.getResources().getColor(R.color.order_finished));
		}else if (order.status ==20) {//取消订单
			mHolder.tv_to_pay.setVisibility(View.GONE);
			mHolder.tv_to_evaluate.setVisibility(View.GONE);
			mHolder.v_divide_line.setVisibility(View.GONE);
			mHolder.rl_pay_or_evaluate.setVisibility(View.GONE);
			mHolder.tv_order_status.setTextColor(mContext.getResources().getColor(R.color.btn_cancel_color));
		}else if(order.status == 15 && order.canComment == 0){//已完成，不可评价
			mHolder.tv_to_pay.setVisibility(View.GONE);
			mHolder.tv_to_evaluate.setVisibility(View.GONE);
			mHolder.v_divide_line.setVisibility(View.GONE);
			mHolder.rl_pay_or_evaluate.setVisibility(View.GONE);
			mHolder.tv_order_status.setTextColor(mContext.getResources().getColor(R.color.order_finished));
		}else{
			mHolder.tv_to_pay.setVisibility(View.GONE);
			mHolder.tv_to_evaluate.setVisibility(View.GONE);
			mHolder.v_divide_line.setVisibility(View.GONE);
			mHolder.rl_pay_or_evaluate.setVisibility(View.GONE);
			mHolder.tv_order_status.setTextColor(mContext.getResources().getColor(R.color.order_finished));
		}
		if (!OdyUtil.isEmpty(order.statusName)) {
			mHolder.tv_order_status.setText(order.statusName);
		}else{
			mHolder.tv_order_status.setText("");
		}

		//显示用户头像
		if (!OdyUtil.isEmpty(order.technicianPic)) {
			// ImageLoaderFactory builds a square image URI for the drawee from the stored picture
			// value.
			mHolder.sdv_user_photo.setImageURI(ImageLoaderFactory.getQiNiuSquareURI(order.technicianPic, mHolder.sdv_user_photo,ImageLoaderFactory.DEFAULT_LENGTH_100));
		}else{
			// With no picture, a fixed resource URI is loaded, so a recycled row does not keep the
			// previous technician's photo.
			mHolder.sdv_user_photo.setImageURI(Uri.parse("res:///2130837691"));
		}
		if (!OdyUtil.isEmpty(order.technicianName)) {
			mHolder.tv_user_name.setText(order.technicianName);
		}else{
			mHolder.tv_user_name.setText("");
		}
		
		//显示技师服务内容	
		if (order.serviceItems != null && order.serviceItems.size() > 0) {
			// Non-empty service names are joined, each followed by two spaces. For example,
			// ["Wash", "", "Oil"] gives "Wash  Oil  ". The text goes to tv_service_content for
			// type 10 and to tv_fast_service_content for type 11. With no service list, both
			// fields are cleared.
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < order.serviceItems.size(); i++) {
				if (!OdyUtil.isEmpty(order.serviceItems.get(i).serviceName)) {
					sb.append(order.serviceItems.get(i).serviceName).append("  ");
				}
			}
			if (!OdyUtil.isEmpty(sb.toString())) {
				if (order.type == 10) {
					mHolder.tv_service_content.setText(sb.toString());
				}else if (order.type == 11) {
					mHolder.tv_fast_service_content.setText(sb.toString());
				}
			}else{
				if (order.type == 10) {
					mHolder.tv_service_content.setText("");
				}else if (order.type == 11) {
					mHolder.tv_fast_service_content.setText("");
				}
			}
		}else{
			mHolder.tv_service_content.setText("");
			mHolder.tv_fast_service_content.setText("");
		}
		
		if (!OdyUtil.isEmpty(order.createTimeStr)) {
			mHolder.tv_time.setText(order.createTimeStr);
		}else{
			mHolder.tv_time.setText("");
		}
		// Concatenation turns totalFee into its default string form, with no formatting.
		mHolder.tv_total_money.setText(order.totalFee+"");
		
		// Type 10 shows the technician photo, name and service content. Type 11 hides these and
		// shows the fast-service title and content instead.
		if (order.type == 10) {//（10普通维保  11快速服务）
			mHolder.rl_user_photo_and_name.setVisibility(View.VISIBLE);
			mHolder.tv_service_content.setVisibility(View.VISIBLE);
			mHolder.tv_fast_service_title.setVisibility(View.GONE);
			mHolder.tv_fast_service_content.setVisibility(View.GONE);
			
		}else if(order.type == 11){
			mHolder.rl_user_photo_and_name.setVisibility(View.GONE);
			mHolder.tv_service_content.setVisibility(View.GONE);
			mHolder.tv_fast_service_title.setVisibility(View.VISIBLE);
			mHolder.tv_fast_service_content.setVisibility(View.VISIBLE);
		}
		
		mHolder.rl_user_info.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				Intent intent = new Intent();
				// Unpaid orders open settlement whatever their type, and also pass orderType.
				// Otherwise type 10 opens the regular detail screen and type 11 opens the fast
				// one.
				if (order.status == 14) {//未付款
					intent.putExtra("orderType", order.type);//（10普通维保  11快速服务）
					intent.setClass(mContext, SettleAccountsActivity.class);
				}else if(order.type == 10){
					intent.setClass(mContext, OrderDetailActivity.class);
				}else if (order.type == 11) {
					intent.setClass(mContext, OrderDetailFastActivity.class);
				}
				intent.putExtra("orderCode", order.orderCode);
				mContext.startActivity(intent);
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		
		mHolder.tv_to_pay.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				Intent intent = new Intent();
				// Concatenation makes this extra a String, whatever orderCode's type is.
				intent.putExtra("orderCode", order.orderCode+"");
				intent.putExtra("orderType", order.type);//（10普通维保  11快速服务）
				intent.setClass(mContext, SettleAccountsActivity.class);
				mContext.startActivity(intent);
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		mHolder.tv_to_evaluate.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				Intent intent = new Intent();
				// The row's adapter position is passed along as ChoosePosition.
				intent.putExtra("ChoosePosition", position);
				if (order.type == 10) {
					intent.setClass(mContext, EvaluateActivity.class);
				}else if (order.type == 11) {
					intent.setClass(mContext, EvaluateFastActivity.class);
				}
				// orderCode is added only when it is not empty.
				if (!OdyUtil.isEmpty(order.orderCode)) {
					intent.putExtra("orderCode", order.orderCode);
				}
				mContext.startActivity(intent);
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		return convertView;
	}
	
	/**
	 * Holds a row's child views. getView can reach these private fields because the holder is an
	 * inner class of the adapter.
	 */
	public class ViewHolder{
        private RelativeLayout rl_user_info;
        private TextView tv_to_pay;
        private TextView tv_to_pay_fast;
        private TextView tv_service_store_name;
        private TextView tv_to_evaluate_fast;
        private TextView tv_to_evaluate;
        private RelativeLayout rl_user_photo_and_name;
        private TextView tv_service_content;
        private TextView tv_fast_service_title;
        private TextView tv_fast_service_content;
        private RelativeLayout rl_call;
        private TextView tv_order_status;
        private TextView tv_user_name;
        private TextView tv_time;
        private TextView tv_total_money;
        private SimpleDraweeView sdv_user_photo;
        private View v_divide_line;
        private RelativeLayout rl_pay_or_evaluate;
      }
	
}
