/*
 * Fetches the year-type list for a car series and engine and hands it to a ChooseCarTypeThirdView.
 * getYearInfo sends both values as GET parameters. Success passes on a non-empty list, and an
 * error shows its message as a toast.
 */
package com.garbedor.pedestrian.businessModule.carManager.chooseCarTypeThird;

import com.loopj.android.http.RequestParams;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.pedestrian.businessModule.carManager.CarDetailInfoBean;
import com.garbedor.request.BaseRequestBean;
import com.garbedor.request.ODYHttpClient;
import com.garbedor.request.RequestBackListener;

public class ChooseCarTypeThirdPresenterImpl implements ChooseCarTypeThirdPresenter {
    /**
     * Set at construction; it is the only receiver of results.
     */
    private ChooseCarTypeThirdView mChooseCarTypeThirdView;

    public ChooseCarTypeThirdPresenterImpl(ChooseCarTypeThirdView mChooseCarTypeThirdView) {
        this.mChooseCarTypeThirdView = mChooseCarTypeThirdView;
    }

    @Override
    public void getYearInfo(String carSeriesId, String engine) {
        RequestParams params = new RequestParams();
        params.put("carSeriesId", carSeriesId);
        params.put("engine", engine);
        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("yearTypeList"), params, CarDetailInfoBean.class, new RequestBackListener() {
            @Override
            public void onSuccess(BaseRequestBean data) {
                super.onSuccess(data);
                CarDetailInfoBean bean = (CarDetailInfoBean) data;
                // When the response, its data or the list is null, or the list is empty, nothing
                // is shown and the view keeps whatever it already had.
                if (bean != null && bean.data != null && bean.data.yearTypeList != null && bean.data.yearTypeList.size() > 0) {
                    mChooseCarTypeThirdView.setAdapterData(bean.data.yearTypeList);
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                mChooseCarTypeThirdView.showToast(msg);
            }
        });
    }
}
