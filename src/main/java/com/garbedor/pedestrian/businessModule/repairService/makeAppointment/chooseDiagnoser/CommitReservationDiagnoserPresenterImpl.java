/*
 * Asks the server for technician status at an appointment time and passes the result to the
 * CommitReservationView. judgeDiagnoseState sends jsonArrayString and appointTimeStr as GET
 * parameters to the technicianStatusList URL. It shows the progress dialog when the request starts
 * and hides it in onSuccess, onError and finish. Each successful response replaces the bean kept
 * in mBean.
 */
package com.garbedor.pedestrian.businessModule.repairService.makeAppointment.chooseDiagnoser;

import com.loopj.android.http.RequestParams;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.pedestrian.businessModule.repairService.makeAppointment.CommitReservationView;
import com.garbedor.request.BaseRequestBean;
import com.garbedor.request.ODYHttpClient;
import com.garbedor.request.RequestBackListener;

public class CommitReservationDiagnoserPresenterImpl  {
    private CommitReservationView mCommitReservationView;
    /**
     * Holds the most recent successful response.
     */
    private CommitReservationDiagnoserBean mBean;

    public CommitReservationDiagnoserPresenterImpl(CommitReservationView mCommitReservationView) {
        this.mCommitReservationView = mCommitReservationView;
    }

    /**
     * Both strings are sent exactly as given; their format is whatever the technicianStatusList
     * endpoint expects.
     */
    public void judgeDiagnoseState(String jsonArrayString, String appointTimeStr){
        RequestParams params = new RequestParams();
        params.put("jsonArrayString",jsonArrayString);
        params.put("appointTimeStr",appointTimeStr);
        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("technicianStatusList"), params, CommitReservationDiagnoserBean.class, new RequestBackListener() {
            @Override
            public void onStart() {
                super.onStart();
                mCommitReservationView.showProgressDialog();
            }

            @Override
            public void onSuccess(BaseRequestBean data) {
                super.onSuccess(data);
                mBean = (CommitReservationDiagnoserBean) data;
                // The cast result goes to the view without a null check, so a null response
                // reaches getDiagnoserState as null.
                mCommitReservationView.getDiagnoserState(mBean);
                // Hidden on every path the listener reports, here, on error and in finish, so a
                // second hide can follow this one.
                mCommitReservationView.hideProgressDialog();
            }

            @Override
            public void finish() {
                super.finish();
                mCommitReservationView.hideProgressDialog();

            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                mCommitReservationView.hideProgressDialog();
            }

        });

    }



}
