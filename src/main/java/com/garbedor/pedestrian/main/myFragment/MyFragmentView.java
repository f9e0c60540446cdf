/*
 * Callbacks the personal-page presenter uses to show the avatar, name, masked phone, unread count
 * and bonus figures.
 */
package com.garbedor.pedestrian.main.myFragment;

import com.garbedor.library.base.BaseView;

public interface MyFragmentView extends BaseView{
    void setUserUri(String userUri);//设置用户头像
    void setUserName(String userName);//设置用户姓名
    void setUserPhone(String userPhon);//设置用户手机号码
    void getMessageCount(int messageCount);//获取新消息的数量
    void setMyBonusInfo(String bonusOfYesterday,String accumulateBonus);//设置我的奖励信息
}
