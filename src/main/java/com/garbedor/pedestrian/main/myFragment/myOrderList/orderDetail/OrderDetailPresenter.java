package com.garbedor.pedestrian.main.myFragment.myOrderList.orderDetail;

/**
 * 订单详情接口
 */

public interface OrderDetailPresenter {

    /**
     * 获取订单详情信息
     * @param orderCode 订单编号
     */
    public void getOrderDetail(String orderCode);
}
