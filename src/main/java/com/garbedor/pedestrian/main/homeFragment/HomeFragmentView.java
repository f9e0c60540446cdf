/*
 * Callbacks that the home screen offers to its presenter. They cover one setter per ad block
 * taking ADConfig slots and a setter for recommended merchants. They also cover car-logo display
 * with a default variant, a prompt to confirm switching city, a load-finished signal, and access
 * to the Context.
 */
package com.garbedor.pedestrian.main.homeFragment;

import android.content.Context;

import com.garbedor.library.base.BaseView;

import java.util.List;

public interface HomeFragmentView extends BaseView {
    void loadFinish();
    void setLunBoAD(List<ADConfigBean.ADConfig> list);
    void setQuickServiceAD(List<ADConfigBean.ADConfig> list);
    void setCommentAD(List<ADConfigBean.ADConfig> list);
    void setSubjectAD(List<ADConfigBean.ADConfig> list);
    void setQualityAD(List<ADConfigBean.ADConfig> list);
    void setLifeTitleAD(List<ADConfigBean.ADConfig> list);
    void setVoiceAD(List<ADConfigBean.ADConfig> list);
    void setCompetitionAD(List<ADConfigBean.ADConfig> list);
    void setRecommendMerchantData(List<HotMerchantListBean.Data.MerchantSearchList> list);
    void displayCarLogo(String name);
    void displayDefaultCarLogo();
    void switchCityConfirm(CityInfoBean.Data.CityInfo cityInfo);
    Context getContext();
}
