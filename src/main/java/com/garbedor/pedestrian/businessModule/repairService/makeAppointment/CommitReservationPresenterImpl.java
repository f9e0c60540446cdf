/*
 * Presenter for the appointment screen. Each of its three methods sends one HTTP request through
 * the shared ODYHttpClient and reports back to the CommitReservationView given at construction.
 * Every callback shows the progress dialog on start and hides it from both finish and onError.
 * Store details are cast and passed on to the view, user info first updates the Common globals
 * before display, and the appointment post closes the screen on success or toasts the error text.
 */
package com.garbedor.pedestrian.businessModule.repairService.makeAppointment;

import com.loopj.android.http.RequestParams;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.pedestrian.common.Common;
import com.garbedor.pedestrian.main.myFragment.userInfo.GetUserInfoBean;
import com.garbedor.request.BaseRequestBean;
import com.garbedor.request.ODYHttpClient;
import com.garbedor.request.RequestBackListener;
import com.garbedor.util.OdyUtil;

/**
 * CommitReservationPresenter实现类
 */
public class CommitReservationPresenterImpl implements CommitReservationPresenter {

    /**
     * Holds the last store-information response; it is written on success and stays null until the
     * first request succeeds.
     */
    private CommitReservationBean bean;

    private CommitReservationView mCommitReservationView;

    public CommitReservationPresenterImpl(CommitReservationView commitReservationView) {
        mCommitReservationView = commitReservationView;
    }

    /**
     * Sends merchantId and technicianId as request parameters to the merchantInfo URL and names
     * CommitReservationBean as the reply class, which is what lets the cast in onSuccess hold.
     */
    @Override
    public void requestStoreInformation(String merchantId, String technicianId) {
        RequestParams params = new RequestParams();
        params.put("merchantId", merchantId);
        params.put("technicianId", technicianId);
        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("merchantInfo"), params, CommitReservationBean.class, new RequestBackListener() {
            @Override
            public void onStart() {
                super.onStart();
                mCommitReservationView.showProgressDialog();
            }

            @Override
            public void onSuccess(BaseRequestBean bean) {
                super.onSuccess(bean);
                CommitReservationPresenterImpl.this.bean = (CommitReservationBean) bean;
                mCommitReservationView.showCompanyInformation(CommitReservationPresenterImpl.this.bean);
            }

            @Override
            public void finish() {
                super.finish();
                mCommitReservationView.hideProgressDialog();
            }

            @Override
            public void onError(String content) {
                super.onError(content);
                mCommitReservationView.hideProgressDialog();
            }
        });
    }

    @Override
    public void getUserInfo() {
        // Requests getUserInfo without parameters and parses the reply as GetUserInfoBean.
        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("getUserInfo"), GetUserInfoBean.class, new RequestBackListener() {


            @Override
            public void onStart() {
                super.onStart();
                mCommitReservationView.showProgressDialog();
            }

            @Override
            public void onSuccess(BaseRequestBean bean) {
                super.onSuccess(bean);
                GetUserInfoBean be = (GetUserInfoBean) bean;
                // A missing body or data returns here before showUserInfo, so the name and phone
                // fields are left as they were.
                if (be == null || be.data == null)
                    return;
                // Empty values do not overwrite the globals, so the view then shows whatever
                // Common held before; for example, an empty mobile keeps a number stored by an
                // earlier call.
                if (!OdyUtil.isEmpty(be.data.username)) {
                    Common.current_nick_name = be.data.username;
                }
                if (!OdyUtil.isEmpty(be.data.mobile)) {
                    Common.current_mobile = be.data.mobile;
                }
                mCommitReservationView.showUserInfo(Common.current_nick_name, Common.current_mobile);
            }

            @Override
            public void finish() {
                super.finish();
                mCommitReservationView.hideProgressDialog();
            }

            @Override
            public void onError(String content) {
                super.onError(content);
                mCommitReservationView.hideProgressDialog();
            }
        });
    }

    /**
     * Posts all thirteen arguments as form fields of the same names to addAppoint; the reply is
     * parsed only as BaseRequestBean.
     */
    @Override
    public void addPoint(String merchantId, String appointTimeStr, String technicianId, String technicianName, String technicianPic, String serviceId, String carId, String carLicense, String carStyleName, String carLogo, String reservationName, String reservationMobile, String reservationContent) {
        RequestParams params = new RequestParams();
        params.put("merchantId", merchantId);
        params.put("appointTimeStr", appointTimeStr);
        params.put("technicianId", technicianId);
        params.put("technicianName", technicianName);
        params.put("technicianPic", technicianPic);
        params.put("serviceId", serviceId);
        params.put("carId", carId);
        params.put("carLicense", carLicense);
        params.put("carStyleName", carStyleName);
        params.put("carLogo", carLogo);
        params.put("reservationName", reservationName);
        params.put("reservationMobile", reservationMobile);
        params.put("reservationContent", reservationContent);

        ODYHttpClient.getInstance().post(PedestrianApplication.getUrl("addAppoint"), params, BaseRequestBean.class, new RequestBackListener() {
            @Override
            public void onStart() {
                super.onStart();
                mCommitReservationView.showProgressDialog();
            }

            @Override
            public void onSuccess(BaseRequestBean bean) {
                super.onSuccess(bean);
                // The screen is closed before the dialog is hidden; finish also calls
                // hideProgressDialog.
                mCommitReservationView.finishActivity();
                mCommitReservationView.hideProgressDialog();
            }

            @Override
            public void finish() {
                super.finish();
                mCommitReservationView.hideProgressDialog();
            }

            @Override
            public void onError(String content) {
                super.onError(content);
                mCommitReservationView.hideProgressDialog();
                // The error content goes straight into a toast, so the user sees the client's
                // message text.
                mCommitReservationView.showToast(content);
            }
        });
    }
}
