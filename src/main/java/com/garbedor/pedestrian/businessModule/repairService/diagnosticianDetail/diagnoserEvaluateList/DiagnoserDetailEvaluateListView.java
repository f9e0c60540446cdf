/*
 * Callbacks the evaluate list presenter relies on: getDoctorId supplies the technician id for the
 * request, and setEvaluateData receives the parsed page.
 */
package com.garbedor.pedestrian.businessModule.repairService.diagnosticianDetail.diagnoserEvaluateList;

import com.garbedor.library.base.BaseView;

public interface DiagnoserDetailEvaluateListView extends BaseView {

    void showViews();

    void initListener();

    long getDoctorId();

    void setEvaluateData(DiagnoserDetailEvaluateBean diagnoserEvaluateListBean);
}
