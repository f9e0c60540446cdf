/*
 * Requests the message screen makes: load one page of messages, and mark one message read.
 */
package com.garbedor.pedestrian.main.myFragment.myMessage;

public interface MyMessagePresenter {

	/**
	 * 分页加载消息列表
	 */
	public void initList(final int pageNo);
	
	/**
	 * 把这条消息变成已读消息
	 */
	public void readMessage(long messageId,int position);
}
