/*
 * Contract for loading the detail of one order, identified by its order code.
 */
package com.garbedor.pedestrian.main.myFragment.myOrderList.orderDatailFast;

public interface OrderDetailFastPresenter {
	public void getOrderDetail(String orderCode);
}
