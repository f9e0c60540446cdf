/*
 * Carries out the technician comment actions over HTTP and reports back through a
 * TechEvaluateView. Loading the page sends the technician id by GET and hands the parsed
 * DiagnosticianEvaluateBean to four view methods. Adding and changing a comment both send the same
 * six values as one JSON string by POST and close the page on success. Every request shows the
 * progress dialog when it starts and hides it when it finishes or fails.
 */
package com.garbedor.pedestrian.main.myFragment.myEvaluateList.evaluate;

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.request.BaseRequestBean;
import com.garbedor.request.ODYHttpClient;
import com.garbedor.request.RequestBackListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TechEvaluatePresenterImpl implements TechEvaluatePresenter {
    /**
     * Receives every result and progress update; it is set once in the constructor.
     */
    private TechEvaluateView evaluateView;
    public TechEvaluatePresenterImpl(TechEvaluateView evaluateView){
        this.evaluateView=evaluateView;
    }
    /**
     * 初始化页面信息
     */
    @Override
    public void initTechnicianComment(String id) {
        RequestParams params=new RequestParams();
        params.put("technicianId", id);
        String url= PedestrianApplication.getUrl("initTechnicianComment");
        // DiagnosticianEvaluateBean.class tells the client which type to parse the response into,
        // which is what makes the cast in onSuccess hold.
        ODYHttpClient.getInstance().get(url, params, DiagnosticianEvaluateBean.class, new RequestBackListener() {

            @Override
            public void onStart() {
                super.onStart();
                evaluateView.showProgressDialog();
            }

            @Override
            public void finish() {
                super.finish();
                evaluateView.hideProgressDialog();
            }

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
                // The dialog is hidden on failure here as well as in finish.
                evaluateView.hideProgressDialog();
            }

            @Override
            public void onSuccess(BaseRequestBean bean) {
                super.onSuccess(bean);
                DiagnosticianEvaluateBean bean2= (DiagnosticianEvaluateBean) bean;
                // The view gets the same bean four times, in this order: labels, edit lock,
                // technician details, then the remaining data.
                evaluateView.showLabel(bean2);
                evaluateView.cannotEdit(bean2);
                evaluateView.showTechDetailView(bean2);
                evaluateView.initData(bean2);
            }
        });
    }

    /**
     * 添加点评
     */
    @Override
    public void addTechnicianComment(final int flag,String id,long refId, int refType, List<LabelList> labels, String content) {
        Map map=new HashMap();
        map.put("id",id);
        // The flag argument is sent under the key scoreLevel.
        map.put("scoreLevel",flag);
        map.put("refId",refId);
        map.put("refType",refType);
        // The label list goes in as given, so the isSelected flags written by the label adapter
        // are part of the request.
        map.put("labelList",labels);
        map.put("content",content);
        String url=PedestrianApplication.getUrl("addTechnicianComment");
        RequestParams params=new RequestParams();
        Gson gson=new Gson();
        String jsonStr;
        if (!(gson instanceof Gson)) {
            jsonStr = gson.toJson(map);
        } else {
            jsonStr = NBSGsonInstrumentation.toJson(gson, map);

        }
        // All values travel in the single form field inputParamJson as one JSON string rather than
        // as separate parameters.
        params.put("inputParamJson",jsonStr);
        ODYHttpClient.getInstance().post(url, params, BaseRequestBean.class, new RequestBackListener() {
            @Override
            public void onSuccess(BaseRequestBean bean) {
                super.onSuccess(bean);
                // Only a successful reply closes the page; on error it stays open with what the
                // user entered.
                evaluateView.finishActivity();
            }

            @Override
            public void onStart() {
                super.onStart();
                evaluateView.showProgressDialog();
            }

            @Override
            public void finish() {
                super.finish();
                evaluateView.hideProgressDialog();
            }

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
                evaluateView.hideProgressDialog();
            }
        });
    }

    /**
     * 修改点评
     */
    @Override
    public void updateTechnicianComment(int flag,String id,long refId, int refType, List<LabelList> labels, String content) {
        // Builds the same map as addTechnicianComment; only the endpoint name below differs.
        Map map=new HashMap();
        map.put("id",id);
        map.put("scoreLevel",flag);
        map.put("refId",refId);
        map.put("refType",refType);
        map.put("labelList",labels);
        map.put("content",content);
        String url=PedestrianApplication.getUrl("updateTechnicianComment");
        RequestParams params=new RequestParams();
        Gson gson=new Gson();
        String jsonStr;
        if (!(gson instanceof Gson)) {
            jsonStr = gson.toJson(map);
        } else {
            jsonStr = NBSGsonInstrumentation.toJson(gson, map);

        }
        params.put("inputParamJson",jsonStr);
        ODYHttpClient.getInstance().post(url, params, BaseRequestBean.class, new RequestBackListener() {
            @Override
            public void onSuccess(BaseRequestBean bean) {
                super.onSuccess(bean);
                evaluateView.finishActivity();
            }

            @Override
            public void onStart() {
                super.onStart();
                evaluateView.showProgressDialog();
            }

            @Override
            public void finish() {
                super.finish();
                evaluateView.hideProgressDialog();
            }

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
                evaluateView.hideProgressDialog();
            }
        });
    }
}
