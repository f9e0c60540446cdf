/*
 * View contract the presenter calls back: day data with a fresh-start flag, empty, server-error
 * and network-error states, refresh and load-more control, and progress dialogs from BaseView.
 */
package com.garbedor.pedestrian.businessModule.Partnership.PartnershipBonus.MoneyOfHistoryDetail;

import com.garbedor.library.base.BaseView;

public interface MoneyOfHistorylView extends BaseView {
    public void showDayDetailData(MoneyOfDayHistoryBean moneyOfDayHistoryBean, boolean isRefreshBegin);
    public void noDataView();
    public void serverErrorView();
    public void refresFinish();
    public void setLoadMore(boolean isLoadMore);
    public void loadFinish();
    public void onNetworkError();

}
