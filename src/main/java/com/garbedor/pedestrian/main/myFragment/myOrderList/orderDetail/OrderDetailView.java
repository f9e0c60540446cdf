package com.garbedor.pedestrian.main.myFragment.myOrderList.orderDetail;

import com.garbedor.library.base.BaseView;
import com.garbedor.pedestrian.main.myFragment.myOrderList.orderDatailFast.OrderDetailBean;

/**
 * 订单详情View
 */

public interface OrderDetailView extends BaseView {

    /**
     * 初始化控件的事件监听
     */
    public void initListener();

    /**
     * 获取订单编号
     */
    public String getOrderCode();

    /**
     * 设置详情数据
     * @param orderDetailBean
     */
    public void setDetailData(OrderDetailBean orderDetailBean);

    /**
     * 显示各个view
     */
    public void showViews();
}
