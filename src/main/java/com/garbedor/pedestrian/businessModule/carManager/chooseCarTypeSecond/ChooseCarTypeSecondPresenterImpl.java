/*
 * Fetches the engine list for a car series and hands it to a ChooseCarTypeSecondView.
 * getEngineInfo sends carSeriesId as a GET parameter, and the result reaches the view only as list
 * data or as a toast.
 */
package com.garbedor.pedestrian.businessModule.carManager.chooseCarTypeSecond;

import com.loopj.android.http.RequestParams;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.pedestrian.businessModule.carManager.CarDetailInfoBean;
import com.garbedor.request.BaseRequestBean;
import com.garbedor.request.ODYHttpClient;
import com.garbedor.request.RequestBackListener;

public class ChooseCarTypeSecondPresenterImpl implements ChooseCarTypeSecondPresenter {
    /**
     * Set at construction; both callbacks report through it.
     */
    private ChooseCarTypeSecondView mChooseCarTypeSecondView;

    public ChooseCarTypeSecondPresenterImpl(ChooseCarTypeSecondView mChooseCarTypeSecondView) {
        this.mChooseCarTypeSecondView = mChooseCarTypeSecondView;
    }

    @Override
    public void getEngineInfo(String carSeriesId) {
        RequestParams params = new RequestParams();
        params.put("carSeriesId", carSeriesId);
        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("engineList"), params, CarDetailInfoBean.class, new RequestBackListener() {
            @Override
            public void onSuccess(BaseRequestBean data) {
                super.onSuccess(data);
                CarDetailInfoBean bean = (CarDetailInfoBean) data;
                // The links are tested in order, so a null response, null data, a null list or an
                // empty list all fall to the toast instead of handing the adapter nothing.
                if (bean != null && bean.data != null && bean.data.engineList != null && bean.data.engineList.size() > 0) {
                    mChooseCarTypeSecondView.setAdapterData(bean.data.engineList);
                } else {
                    mChooseCarTypeSecondView.showToast("暂无排量信息");
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                // The client's error text is shown unchanged.
                mChooseCarTypeSecondView.showToast(msg);
            }
        });
    }
}
