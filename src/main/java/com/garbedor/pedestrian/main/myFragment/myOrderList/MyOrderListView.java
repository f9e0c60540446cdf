/*
 * Callbacks the order list presenter uses to deliver a page of orders and to signal that loading
 * has ended.
 */
package com.garbedor.pedestrian.main.myFragment.myOrderList;

import com.garbedor.library.base.BaseView;

public interface MyOrderListView  extends BaseView{
	public void setData(MyOrderListBean data);
	public void loadFinish();
}
