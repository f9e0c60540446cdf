/*
 * Fetches one day of a shop's money flow over HTTP and drives the view through the request's
 * lifecycle: progress on start, data or an empty view on success, error states otherwise.
 * isRefreshBegin persists between calls and tells the view whether this load began from the
 * current date.
 */
package com.garbedor.pedestrian.businessModule.Partnership.PartnershipBonus.MoneyOfHistoryDetail;

import com.loopj.android.http.RequestParams;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.request.BaseRequestBean;
import com.garbedor.request.ODYHttpClient;
import com.garbedor.request.RequestBackListener;
import com.garbedor.util.DateUtil;

public class MoneyOfHistoryPresenterImpl implements MoneyOfHistoryPresenter {
    private MoneyOfHistorylView moneyOfHistorylView;
    /**
     * Set when a load starts from today's date and cleared only after a successful load with data.
     */
    private boolean isRefreshBegin = false;
    public MoneyOfHistoryPresenterImpl(MoneyOfHistorylView moneyOfHistorylView) {
        this.moneyOfHistorylView = moneyOfHistorylView;


    }
    @Override
    public void getDayDetailData(String shopId, String date) {
        // Compares the requested date with DateUtil.getCurrentTime(); a match marks the load as a
        // fresh start.
        if (DateUtil.getCurrentTime().equals(date)) {
            isRefreshBegin =true;
        }
        RequestParams params = new RequestParams();
        params.put("shopId", shopId);
        params.put("date", date);
        String url = PedestrianApplication.getUrl("getOperationMoneyFlowHistory");
        ODYHttpClient.getInstance().get(url, params, MoneyOfDayHistoryBean.class, new RequestBackListener() {

            @Override
            public void onStart() {
                super.onStart();
                moneyOfHistorylView.showProgressDialog();
            }

            @Override
            public void onSuccess(BaseRequestBean data) {
                super.onSuccess(data);
                MoneyOfDayHistoryBean moneyOfDayHistoryBean = (MoneyOfDayHistoryBean) data;
                // With data present paging stays on; the flag is passed before being reset, so
                // only the first successful load after a request for today sees true.
                if (moneyOfDayHistoryBean.data != null) {
                    moneyOfHistorylView.setLoadMore(true);
                    moneyOfHistorylView.showDayDetailData(moneyOfDayHistoryBean,isRefreshBegin);
                    isRefreshBegin = false;
                }else{
                    // Without data the flag stays set and paging is switched off.
                    moneyOfHistorylView.setLoadMore(false);
                    moneyOfHistorylView.noDataView();
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                moneyOfHistorylView.hideProgressDialog();
                // An error also ends any pull-to-refresh and turns paging off.
                moneyOfHistorylView.refresFinish();
                moneyOfHistorylView.serverErrorView();
                moneyOfHistorylView.setLoadMore(false);
            }

            @Override
            public void finish() {
                super.finish();
                moneyOfHistorylView.hideProgressDialog();
            }
            @Override
            public void onNetworkError() {
                super.onNetworkError();
                moneyOfHistorylView.onNetworkError();
                moneyOfHistorylView.setLoadMore(false);
            }
        });


    }


}
