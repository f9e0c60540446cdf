/*
 * Fetches the car list for a merchant with a GET on the carList URL. The parsed ChooseCarBean's
 * carList goes to the view, and a failure message goes to the view as a toast. The only state is
 * the view passed to the constructor. Each getCarList call starts a new request.
 */
package com.garbedor.pedestrian.businessModule.repairService.makeAppointment.chooseCar;

import com.loopj.android.http.RequestParams;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.request.BaseRequestBean;
import com.garbedor.request.ODYHttpClient;
import com.garbedor.request.RequestBackListener;

import java.util.List;

public class ChooseCarPresenterImpl implements ChooseCarPresenter {

    private ChooseCarView mChooseCarView;

    public ChooseCarPresenterImpl(ChooseCarView chooseCarView) {
        this.mChooseCarView = chooseCarView;
    }

    @Override
    public void getCarList(String merchantId) {
        RequestParams params = new RequestParams();
        params.put("merchantId", merchantId);

        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("carList"), params, ChooseCarBean.class, new RequestBackListener() {

            @Override
            public void onSuccess(BaseRequestBean data) {
                super.onSuccess(data);
                ChooseCarBean bean = (ChooseCarBean) data;
                // When the response or its data is null the view gets nothing and keeps what it
                // showed. A null carList inside data is passed on as null.
                if (bean != null && bean.data != null) {
                    List<ChooseCarBean.Data.CarList> carList = bean.data.carList;
                    mChooseCarView.setCarListInfo(carList);
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                // The server or client error text is shown as is.
                mChooseCarView.showToast(msg);
            }
        });
    }
}
