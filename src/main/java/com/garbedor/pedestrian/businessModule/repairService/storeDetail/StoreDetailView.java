/*
 * Defines what the store detail screen exposes to StoreDetailPresenterImpl: result delivery,
 * navigation, follow updates, comment status, and the merchant id the presenter reads for
 * canAppoint.
 */
package com.garbedor.pedestrian.businessModule.repairService.storeDetail;

import com.garbedor.library.base.BaseView;

import java.util.List;

public interface StoreDetailView extends BaseView{
    void initListener();//监听事件

    void StoreDetailResult(StoreDetailBean storeDetailBean);

    String getMerchantId();

    void getLatitude(String latitude);

    void getLongitude(String longitude);

    void toCommitReservationActivity();

    /**
     * Receives hasComment directly from the comment-status reply.
     */
    void showTv(int type);

    void getCommentId(long id);

    void setShareData(StoreShareBean storeShareBean);

    void addFollowSuccess();

    void cancelFollowSuccess();

    void showShopPromiseInfo(List<StoreDetailBean.DataEntity.ShopPromisesEntity> shopPromisesEntityList);//显示商家承诺信息
}
