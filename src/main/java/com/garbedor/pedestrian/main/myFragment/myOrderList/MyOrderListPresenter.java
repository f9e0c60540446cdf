/*
 * Contract for loading one page of the user's orders, given a page size and a page number.
 */
package com.garbedor.pedestrian.main.myFragment.myOrderList;

public interface MyOrderListPresenter {
	public void getOrderList(int pageSize, int pageNo) ;
}
