/*
 * Screen contract for the partner list: the presenter switches between the empty and filled
 * states, hands over the rows and ends loading.
 */
package com.garbedor.pedestrian.main.myFragment.myPartner;

import com.garbedor.library.base.BaseView;

import java.util.List;

public interface MyPartnerListView extends BaseView {

    /**
     * 无数据
     */
    void noDataShow();
    /**
     * 有数据
     */
    void haveDataShow();

    /**
     * 我的合作伙伴列表
     */
    void showPartnerList(List<PartnerInfoBean.DataBean.PartnerInfo> partnerList);

    /**
     * 刷新完成
     */
    void loadFinish();
}
