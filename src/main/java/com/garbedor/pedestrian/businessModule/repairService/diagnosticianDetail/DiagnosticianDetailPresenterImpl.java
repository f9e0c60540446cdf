/*
 * Carries out each DiagnosticianDetailPresenter request with ODYHttpClient and reports results
 * back to the DiagnosticianDetailView given at construction. Every method builds a fresh
 * RequestParams holding technicianId, picks an endpoint name resolved by
 * PedestrianApplication.getUrl, and passes the bean class expected back. The listener then casts
 * the result to that class and calls a view method. The view reference is the only shared state,
 * and no method keeps data between calls. Only getDiagnosticianInfo drives the progress dialog and
 * only hides it on failure; getEvaluateList and isEvaluated leave failures to the base listener,
 * and the other methods show the message as a toast.
 */
package com.garbedor.pedestrian.businessModule.repairService.diagnosticianDetail;

import com.loopj.android.http.RequestParams;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.pedestrian.businessModule.repairService.diagnosticianDetail.diagnoserEvaluateList.DiagnoserDetailEvaluateBean;
import com.garbedor.pedestrian.businessModule.repairService.storeDetail.IsEvaluatedBean;
import com.garbedor.pedestrian.businessModule.repairService.storeDetail.StoreShareBean;
import com.garbedor.request.BaseRequestBean;
import com.garbedor.request.ODYHttpClient;
import com.garbedor.request.RequestBackListener;

public class DiagnosticianDetailPresenterImpl implements DiagnosticianDetailPresenter {

    /**
     * Set once in the constructor. Every callback writes to this view, so it must be non-null
     * whenever a response can arrive.
     */
    private DiagnosticianDetailView mDiagnosticianDetailView;

    public DiagnosticianDetailPresenterImpl(DiagnosticianDetailView view) {
        this.mDiagnosticianDetailView = view;
    }

    @Override
    public void getDiagnosticianInfo(long doctorId) {
        RequestParams params = new RequestParams();
        params.put("technicianId", doctorId);

        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("getDiagnosticianInfo"),
                params, DiagnoserDetailBean.class, new RequestBackListener() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Only this request shows a progress dialog; the other requests here
                        // update the screen without one.
                        mDiagnosticianDetailView.showProgressDialog();
                    }

                    @Override
                    public void finish() {
                        super.finish();
                        mDiagnosticianDetailView.hideProgressDialog();
                    }

