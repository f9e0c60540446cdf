/*
 * Requests the detail of one order by its code and hands a parsed OrderDetailBean to the view. A
 * response without a data block is dropped with no message. A request error shows the error text
 * itself as a toast.
 */
package com.garbedor.pedestrian.main.myFragment.myOrderList.orderDatailFast;

import com.loopj.android.http.RequestParams;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.request.BaseRequestBean;
import com.garbedor.request.ODYHttpClient;
import com.garbedor.request.RequestBackListener;

public class OrderDetailFastPresenterImpl implements OrderDetailFastPresenter{
	private OrderDetailFastView mOrderDetailFastView;

	
	public OrderDetailFastPresenterImpl(OrderDetailFastView view) {
		mOrderDetailFastView = view;
	}

	@Override
	public void getOrderDetail(String orderCode) {
		RequestParams requestParams = new RequestParams();
		requestParams.put("orderCode", orderCode);
		ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("myOrderDetail"), requestParams,OrderDetailBean.class,
				new RequestBackListener(){

			@Override
			public void onSuccess(BaseRequestBean data) {
				super.onSuccess(data);
				OrderDetailBean orderDetailBean = (OrderDetailBean)data;
				// Unlike the order list presenter, a null response or data block leaves the view
				// untouched.
				if (orderDetailBean!=null&&orderDetailBean.data!=null) {
					mOrderDetailFastView.setDetailData(orderDetailBean);
				}
			}

			@Override
			public void onError(String msg) {
				super.onError(msg);
				mOrderDetailFastView.showToast(msg);
			}
			
		});
	}


}
