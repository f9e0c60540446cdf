/*
 * Screen contract: the presenter delivers the loaded inspection record through diagnoseDetail,
 * alongside BaseView's dialog and toast calls.
 */
package com.garbedor.pedestrian.businessModule.repairService.diagnosisResulte;

import com.garbedor.library.base.BaseView;

/**
 * Describe:车辆检测单主页面抽象类
 **/
public interface DiagnosisView extends BaseView {
    void diagnoseDetail(DiagnosisBean checkDiagnosesBean);

    void initView();
    void initListener();
}
