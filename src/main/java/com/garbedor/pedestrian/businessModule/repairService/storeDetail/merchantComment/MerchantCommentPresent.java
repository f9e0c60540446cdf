/*
 * Declares the one call that loads a page of a merchant's comments.
 */
package com.garbedor.pedestrian.businessModule.repairService.storeDetail.merchantComment;

public interface MerchantCommentPresent {

    void getMerchantCommentData(String merchantId, int pageSize, int pageNo, int scoreLimit);

}
