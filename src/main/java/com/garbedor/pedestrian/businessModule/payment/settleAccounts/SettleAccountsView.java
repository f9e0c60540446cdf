/*
 * Callbacks that the settle-accounts presenter uses to hand back the order detail, the gateway
 * list and the pre-pay info, plus BaseView's progress and toast methods.
 */
package com.garbedor.pedestrian.businessModule.payment.settleAccounts;

import com.garbedor.library.base.BaseView;
import com.garbedor.pedestrian.businessModule.payment.PrePayInfoBean;
import com.garbedor.pedestrian.main.myFragment.myOrderList.orderDatailFast.OrderDetailBean;

public interface SettleAccountsView extends BaseView {
    void setDetailData(OrderDetailBean orderDetailBean);

    void setPayWayList(PayWayBean payWayList);

    void setPayInfoByOrderNo(PrePayInfoBean prePayInfoBean);
}
