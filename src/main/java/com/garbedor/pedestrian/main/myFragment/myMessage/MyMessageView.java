/*
 * Callbacks the presenter uses to deliver list results and read confirmations.
 */
package com.garbedor.pedestrian.main.myFragment.myMessage;

public interface MyMessageView {

	/**
	 * 获取到初始化数据
	 */
	public void getInitList(MyMessageBean bean);
	
	public void SetReadMessage(int position);
}
