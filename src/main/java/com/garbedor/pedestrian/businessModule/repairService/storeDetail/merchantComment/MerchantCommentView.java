/*
 * Screen contract for the comment presenter: receive comment data, supply the merchant id, end
 * loading, and switch between the data and no-data states.
 */
package com.garbedor.pedestrian.businessModule.repairService.storeDetail.merchantComment;

import com.garbedor.library.base.BaseView;

public interface MerchantCommentView extends BaseView {

    void setMerchantCommentData(MerchantCommentBean data);

    String getMerchantId();

    void loadFinish();

    void noDataShow();

    void haveDataShow();
}
