/*
 * Sends the two message requests through the shared ODYHttpClient and reports the results to the
 * MyMessageView given at construction. initList asks for one page of ten messages and passes the
 * parsed MyMessageBean to getInitList, or passes null on error. readMessage posts the message id
 * and, only on success, calls SetReadMessage with the list position the caller supplied, so the
 * view can update that row.
 */
package com.garbedor.pedestrian.main.myFragment.myMessage;

import com.loopj.android.http.RequestParams;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.request.BaseRequestBean;
import com.garbedor.request.ODYHttpClient;
import com.garbedor.request.RequestBackListener;

public class MyMessagePresenterImpl implements MyMessagePresenter {
	
	MyMessageView mView;
	
	public MyMessagePresenterImpl(MyMessageView view) {
		this.mView = view;
	}

	@Override
	public void initList(final int pageNo) {
		RequestParams p = new RequestParams();
		p.put("pageNo", pageNo);
		p.put("pageSize", 10);
		p.put("appType", 2);
		p.put("version", "1.0");
		// MyMessageBean.class tells the client how to parse the response, which is why the cast in
		// onSuccess matches.
		ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("messageList"), p, MyMessageBean.class, new RequestBackListener(){
			@Override
			public void onSuccess(BaseRequestBean bean) {
				super.onSuccess(bean);
				MyMessageBean mBean = (MyMessageBean) bean;
				mView.getInitList(mBean);
			}

			@Override
			public void onError(String errorMsg) {
				// The view gets no list, so its refresh and its next-page request end.
				super.onError(errorMsg);
				mView.getInitList(null);
			}
		});
	}

	
	@Override
	public void readMessage(long messageId,final int position) {
		RequestParams p = new RequestParams();
		// The id is sent under the key messageUserId.
		p.put("messageUserId", messageId);
		// Only success matters here, so the response is parsed as the base type.
		ODYHttpClient.getInstance().post(PedestrianApplication.getUrl("readMessage"), p, BaseRequestBean.class, new RequestBackListener(){
			@Override
			public void onSuccess(BaseRequestBean bean) {
				super.onSuccess(bean);
				// The position comes from the caller and is not checked against the current list.
				mView.SetReadMessage(position);
			}

			@Override
			public void onError(String errorMsg) {
				// Failures are not passed on, so SetReadMessage is called only for a successful
				// request.
				super.onError(errorMsg);
			}
		});
	}

}
