/*
 * Carries out the fast-service comment actions over HTTP and reports back through an
 * EvaluateFastView. Loading sends the work order code by GET, plus the comment id when there is
 * one, and passes the parsed data to initData. Adding and changing send the order code and score
 * level as one JSON string in a url-encoded POST, with the comment id added for a change, then
 * show the server's message and close the page. The progress dialog appears at the start of each
 * request and is hidden on success, failure and finish.
 */
package com.garbedor.pedestrian.main.myFragment.myEvaluateList.evaluateFast;

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.request.BaseRequestBean;
import com.garbedor.request.ODYHttpClient;
import com.garbedor.request.RequestBackListener;
import com.garbedor.util.OdyUtil;

import java.util.HashMap;
import java.util.Map;

public class EvaluateFastPresenterImpl implements EvaluateFastPresenter {
    private EvaluateFastView mEvaluateFastView;

    public EvaluateFastPresenterImpl(EvaluateFastView evaluateFastView) {
        mEvaluateFastView=evaluateFastView;
    }

    /**
     * 初始化点评页面数据
     * @param workOrderCode
     * @param commentId
     */
    @Override
    public void initWorkOrderComment(String workOrderCode,String commentId){
        String url= PedestrianApplication.getUrl("initFastServiceComment");
        RequestParams params=new RequestParams();
        // An empty commentId is left out entirely, so a page with no comment id is loaded by work
        // order code alone.
        if(!OdyUtil.isEmpty(commentId)){
            params.put("commentId",commentId);
        }
        params.put("workOrderCode",workOrderCode);
        ODYHttpClient.getInstance().get(url, params, EvaluateFastBean.class, new RequestBackListener() {
            @Override
            public void onSuccess(BaseRequestBean bean) {
                super.onSuccess(bean);
                // The dialog is hidden before the data is applied, and again in finish.
                mEvaluateFastView.hideProgressDialog();
                EvaluateFastBean bean1=(EvaluateFastBean)bean;
                // When the reply or its data is null, initData is skipped and the page is left as
                // it was.
                if(bean1!=null&&bean1.data!=null){
                    mEvaluateFastView.initData(bean1.data);
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                mEvaluateFastView.showProgressDialog();
            }

            @Override
            public void finish() {
                super.finish();
                mEvaluateFastView.hideProgressDialog();
            }

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
                mEvaluateFastView.hideProgressDialog();
            }
        });
    }

    //添加点评
    @Override
    public void addWorkOrderComment(String workOrderCode, int scoreLevel) {
        String url=PedestrianApplication.getUrl("addFastServiceComment");
        Map map=new HashMap();
        // The work order code is sent under the key orderCode here, while the page load uses
        // workOrderCode.
        map.put("orderCode",workOrderCode);
        map.put("scoreLevel",scoreLevel);
        RequestParams params=new RequestParams();
        Gson gson=new Gson();
        String jsonStr;
        if (!(gson instanceof Gson)) {
            jsonStr = gson.toJson(map);
        } else {
            jsonStr = NBSGsonInstrumentation.toJson(gson, map);

        }
        // The whole map is packed into the single form field inputParamJson.
        params.put("inputParamJson",jsonStr);
        // Unlike the technician presenter, the fast-service calls use the client's url-encoded
        // post.
        ODYHttpClient.getInstance().postByUrlencoded(url, params, BaseRequestBean.class, new RequestBackListener() {
            @Override
            public void onSuccess(BaseRequestBean bean) {
                super.onSuccess(bean);
                mEvaluateFastView.hideProgressDialog();
                // The server's own message is shown to the user before the page closes.
                mEvaluateFastView.showToast(bean.message);
                mEvaluateFastView.finishActivity();
            }

            @Override
            public void onStart() {
                super.onStart();
                mEvaluateFastView.showProgressDialog();
            }

            @Override
            public void finish() {
                super.finish();
                mEvaluateFastView.hideProgressDialog();
            }

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
                mEvaluateFastView.hideProgressDialog();
            }
        });
    }

    /**
     * 修改快修点评
     * @param orderCode
     * @param scoreLevel
     * @param commentId
     */
    @Override
    public void updateWorkOrderComment(String orderCode, int scoreLevel, int commentId) {
        // Builds the addWorkOrderComment request with commentId added and sends it to the update
        // endpoint.
        String url=PedestrianApplication.getUrl("updateFastServiceComment");
        Map map=new HashMap();
        map.put("orderCode",orderCode);
        map.put("scoreLevel",scoreLevel);
        map.put("commentId",commentId);
        RequestParams params=new RequestParams();
        Gson gson=new Gson();
        String jsonStr;
        if (!(gson instanceof Gson)) {
            jsonStr = gson.toJson(map);
        } else {
            jsonStr = NBSGsonInstrumentation.toJson(gson, map);

        }
        params.put("inputParamJson",jsonStr);
        ODYHttpClient.getInstance().postByUrlencoded(url, params, BaseRequestBean.class, new RequestBackListener() {
            @Override
            public void onSuccess(BaseRequestBean bean) {
                super.onSuccess(bean);
                mEvaluateFastView.hideProgressDialog();
                mEvaluateFastView.showToast(bean.message);
                // On success the page closes; on failure only the dialog is hidden.
                mEvaluateFastView.finishActivity();
            }

            @Override
            public void onStart() {
                super.onStart();
                mEvaluateFastView.showProgressDialog();
            }

            @Override
            public void finish() {
                super.finish();
                mEvaluateFastView.hideProgressDialog();
            }

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
                mEvaluateFastView.hideProgressDialog();
            }
        });
    }
}
