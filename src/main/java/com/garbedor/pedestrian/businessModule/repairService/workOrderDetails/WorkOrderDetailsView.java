/*
 * Screen callbacks for work-order detail: the presenter shown calls workDetailInfo with the loaded
 * bean, isAgreeSucess after agreeing succeeds, and showToast on errors.
 */
package com.garbedor.pedestrian.businessModule.repairService.workOrderDetails;

import com.garbedor.library.base.BaseView;

public interface WorkOrderDetailsView extends BaseView {
    /**
     * 待调度信息接口
     */
    void forDispatching();

    /**
     * 待配送信息接口 用户确认调度成功跳入待配送
     */
    void toBeConfirmed();

    /**
     * 商家上架接口
     */
    void offTheStocks();

    /**
     * 待完工状态信息
     */
    void noPayment();

    /**
     * 工单详情信息
     * @param data
     */
    void workDetailInfo(WorkOrderDetailBean data);

    /**
     * 工单是否同意商家的调度操作 刷新界面
     */
    void isAgreeSucess();
}
