/*
 * Starts loading one page of a shop's bonus history.
 */
package com.garbedor.pedestrian.businessModule.Partnership.PartnershipBonus.BonusHistoryDetail;

public interface BonusHistoryPresenter {
    void getBonusHistoryDetail(String shopId,int pageNo,int pageSize);



}
