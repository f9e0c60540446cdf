/*
 * Callbacks through which PartnerDetailPresenterImpl hands results to the screen; the progress
 * dialog and toast calls the presenter also makes come from BaseView.
 */
package com.garbedor.pedestrian.businessModule.Partnership.PartnershipDetail;

import com.garbedor.library.base.BaseView;
import com.garbedor.request.BaseIsSuccessBean;
import com.garbedor.request.BaseStaticResourceUrlBean;

public interface PartnerDetailView extends BaseView {

    /**
     * 展示合伙人详情
     */
    void showPartnerDetail(PartnerDetailBean partnerDetailBean);


    /**
     * 确认合作
     */
    void showConfirmPartnerShip(BaseIsSuccessBean baseIsSuccessBean);


    /**
     * 设置合伙人服务协议URL
     */
    void setPartnerServiceAgreementURL(BaseStaticResourceUrlBean.DataBean dataBean);
}
