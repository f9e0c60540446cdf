/*
 * Declares the one request the diagnosis presenter makes, keyed by id.
 */
package com.garbedor.pedestrian.businessModule.repairService.diagnosisResulte;

/**
 * Describe:车辆检测单请求数据逻辑接口
 **/
public interface DiagnosisPressenter {
    void checkDiagnoseDetail(String orderId);
}
