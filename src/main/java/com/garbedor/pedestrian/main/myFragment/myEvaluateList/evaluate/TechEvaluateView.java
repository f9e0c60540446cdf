/*
 * Callbacks the technician comment presenter uses to show progress, fill the page from a
 * DiagnosticianEvaluateBean, lock editing and close the page.
 */
package com.garbedor.pedestrian.main.myFragment.myEvaluateList.evaluate;

import com.garbedor.library.base.BaseView;

public interface TechEvaluateView extends BaseView{
    void initData(DiagnosticianEvaluateBean bean2);

    void showLabel(DiagnosticianEvaluateBean bean2);

    void cannotEdit(DiagnosticianEvaluateBean bean2);

    void showTechDetailView(DiagnosticianEvaluateBean bean2);

    void finishActivity();
}
