/*
 * Screen contract that the presenter drives: it supplies the source code and merchant id, and
 * receives the loaded labels and the signal to finish.
 */
package com.garbedor.pedestrian.main.myFragment.myEvaluateList.evaluate;

import com.garbedor.library.base.BaseView;

public interface EvaluateView extends BaseView {

    void finishActivity();

    void showLabel(EvaluateBean evaluateBean);

    void cannotEdit(EvaluateBean evaluateBean);

    String getMerchantId();

    int getFromData();
}
