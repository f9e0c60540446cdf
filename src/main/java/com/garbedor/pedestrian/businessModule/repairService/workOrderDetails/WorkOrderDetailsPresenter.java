/*
 * Declares the three work-order detail actions: load a sheet by code, send the agree choice, and
 * open the confirm dialog.
 */
package com.garbedor.pedestrian.businessModule.repairService.workOrderDetails;

public interface WorkOrderDetailsPresenter {

    void requestOrderDetail(String worksheetCode);

    //用户确认调度点击事件
    void agreeWorksheet(String worksheetCode, int isAgree);

    //调度点击 提示框
    void consentDialog();
}
