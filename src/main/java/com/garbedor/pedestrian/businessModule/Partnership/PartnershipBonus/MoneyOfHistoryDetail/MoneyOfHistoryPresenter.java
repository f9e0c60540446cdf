/*
 * Loads one shop's money-flow details for a given date.
 */
package com.garbedor.pedestrian.businessModule.Partnership.PartnershipBonus.MoneyOfHistoryDetail;

public interface MoneyOfHistoryPresenter {
    void getDayDetailData(String shopId, String date);

}
