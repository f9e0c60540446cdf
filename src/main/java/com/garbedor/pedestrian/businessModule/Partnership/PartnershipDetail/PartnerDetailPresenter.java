/*
 * Declares the three server calls of the partner detail screen; PartnerDetailPresenterImpl
 * implements them and sends results back through PartnerDetailView.
 */
package com.garbedor.pedestrian.businessModule.Partnership.PartnershipDetail;

public interface PartnerDetailPresenter {
    /**
     * 获取合伙关系详情
     */
    void getPartnershipDetail(String partnershipID, String shopId);

    /**
     * 确认合作意向
     */
    void confirmPartnerShip(String partnershipID, String shopId, int status);

    /**
     * 获取合伙人服务协议URL
     */
    void getPartnerServiceAgreementURL();
}
