/*
 * Fetches one page of orders over HTTP and routes the outcome to the view. A parsed list goes to
 * setData, an empty or failed response shows a fixed server-error toast, and finish triggers
 * loadFinish.
 */
package com.garbedor.pedestrian.main.myFragment.myOrderList;

import com.loopj.android.http.RequestParams;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.request.BaseRequestBean;
import com.garbedor.request.ODYHttpClient;
import com.garbedor.request.RequestBackListener;

public class MyOrderListPresenterImpl implements MyOrderListPresenter{
	/**
	 * View that receives all of this presenter's callbacks; it is set once in the constructor.
	 */
	private MyOrderListView myOrderListView;
	
	public MyOrderListPresenterImpl(MyOrderListView myOrderListView) {
		this.myOrderListView = myOrderListView;
	}

	@Override
	public void getOrderList(int pageSize,int pageNo) {
		RequestParams requestParams = new RequestParams();
		requestParams.put("pageSize", pageSize);
		requestParams.put("pageNo", pageNo);
		ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("myOrderList"), requestParams,MyOrderListBean.class, new RequestBackListener(){

			@Override
			public void onSuccess(BaseRequestBean data) {
				super.onSuccess(data);
				MyOrderListBean myOrderListBean = (MyOrderListBean)data;
				// A response with no data block is treated like a failure, so the view never
				// receives a bean whose data is null.
				if(myOrderListBean!=null&&myOrderListBean.data!=null){
					myOrderListView.setData(myOrderListBean);
				}else{
					myOrderListView.showToast("服务器开小差了...");
				}
			}

			@Override
			public void onError(String msg) {
				super.onError(msg);
				myOrderListView.showToast("服务器开小差了...");
			}

			@Override
			public void finish() {
				super.finish();
				myOrderListView.loadFinish();
			}			
		});
	}

}
