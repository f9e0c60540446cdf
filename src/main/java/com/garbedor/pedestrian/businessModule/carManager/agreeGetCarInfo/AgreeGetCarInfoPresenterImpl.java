/*
 * Sends the dialog's three network requests through the shared HTTP client and reports each
 * outcome to the view passed to the constructor. On success, getCarList always gives the view a
 * list, which is empty when no cars came back. agree and disagree each send the technician id and
 * the session alias, and agree also sends the stored carId. Both show the view's progress dialog
 * in onStart and hide it in finish. Every callback uses the view, so it must be set before any
 * method is called.
 */
package com.garbedor.pedestrian.businessModule.carManager.agreeGetCarInfo;

import com.loopj.android.http.RequestParams;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.pedestrian.businessModule.carManager.CarDetailInfoBean;
import com.garbedor.request.BaseRequestBean;
import com.garbedor.request.ODYHttpClient;
import com.garbedor.request.RequestBackListener;

import java.util.ArrayList;
import java.util.List;

public class AgreeGetCarInfoPresenterImpl implements AgreeGetCarInfoPresenter {

    /**
     * Receives every result. It is set once in the constructor and never replaced.
     */
    private AgreeGetCarInfoView mAgreeGetCarInfoView;

    public AgreeGetCarInfoPresenterImpl(AgreeGetCarInfoView agreeGetCarInfoView) {
        this.mAgreeGetCarInfoView = agreeGetCarInfoView;
    }

    @Override
    public void getCarList() {
        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("myCarList"),
                CarDetailInfoBean.class, new RequestBackListener() {
                    @Override
                    public void onSuccess(BaseRequestBean data) {
                        super.onSuccess(data);
                        CarDetailInfoBean carDetailInfoBean = (CarDetailInfoBean) data;
                        // A missing response, a missing data, a missing list or an empty list all
                        // fall to the else branch, so the view is never given null. For example, a
                        // myCarList of size 0 yields a new empty ArrayList.
                        if (carDetailInfoBean != null && carDetailInfoBean.data != null &&
                                carDetailInfoBean.data.myCarList != null && carDetailInfoBean.data.myCarList.size() > 0) {//如果有车
                            List<CarDetailInfoBean.Data.CarDetailInfo> carDetailInfoList = carDetailInfoBean.data.myCarList;
                            mAgreeGetCarInfoView.setCarListData(carDetailInfoList);
                        } else {
                            List<CarDetailInfoBean.Data.CarDetailInfo> carDetailInfoList = new ArrayList<CarDetailInfoBean.Data.CarDetailInfo>();
                            mAgreeGetCarInfoView.setCarListData(carDetailInfoList);
                        }
                    }

                    @Override
                    public void onError(String errorType) {
                        // A failed load leaves the view's current list as it is and shows no
                        // message.
                        super.onError(errorType);
                    }
                });
    }

    @Override
    public void agree(long technicianId) {
        // Reads the stored car id with null as the default, so carId may be null if nothing was
        // stored.
        String carId = PedestrianApplication.getValueByKey("carId", null);
        // The session id is sent under the name alias in both agree and disagree.
        String alias = PedestrianApplication.getSessionId();
        RequestParams params = new RequestParams();
        params.put("technicianId", technicianId);
        params.put("alias", alias);
        params.put("carId", carId);
        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("agreeTakeCar"), params, BaseRequestBean.class, new RequestBackListener() {

            @Override
            public void onStart() {
                super.onStart();
                // Paired with hideProgressDialog in finish below.
                mAgreeGetCarInfoView.showProgressDialog();
            }

            @Override
            public void onSuccess(BaseRequestBean data) {
                super.onSuccess(data);
                // agreeFinish runs before the server message is toasted, which is the reverse of
                // disagree. A null message only skips the toast.
                mAgreeGetCarInfoView.agreeFinish();
                if (data.message != null) {
                    mAgreeGetCarInfoView.showToast(data.message);
                }
            }

            @Override
            public void onError(String data) {
                super.onError(data);
                // Error text that is null is not shown.
                if (data != null) {
                    mAgreeGetCarInfoView.showToast(data);
                }
            }

            @Override
            public void finish() {
                super.finish();
                mAgreeGetCarInfoView.hideProgressDialog();
            }
        });
    }

    @Override
    public void disagree(long technicianId) {
        // Unlike agree, no carId is read or sent here.
        String alias = PedestrianApplication.getSessionId();
        RequestParams params = new RequestParams();
        params.put("technicianId", technicianId);
        params.put("alias", alias);
        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("disagreeTakeCar"), params, BaseRequestBean.class, new RequestBackListener() {

            @Override
            public void onStart() {
                super.onStart();
                mAgreeGetCarInfoView.showProgressDialog();
            }

            @Override
            public void onSuccess(BaseRequestBean data) {
                super.onSuccess(data);
                // Here the toast comes before disagreeFinish, so the message is shown before the
                // view handles the refusal.
                if (data.message != null) {
                    mAgreeGetCarInfoView.showToast(data.message);
                }
                mAgreeGetCarInfoView.disagreeFinish();
            }

            @Override
            public void onError(String data) {
                super.onError(data);
                if (data != null) {
                    mAgreeGetCarInfoView.showToast(data);
                }
            }

            @Override
            public void finish() {
                super.finish();
                mAgreeGetCarInfoView.hideProgressDialog();
            }
        });
    }
}
