/*
 * Callbacks the fast-service presenter calls, plus getters that return the order code, comment id
 * and merchant id as strings.
 */
package com.garbedor.pedestrian.main.myFragment.myEvaluateList.evaluateFast;

import com.garbedor.library.base.BaseView;

public interface EvaluateFastView extends BaseView{
    void showViews();
    void initListener();
    void initData(EvaluateFastBean.Data data);
    void finishActivity();
    String getOrderCode();
    String getCommentId();
    String getMerchantId();
}
