/*
 * Screen contract for order detail: it receives the loaded detail, supplies the order code to
 * request, and sets up its listeners and views.
 */
package com.garbedor.pedestrian.main.myFragment.myOrderList.orderDatailFast;

import com.garbedor.library.base.BaseView;

public interface OrderDetailFastView  extends BaseView{
	public void setDetailData(OrderDetailBean data);
	public void initListener();
	public String getOrderCode();
	public void showViews();
}
