/*
 * Fetches one inspection record and reports the result to the view. checkDiagnoseDetail sends a
 * GET to the "diagnoseDetail" url. The callback shows the progress dialog on start and hides it in
 * finish. On success it hands the cast DiagnosisBean to the view, and on error it shows the
 * message as a toast.
 */
package com.garbedor.pedestrian.businessModule.repairService.diagnosisResulte;

import com.loopj.android.http.RequestParams;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.request.BaseRequestBean;
import com.garbedor.request.ODYHttpClient;
import com.garbedor.request.RequestBackListener;

/**
 * Describe:车辆检测单请求数据逻辑接口实现类
 **/
public class DiagnosisPressenterImpr implements DiagnosisPressenter {

    DiagnosisView mView;

    public DiagnosisPressenterImpr(DiagnosisView mView) {
        this.mView = mView;
    }

    @Override
    public void checkDiagnoseDetail(String orderId) {
        RequestParams params = new RequestParams();
        // The caller's orderId is sent under the key diagnosisId.
        params.put("diagnosisId", orderId);
        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("diagnoseDetail"), params, DiagnosisBean.class, new RequestBackListener() {

            @Override
            public void onStart() {
                super.onStart();
                mView.showProgressDialog();
            }

            @Override
            public void finish() {
                super.finish();
                mView.hideProgressDialog();
            }

            @Override
            public void onSuccess(BaseRequestBean bean) {
                super.onSuccess(bean);
                // The cast relies on DiagnosisBean.class being passed as the response type above.
                DiagnosisBean data = (DiagnosisBean) bean;
                mView.diagnoseDetail(data);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                mView.showToast(msg);
                // The error path hides the dialog itself, as well as finish doing so.
                mView.hideProgressDialog();
            }
        });
    }
}
