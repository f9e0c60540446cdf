/*
 * Screen contract the bonus history presenter drives: data display, empty and error states, load
 * completion and the load-more switch.
 */
package com.garbedor.pedestrian.businessModule.Partnership.PartnershipBonus.BonusHistoryDetail;

import com.garbedor.library.base.BaseView;

public interface BonusHistoryDetailView extends BaseView{
    void showBonusData(BonusHistoryBean historyBean,boolean isRefreshBegin);
    void noDataView();
    void onNetworkError();
    void serverErrorView();
    void loadFinish();
    void setLoadMore(boolean isHaveMore);



}
