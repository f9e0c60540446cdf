/*
 * Fetches the time-slot list for one merchant, date and technician and passes it to a
 * CommitReservationTimeView. Each request opens the view's progress dialog on start and hides it
 * on success, error and finish. On success the parsed bean is cast, kept in mTimeBean and handed
 * to showChooseTime.
 */
package com.garbedor.pedestrian.businessModule.repairService.makeAppointment.chooseTime;

import com.loopj.android.http.RequestParams;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.request.BaseRequestBean;
import com.garbedor.request.ODYHttpClient;
import com.garbedor.request.RequestBackListener;

public class CommitReservationTimePresenterImpl implements CommitReservationTimePresenter {
    public CommitReservationTimeView mCommitReservationTimeView;
    /**
     * Holds the latest successful response and is replaced by each later one.
     */
    public CommitReservationTimeBean mTimeBean;

    public CommitReservationTimePresenterImpl(CommitReservationTimeView timeView) {
        mCommitReservationTimeView = timeView;
    }

    @Override
    public void requestTimeBusyOrFree(String merchantId, String dateValue, String technicianId) {
        RequestParams params = new RequestParams();
        params.put("merchantId", merchantId);
        params.put("dateValue", dateValue);
        params.put("technicianId", technicianId);
        // The endpoint is looked up by the appointTimeList key, and the client parses the body
        // into CommitReservationTimeBean, which makes the cast in onSuccess hold.
        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("appointTimeList"), params, CommitReservationTimeBean.class, new RequestBackListener() {
            @Override
            public void onStart() {
                super.onStart();
                mCommitReservationTimeView.showProgressDialog();
            }

            @Override
            public void onSuccess(BaseRequestBean data) {
                super.onSuccess(data);
                mTimeBean = (CommitReservationTimeBean) data;
                mCommitReservationTimeView.showChooseTime(mTimeBean);
                // The dialog is hidden after the data is shown, and hidden again from finish or
                // onError; each path calls hide on its own.
                mCommitReservationTimeView.hideProgressDialog();
            }

            @Override
            public void finish() {
                super.finish();
                mCommitReservationTimeView.hideProgressDialog();
            }

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
                mCommitReservationTimeView.hideProgressDialog();
            }
        });

    }
}
