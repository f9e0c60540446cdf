/*
 * Lists the home screen's data requests: a check of whether any ads need refreshing, one fetch per
 * ad block, a paged hot-merchant list, the current car logo, a city-code lookup by name, and a
 * check that a city code is available.
 */
package com.garbedor.pedestrian.main.homeFragment;

import android.content.Context;

public interface HomeFragmentPresenter {
    //查询所有广告是否需要更新
    void queryADLastUpdTime(boolean isDialog);
    //获取轮播广告
    void getLunBoAD();
    //获取快捷服务广告
    void getQuickServiceAD();
    //获取评论广告
    void getCommentAD();
    //获取专题栏广告
    void getSubjectAD();
    //获取品质广告
    void getQualityAD();
    //获取生活标题广告
    void getLifeTitleAD();
    //获取声音广告
    void getVoiceAD();
    //获取竞赛广告
    void getCompetitionAD();
    //获取热门商户列表
    void getHotMerchantList(int pageNo,int pageSize);
    //获取当前汽车logo
    void getCarLogo();

    void getCurrentCityCode(String cityName);

    void checkCityIsAvailable(String cityCode,Context context);


}
