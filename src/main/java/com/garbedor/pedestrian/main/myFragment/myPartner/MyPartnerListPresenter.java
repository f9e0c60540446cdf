/*
 * Declares the single call that starts loading the partner list.
 */
package com.garbedor.pedestrian.main.myFragment.myPartner;

public interface MyPartnerListPresenter {

    /**
     * 获取我的合作伙伴列表
     */
    void getMyPartnerList();
}
