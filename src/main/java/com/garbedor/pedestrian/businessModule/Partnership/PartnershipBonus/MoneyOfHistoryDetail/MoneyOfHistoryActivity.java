/*
 * Shows a shop's money flow one day per request, starting from DateUtil's current time and
 * stepping back by the date each response names in nextSearchDate. The scroll listener requests
 * nextDate when the last rows come into view. Pull-to-refresh restarts from the current time, and
 * that response replaces the list. showDayDetailData appends the day, stores nextDate and derives
 * haveMore from it, so an empty nextSearchDate ends paging. The loading flag, shared by the
 * listener and the callbacks, holds back a further request while one is pending.
 */
package com.garbedor.pedestrian.businessModule.Partnership.PartnershipBonus.MoneyOfHistoryDetail;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garbedor.library.base.BaseActivity;
import com.garbedor.pedestrian.R;
import com.garbedor.ui.pulltorefreshswipemenupinnedExpandablelistview.PinnedHeaderExpandableListView;
import com.garbedor.util.DateUtil;
import com.garbedor.util.OdyUtil;

import java.util.ArrayList;
import java.util.List;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * A partner shop's money flow, one day at a time from today back; the next day to load is the
 * one the server names.
 */
public class MoneyOfHistoryActivity extends BaseActivity implements MoneyOfHistorylView {
    ImageView base_title_back;
    TextView base_title_title;
    PtrClassicFrameLayout frame;
    PinnedHeaderExpandableListView expand_payments_list;
    RelativeLayout rl_no_recorder;
    FrameLayout fl_request_status;
    private final List<MoneyOfDayHistoryBean.DataBean> days = new ArrayList<>();
    private MoneyOfHistoryAdapter adapter;
    private MoneyOfHistoryPresenter presenter = new MoneyOfHistoryPresenterImpl(this);
    private String shopId;
    /**
     * Date for the next request, copied from the last response. It stays null until the first
     * response arrives.
     */
    private String nextDate;
    private boolean haveMore;
    private boolean loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money_of_history);
        shopId = getIntent().getStringExtra("shopId");
        base_title_title.setText("收支明细");
        adapter = new MoneyOfHistoryAdapter(this, days);
        expand_payments_list.setAdapter(adapter);
        expand_payments_list.setOnHeaderUpdateListener(adapter);
        expand_payments_list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // onScroll runs on every scroll step and on layout, so the loading flag is what
                // prevents repeated requests. The last row is on screen when first + visible
                // reaches the total; for example, 5 + 5 >= 10.
                if (haveMore && !loading && totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    load(nextDate);
                }
            }
        });
        frame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                load(DateUtil.getCurrentTime());
            }
        });
        load(DateUtil.getCurrentTime());
    }

    public void onClick(View v) {
        finish();
    }

    private void load(String date) {
        loading = true;
        presenter.getDayDetailData(shopId, date);
    }

    @Override
    public void showDayDetailData(MoneyOfDayHistoryBean moneyOfDayHistoryBean, boolean isRefreshBegin) {
        if (isRefreshBegin) {
            days.clear();
        }
        // Each response holds exactly one day, which becomes one group.
        days.add(moneyOfDayHistoryBean.data);
        nextDate = moneyOfDayHistoryBean.data.nextSearchDate;
        // haveMore comes from the server's next date: an empty or null date stops further loads.
        haveMore = !OdyUtil.isEmpty(nextDate);
        adapter.notifyDataSetChanged();
        for (int i = 0; i < days.size(); i++) {
            expand_payments_list.expandGroup(i);
        }
        rl_no_recorder.setVisibility(View.GONE);
        showDataView(fl_request_status, frame);
        // The pending state is cleared and the refresh animation stopped here, as they also are in
        // loadFinish and refresFinish.
        loading = false;
        frame.refreshComplete();
    }

    @Override
    public void noDataView() {
        // The no-records panel shows only while no day has been loaded. A later empty day leaves
        // the earlier days visible.
        rl_no_recorder.setVisibility(days.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void serverErrorView() {
        showServerErrorView(fl_request_status, frame, 0, null, null);
    }

    @Override
    public void refresFinish() {
        frame.refreshComplete();
    }

    @Override
    public void setLoadMore(boolean isLoadMore) {
        // haveMore is combined with the stored next date, so paging stays off without a date even
        // when more is reported.
        haveMore = isLoadMore && !OdyUtil.isEmpty(nextDate);
    }

    @Override
    public void loadFinish() {
        loading = false;
    }

    @Override
    public void onNetworkError() {
        showNoNetView(fl_request_status, frame, 0, null, null);
    }
}
