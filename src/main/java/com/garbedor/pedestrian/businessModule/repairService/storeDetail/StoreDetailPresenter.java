/*
 * Declares the store detail screen's requests for details, follow changes, sharing, comment status
 * and reservation eligibility, each reported back asynchronously.
 */
package com.garbedor.pedestrian.businessModule.repairService.storeDetail;

public interface StoreDetailPresenter {
    void requestStoreDetail(final String merchantId);//获取详情

    void addFollow(String merchantId);//关注

    void cancelFollow(String merchantId);//取消关注

    void share(String merchantId);//分享

    void isEvaluated(String merchantId);//判断是否已评论此商家

    void canAppoint();//判断商家能否进行预约
}
