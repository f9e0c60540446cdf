/*
 * Three fetch operations for the personal page; checkLogin always requests the unread count, and
 * requests the other two only when logged in.
 */
package com.garbedor.pedestrian.main.myFragment;

public interface MyFragmentPresenter {
    /**
     * 获得未读消息数量
     */
    public void getUnreadMessageCount();

    /**
     * 获取用户信息
     */
    public void getUserInfo();

    /**
     * 获取我的收益信息
     */
    public void getMyBonusInfo();
}
