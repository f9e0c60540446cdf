/*
 * Fetches the series list for a master brand id and passes it to the view. The id is sent as the
 * masterBrandId request parameter. A response with no series shows a fixed toast, and a request
 * error shows its message.
 */
package com.garbedor.pedestrian.businessModule.carManager.chooseCarType;

import com.loopj.android.http.RequestParams;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.pedestrian.businessModule.carManager.CarDetailInfoBean;
import com.garbedor.request.BaseRequestBean;
import com.garbedor.request.ODYHttpClient;
import com.garbedor.request.RequestBackListener;

public class ChooseCarTypePresenterImpl implements ChooseCarTypePresenter {
private ChooseCarTypeView mChooseCarTypeView;
private CarDetailInfoBean bean;
public ChooseCarTypePresenterImpl(ChooseCarTypeView mChooseCarTypeView){
	this.mChooseCarTypeView=mChooseCarTypeView;
}
@Override
public void getCarSeriesInfo(String masterBrandId) {
	RequestParams params=new RequestParams();
	params.put("masterBrandId", masterBrandId);
	ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("seriesList"), params
			, CarDetailInfoBean.class, new RequestBackListener() {
		@Override
		public void onSuccess(BaseRequestBean data) {
			super.onSuccess(data);
			bean=(CarDetailInfoBean) data;
			// An empty or missing list takes the toast branch, so setAdapterData is only reached
			// with at least one series.
			if(bean!=null&&bean.data!=null&&bean.data.seriesList!=null&&bean.data.seriesList.size()>0){
				mChooseCarTypeView.setAdapterData(bean.data.seriesList);
			}else {
				mChooseCarTypeView.showToast("暂无车系");
			}
		}

		@Override
		public void onError(String msg) {
			super.onError(msg);
			mChooseCarTypeView.showToast(msg);
		}
	});
}
}
