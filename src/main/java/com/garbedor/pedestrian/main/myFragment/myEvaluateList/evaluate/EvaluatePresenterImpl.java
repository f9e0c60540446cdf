/*
 * Loads and submits a comment for either a merchant or a work order, picking the endpoint from the
 * view's getFromData value, where 100 means merchant. initWorkOrderComment fetches an EvaluateBean
 * and passes it to showLabel and then to cannotEdit. addWorkOrderComment and
 * updateWorkOrderComment drop unselected labels from each role, wrap the body as one JSON string
 * in the inputParamJson form field and post it. All three show the progress dialog when a request
 * starts and hide it on finish or error, and the two posts close the screen through finishActivity
 * on success.
 */
package com.garbedor.pedestrian.main.myFragment.myEvaluateList.evaluate;

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.request.BaseRequestBean;
import com.garbedor.request.ODYHttpClient;
import com.garbedor.request.RequestBackListener;
import com.garbedor.util.OdyUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EvaluatePresenterImpl implements EvaluatePresenter {

    /**
     * Shared by all three requests: it supplies the source code and merchant id, and every
     * callback reports back through it.
     */
    private EvaluateView evaluateView;

    public EvaluatePresenterImpl(EvaluateView evaluateView) {
        this.evaluateView = evaluateView;
    }

    @Override
    public void initWorkOrderComment(String orderDataCode, String selectedCommentId) {
        RequestParams params = new RequestParams();
        // commentId is added only when selectedCommentId is non-empty; the rest of the query
        // depends on the source code read next.
        if (!OdyUtil.isEmpty(selectedCommentId)) {
            params.put("commentId", selectedCommentId);
        }
        int fromdata = evaluateView.getFromData();
        String url = "";
        // Source 100 sends the view's merchantId to the merchant endpoint, and source 0 sends
        // workOrderCode to the work order endpoint.
        if (fromdata == 100) {
            params.put("merchantId", evaluateView.getMerchantId());
            url = PedestrianApplication.getUrl("initMerchantComment");
        } else if (fromdata == 0) {
            params.put("workOrderCode", orderDataCode);
            url = PedestrianApplication.getUrl("initWorkOrderComment");
        }
        // The response is parsed as EvaluateBean, which is why onSuccess can cast the base bean
        // back to it.
        ODYHttpClient.getInstance().get(url, params,
                EvaluateBean.class, new RequestBackListener() {

                    @Override
                    public void onSuccess(BaseRequestBean baseRequestBean) {
                        super.onSuccess(baseRequestBean);
                        EvaluateBean evaluateBean = (EvaluateBean) baseRequestBean;
                        // Both view calls receive the same bean, showLabel first and cannotEdit
                        // second.
                        evaluateView.showLabel(evaluateBean);
                        evaluateView.cannotEdit(evaluateBean);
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
                    public void onError(String failureStr) {
                        super.onError(failureStr);
                        // An error hides the dialog as well, the same as finish does.
                        evaluateView.hideProgressDialog();
                    }

                });

    }

    /**
     * Changes the caller's roles in place: each labelList is replaced by a new list that holds
     * only labels whose isSelected is non-zero, and a null labelList becomes an empty list. For
     * example, labels with isSelected 1, 0 and 2 keep the first and the third.
     */
    @Override
    public void addWorkOrderComment(String orderDataCode, List<CommentRole> CommentRoleList,
                                    String commentContent, String merchantId) {
        // 组装评价标签list为选中状态的
        for (CommentRole cm : CommentRoleList) {
            List<LabelList> selectLabel = new ArrayList<>();
            for (int i = 0; cm.labelList != null && i < cm.labelList.size(); i++) {
                LabelList labelList = cm.labelList.get(i);
                if (labelList.isSelected != 0) {
                    selectLabel.add(cm.labelList.get(i));
                }
            }
            cm.labelList = selectLabel;
        }
        // Gson serializes this map, so these keys are the JSON field names in the body, and
        // commentRoles carries the roles already filtered above.
        Map<String, Object> params = new HashMap<>();
        params.put("orderCode", orderDataCode);
        params.put("commentRoles", CommentRoleList);
        params.put("content", commentContent);
        params.put("merchantId", merchantId);
        String url;
        // Only 100 selects the merchant endpoint; every other value, including 0, posts a work
        // order comment.
        if (evaluateView.getFromData() == 100) {
            // 评论店铺
            url = PedestrianApplication.getUrl("addMerchantComment");
        } else {
            // 添加工单评论
            url = PedestrianApplication.getUrl("addWorkOrderComment");
        }

        RequestParams inputParamJson = new RequestParams();
        Gson gson = new Gson();
        // gson is always a Gson here, so the string comes from NBSGsonInstrumentation.toJson, and
        // the whole body travels as a single form field named inputParamJson.
        inputParamJson.put("inputParamJson",
                !(gson instanceof Gson) ? gson.toJson(params) : NBSGsonInstrumentation.toJson((Gson) gson, params));
        ODYHttpClient.getInstance().post(url, inputParamJson,
                BaseRequestBean.class, new RequestBackListener() {

                    @Override
                    public void onSuccess(BaseRequestBean baseRequestBean) {
                        super.onSuccess(baseRequestBean);
                        // Success only closes the screen; the returned bean is not read.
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
                    public void onError(String failureStr) {
                        super.onError(failureStr);
                        evaluateView.hideProgressDialog();
                    }
                });

    }

    /**
     * Uses the same label filtering and JSON body as addWorkOrderComment, plus commentId to name
     * the stored comment; the caller's roles are changed in place here as well.
     */
    @Override
    public void updateWorkOrderComment(String orderDataCode, List<CommentRole> commentRoleList,
                                       String commentContent, String merchantId, String commentDataId) {
        // 组装评价标签list为选中状态的
        for (CommentRole cm : commentRoleList) {
            List<LabelList> selectLabel = new ArrayList<>();
            for (int i = 0; cm.labelList != null && i < cm.labelList.size(); i++) {
                LabelList labelList = cm.labelList.get(i);
                if (labelList.isSelected != 0) {
                    selectLabel.add(cm.labelList.get(i));
                }
            }
            cm.labelList = selectLabel;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("orderCode", orderDataCode);
        params.put("commentRoles", commentRoleList);
        params.put("commentId", commentDataId);
        params.put("merchantId", merchantId);
        params.put("content", commentContent);

        RequestParams inputParamJson = new RequestParams();
        Gson gson = new Gson();
        // The body is serialized before the URL is chosen, and the order does not matter because
        // neither step depends on the other.
        inputParamJson.put("inputParamJson",
                !(gson instanceof Gson) ? gson.toJson(params) : NBSGsonInstrumentation.toJson((Gson) gson, params));
        String url;
        // 100 selects the merchant update endpoint, and any other value selects the work order
        // update endpoint.
        if (evaluateView.getFromData() == 100) {
            url = PedestrianApplication.getUrl("updateMerchantComment");
        } else {
            url = PedestrianApplication.getUrl("updateWorkOrderComment");
        }

        ODYHttpClient.getInstance().post(url, inputParamJson,
                BaseRequestBean.class, new RequestBackListener() {

                    @Override
                    public void onSuccess(BaseRequestBean baseRequestBean) {
                        super.onSuccess(baseRequestBean);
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
                    public void onError(String failureStr) {
                        super.onError(failureStr);
                        evaluateView.hideProgressDialog();
                    }
                });

    }
}
