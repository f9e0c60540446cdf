/*
 * Sends feedback by posting the content and mobile number form-encoded to the saveSuggestion URL.
 * It reports back through the TickView: on success it shows a message and then closes the screen,
 * and on error it shows the error text as a toast.
 */
package com.garbedor.pedestrian.main.myFragment.settings.tick;

import com.loopj.android.http.RequestParams;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.request.BaseRequestBean;
import com.garbedor.request.ODYHttpClient;
import com.garbedor.request.RequestBackListener;

public class TickPresenterImpl implements TickPresenter {

	private TickView mTickView;

	public TickPresenterImpl(TickView mTickView) {
		super();
		this.mTickView = mTickView;
	}

	@Override
	public void commitContent(final String phoneNumber,final String content) {
		RequestParams params = new RequestParams();
		params.put("content",content);
		params.put("mobile",phoneNumber);
		// The type is always sent as 2 along with the two user-supplied values.
		params.put("type",2);

		ODYHttpClient.getInstance().postByUrlencoded(PedestrianApplication.getUrl("saveSuggestion"), params,BaseRequestBean.class,
				new RequestBackListener(){
				@Override
				public void onSuccess(BaseRequestBean data) {
				super.onSuccess(data);
				// showMessage runs before finishActivity so the message is shown first.
				mTickView.showMessage();
				mTickView.finishActivity();

			}
			@Override
			public void onError(String msg) {
				super.onError(msg);
				mTickView.showToast(msg);

			}
		});

	}

}
