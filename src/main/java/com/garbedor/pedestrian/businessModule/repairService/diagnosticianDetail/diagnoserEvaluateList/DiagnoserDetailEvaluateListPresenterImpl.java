/*
 * Fetches one page of a technician's comments and hands the result to the view. getEvaluateList
 * reads the id from the view, builds the query parameters and issues a GET through the shared HTTP
 * client. Its callback passes the parsed bean to setEvaluateData, or shows the error text as a
 * toast.
 */
package com.garbedor.pedestrian.businessModule.repairService.diagnosticianDetail.diagnoserEvaluateList;

import com.loopj.android.http.RequestParams;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.request.BaseRequestBean;
import com.garbedor.request.ODYHttpClient;
import com.garbedor.request.RequestBackListener;

public class DiagnoserDetailEvaluateListPresenterImpl implements DiagnoserDetailEvaluateListPresenter {
    private DiagnoserDetailEvaluateListView mDiagnoserDetailEvaluateListView;

    public DiagnoserDetailEvaluateListPresenterImpl(DiagnoserDetailEvaluateListView mDiagnoserDetailEvaluateListView) {
        this.mDiagnoserDetailEvaluateListView = mDiagnoserDetailEvaluateListView;
    }


    @Override
    public void getEvaluateList(int pageSize, int pageNo, int scoreLimit, boolean isNeedChoose) {
        // The id is read from the view at call time, so the view must already be able to supply
        // it.
        long technicianId = mDiagnoserDetailEvaluateListView.getDoctorId();
        RequestParams requestParams = new RequestParams();
        requestParams.put("technicianId", technicianId);
        requestParams.put("pageSize", pageSize);
        requestParams.put("pageNo", pageNo);
        // Without isNeedChoose the scoreLimit argument is dropped. For example, (10, 1, 5, false)
        // sends only technicianId, pageSize 10 and pageNo 1.
        if (isNeedChoose) {
            requestParams.put("scoreLimit", scoreLimit);
        }
        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("technicianCommentList"), requestParams, DiagnoserDetailEvaluateBean.class, new RequestBackListener() {
            @Override
            public void onSuccess(BaseRequestBean data) {
                super.onSuccess(data);
                DiagnoserDetailEvaluateBean diagnoserEvaluateListBean = (DiagnoserDetailEvaluateBean) data;
                mDiagnoserDetailEvaluateListView.setEvaluateData(diagnoserEvaluateListBean);
            }

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
                mDiagnoserDetailEvaluateListView.showToast(errorMsg);
            }
        });
    }
}