                    @Override
                    public void onSuccess(BaseRequestBean data) {
                        super.onSuccess(data);
                        DiagnoserDetailBean response = (DiagnoserDetailBean) data;
                        //此处逻辑交给view层处理
                        mDiagnosticianDetailView.initData(response);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        // The dialog is hidden here in addition to finish, so the failure path
                        // does not rely on finish alone to close it.
                        mDiagnosticianDetailView.hideProgressDialog();
                    }
                });
    }

    @Override
    public void getEvaluateList(int pageSize, int pageNo, long doctorId) {
        // Paging values are sent unchanged; e.g. pageSize 10 with pageNo 2 asks for the second
        // page of ten evaluations, and the result is handed whole to setEvaluateData.
        RequestParams params = new RequestParams();
        params.put("technicianId", doctorId);
        params.put("pageSize", pageSize); //每页查询数
        params.put("pageNo", pageNo);     //当前页码
        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("technicianCommentList"),
                params, DiagnoserDetailEvaluateBean.class, new RequestBackListener() {
                    @Override
                    public void onSuccess(BaseRequestBean data) {
                        super.onSuccess(data);
                        // The cast has no type check and relies on the bean class passed to get
                        // above.
                        DiagnoserDetailEvaluateBean bean = (DiagnoserDetailEvaluateBean) data;
                        mDiagnosticianDetailView.setEvaluateData(bean);
                    }

                    @Override
                    public void onError(String msg) {
                        // Errors are left to the base listener, so no toast appears for a failed
                        // evaluation page.
                        super.onError(msg);
                    }
                });
    }

    @Override
    public void isEvaluated(long doctorId) {
        RequestParams params = new RequestParams();
        params.put("technicianId", doctorId);
        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("userTechnicianCommentRecord"),
                params, IsEvaluatedBean.class, new RequestBackListener() {
                    @Override
                    public void onSuccess(BaseRequestBean data) {
                        super.onSuccess(data);
                        IsEvaluatedBean bean = (IsEvaluatedBean) data;
                        // The three view updates run only when both the bean and its data are
                        // present, and always in this order: comment flag, then comment id, then
                        // totals and score.
                        if (bean != null && bean.data != null) {

                            mDiagnosticianDetailView.changeHasComment(bean.data.hasComment);
                            mDiagnosticianDetailView.getCommentId(bean.data.commentId);
                            mDiagnosticianDetailView.showCommentsTotalAndScore(bean.data);

                        }
                    }

                    @Override
                    public boolean onRedirect(String msg) {
                        // Returns false without calling the base onRedirect, which replaces its
                        // redirect handling for this request only.
                        return false;
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                    }
                });
    }

    @Override
    public void canAppoint(long doctorId) {
        RequestParams params = new RequestParams();
        params.put("target", 2); //预约门店为1或预约技师为2
        params.put("technicianId", doctorId);
        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("canAppoint"),
                params, BaseRequestBean.class, new RequestBackListener() {
                    @Override
                    public void onSuccess(BaseRequestBean data) {
                        super.onSuccess(data);
                        // Any successful response opens the reservation screen; the response body
                        // is not read.
                        mDiagnosticianDetailView.toCommitReservationActivity();
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        // A failure shows the server's message instead.
                        mDiagnosticianDetailView.showToast(msg);
                    }
                });
    }

    @Override
    public void share(long technicianId) {
        RequestParams params = new RequestParams();
        params.put("technicianId", technicianId);
        // entryType is fixed at 2 for this screen, and the StoreShareBean class is reused for the
        // returned share content.
        params.put("entryType", 2);
        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("share"),
                params, StoreShareBean.class, new RequestBackListener() {
                    @Override
                    public void onSuccess(BaseRequestBean data) {
                        super.onSuccess(data);
                        StoreShareBean bean = (StoreShareBean) data;
                        // A null bean is ignored, so the share step then does nothing.
                        if (bean != null) {
                            mDiagnosticianDetailView.setShareData(bean);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        mDiagnosticianDetailView.showToast(msg);
                    }
                });
    }

    @Override
    public void getEvluateLable(Long technicianId) {
        RequestParams params = new RequestParams();
        params.put("technicianId", technicianId);
        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("technicianLabelsCount"),
                params, DiagnosticianDetailEvaluateLablesBean.class, new RequestBackListener() {
                    @Override
                    public void onSuccess(BaseRequestBean data) {
                        super.onSuccess(data);
                        DiagnosticianDetailEvaluateLablesBean bean = (DiagnosticianDetailEvaluateLablesBean) data;
                        // Only the Data part goes to the view: totalCount, totalScore and the
                        // labelsCount strings.
                        mDiagnosticianDetailView.showLables(bean.data);

                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        mDiagnosticianDetailView.showToast(msg);
                    }
                });
    }

    @Override
    public void addFollow(Long technicianId) {
        RequestParams params = new RequestParams();
        // addFollow and cancelFollow send the same parameters, followTarget fixed at 1 plus the
        // technician id. They differ only in endpoint and in the success callback.
        params.put("followTarget", 1);
        params.put("technicianId", technicianId);
        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("addFollow"),
                params, BaseRequestBean.class, new RequestBackListener() {
                    @Override
                    public void onSuccess(BaseRequestBean data) {
                        super.onSuccess(data);
                        mDiagnosticianDetailView.addFollowSuccess();
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        mDiagnosticianDetailView.showToast(msg);
                    }
                });
    }

    @Override
    public void cancelFollow(Long technicianId) {
        RequestParams params = new RequestParams();
        params.put("followTarget", 1);
        params.put("technicianId", technicianId);
        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("cancelFollow"),
                params, BaseRequestBean.class, new RequestBackListener() {
                    @Override
                    public void onSuccess(BaseRequestBean data) {
                        super.onSuccess(data);
                        // Success reaches the view with no payload.
                        mDiagnosticianDetailView.cancelFollowSuccess();
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        mDiagnosticianDetailView.showToast(msg);
                    }
                });
    }
}
