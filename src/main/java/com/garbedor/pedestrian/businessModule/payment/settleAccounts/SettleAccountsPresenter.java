package com.garbedor.pedestrian.businessModule.payment.settleAccounts;

/**
 * The config id and notify URL parameters of getPayInfoByOrderNo share names with PayTypeBean
 * fields.
 */
public interface SettleAccountsPresenter {


    /**
     *  查询结算-获取所有支付方式
     */
    void getPayWayList();

    /**
     * 获取结算详情
     * @param orderNo
     */
    void getOrderDetail(String  orderNo);

    /**
     * 支付请求，并得到form
     */
    void getPayInfoByOrderNo(String remark, String orderNo, int paymentConfigId, String money, String payNotifyUrl);

}
