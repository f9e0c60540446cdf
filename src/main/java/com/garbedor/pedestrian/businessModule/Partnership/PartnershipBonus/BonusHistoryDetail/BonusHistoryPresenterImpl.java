/*
 * Requests one page of a shop's bonus history over HTTP and routes each callback outcome to the
 * BonusHistoryDetailView. The isRefreshBegin flag carries over between calls. It turns true on a
 * page-1 request, goes to showBonusData, and is cleared once data is shown, so the view can tell a
 * first-page result from a later one. Load-more is switched off for an empty first page, a server
 * error or a network failure, and otherwise follows totalCount.
 */
package com.garbedor.pedestrian.businessModule.Partnership.PartnershipBonus.BonusHistoryDetail;

import android.util.Log;

import com.loopj.android.http.RequestParams;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.request.BaseRequestBean;
import com.garbedor.request.ODYHttpClient;
import com.garbedor.request.RequestBackListener;

public class BonusHistoryPresenterImpl implements BonusHistoryPresenter{
    private BonusHistoryDetailView bonusHistoryDetailView;
    /**
     * Sent as pageSize on every request and used as the page width when deciding load-more.
     */
    private final int PAGE_SIZE=10;
    private boolean isRefreshBegin=false;
    public BonusHistoryPresenterImpl(BonusHistoryDetailView bonusHistoryDetailView){
        this.bonusHistoryDetailView=bonusHistoryDetailView;

    }

    @Override
    public void getBonusHistoryDetail(String shopId,final int pageNo,int pageSize) {
        // Only page 1 sets the flag. Other pages leave it as the last response left it, so a first
        // page that came back empty keeps it true for the next request.
        if(pageNo==1){
            isRefreshBegin=true;
        }
        RequestParams params = new RequestParams();
        params.put("shopId",shopId);
        params.put("pageNo",pageNo);
        params.put("pageSize",PAGE_SIZE);


        String url = PedestrianApplication.getUrl("getBonusHistoryDetail");
        ODYHttpClient.getInstance().get(url, params, BonusHistoryBean.class, new RequestBackListener() {

            @Override
            public void onStart() {
                super.onStart();
                bonusHistoryDetailView.showProgressDialog();
            }

            @Override
            public void onSuccess(BaseRequestBean data) {
                super.onSuccess(data);

                BonusHistoryBean historyBean = (BonusHistoryBean) data;
                Log.v("historyBean",historyBean.toString());
                // An empty list counts as no data only on the first page; an empty later page
                // still goes to showBonusData, and totalCount decides load-more.
                if((historyBean.data.data == null || historyBean.data.data.size() <= 0) && pageNo<=1){
                    bonusHistoryDetailView.setLoadMore(false);
                    bonusHistoryDetailView.noDataView();
                }else{
                    //数据加载成功
                    bonusHistoryDetailView.showBonusData(historyBean, isRefreshBegin);
                    isRefreshBegin =false;
                    // totalCount must parse as an int. Load-more stays on while records beyond
                    // this page remain, so 7 turns it off and 25 keeps it on for pages 1 and 2.
                    if((Integer.valueOf(historyBean.data.totalCount)<=pageNo*PAGE_SIZE)) {
                        bonusHistoryDetailView.setLoadMore(false);
                    }else{
                        bonusHistoryDetailView.setLoadMore(true);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                bonusHistoryDetailView.setLoadMore(false);

                bonusHistoryDetailView.hideProgressDialog();
                bonusHistoryDetailView.serverErrorView();
                bonusHistoryDetailView.setLoadMore(false);

            }

            @Override
            public void finish() {
                super.finish();
                bonusHistoryDetailView.hideProgressDialog();
                bonusHistoryDetailView.loadFinish();
            }

            @Override
            public void onNetworkError() {
                super.onNetworkError();
                bonusHistoryDetailView.onNetworkError();
                bonusHistoryDetailView.setLoadMore(false);
            }
        });

    }

}
