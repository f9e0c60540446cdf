/*
 * Loads service types for a merchant with a GET on the serviceTypeList URL and hands the parsed
 * bean to the view. A progress dialog is shown when the request starts and is hidden in finish and
 * onError. The latest successful response is kept in mCommitReservationServiceBean.
 */
package com.garbedor.pedestrian.businessModule.repairService.makeAppointment.chooseService;

import com.loopj.android.http.RequestParams;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.request.BaseRequestBean;
import com.garbedor.request.ODYHttpClient;
import com.garbedor.request.RequestBackListener;

public class CommitReservationServicePresenterImpl implements CommitReservationServicePresenter {
    ComminReservationServiceView mComminReservationServiceView;
    /**
     * Replaced by each successful response.
     */
    CommitReservationServiceBean mCommitReservationServiceBean;

    public CommitReservationServicePresenterImpl(ComminReservationServiceView commitReservationView) {
        this.mComminReservationServiceView = commitReservationView;
    }

    @Override
    public void getServiceList(String merchantId) {
        RequestParams params = new RequestParams();
        params.put("merchantId", merchantId);
        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("serviceTypeList"), params, CommitReservationServiceBean.class, new RequestBackListener() {
            @Override
            public void onStart() {
                super.onStart();
                mComminReservationServiceView.showProgressDialog();
            }

            @Override
            public void onSuccess(BaseRequestBean data) {
                super.onSuccess(data);
                mCommitReservationServiceBean = (CommitReservationServiceBean) data;
                // Passed to the view without a null check, so a null response arrives as null.
                // Hiding the dialog is left to finish and onError.
                mComminReservationServiceView.getServiceListDate(mCommitReservationServiceBean);
            }

            @Override
            public void finish() {
                super.finish();
                mComminReservationServiceView.hideProgressDialog();
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                mComminReservationServiceView.hideProgressDialog();
            }
        });
    }
}
