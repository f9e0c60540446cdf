/*
 * Shows one shop's bonus records as a paged list, ten records per request, with each month as an
 * expandable group. onCreate wires the adapter, pull-to-refresh that restarts at page one, and a
 * scroll listener that asks for the next page once the list settles on its last row. Results come
 * back through the view methods: showBonusData replaces or appends months, setLoadMore records
 * whether another page exists, and loadFinish ends the pending state. The loading flag and pageNo
 * are shared between the scroll listener and these callbacks.
 */
package com.garbedor.pedestrian.businessModule.Partnership.PartnershipBonus.BonusHistoryDetail;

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

import java.util.ArrayList;
import java.util.List;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * A partner shop's bonus history, grouped by month, ten records a page.
 */
public class BonusHistoryDetailActivity extends BaseActivity implements BonusHistoryDetailView {
    ImageView base_title_back;
    TextView base_title_title;
    PtrClassicFrameLayout frame;
    PinnedHeaderExpandableListView expand_payments_list;
    RelativeLayout rl_no_recorder;
    FrameLayout fl_request_status;
    private final List<BonusOfMonthBean> months = new ArrayList<>();
    private BonusHistoryDetailAdapter adapter;
    private BonusHistoryPresenter presenter = new BonusHistoryPresenterImpl(this);
    private String shopId;
    /**
     * Page of the latest request. The scroll listener asks for pageNo + 1.
     */
    private int pageNo = 1;
    private boolean haveMore;
    /**
     * True from load until loadFinish. It stops a second next-page request while one is still
     * pending.
     */
    private boolean loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bonus_history_detail);
        shopId = getIntent().getStringExtra("shopId");
        base_title_title.setText("分红明细");
        adapter = new BonusHistoryDetailAdapter(this, months);
        expand_payments_list.setAdapter(adapter);
        expand_payments_list.setOnHeaderUpdateListener(adapter);
        expand_payments_list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // All four conditions must hold: scrolling has stopped, more pages exist, no
                // request is pending, and the last adapter row is on screen. For example, with 25
                // rows, getLastVisiblePosition must be 24.
                if (scrollState == SCROLL_STATE_IDLE && haveMore && !loading
                        && view.getLastVisiblePosition() == view.getCount() - 1) {
                    load(pageNo + 1);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        frame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                load(1);
            }
        });
        load(1);
    }

    public void onClick(View v) {
        finish();
    }

    private void load(int page) {
        loading = true;
        pageNo = page;
        presenter.getBonusHistoryDetail(shopId, page, 10);
    }

    @Override
    public void showBonusData(BonusHistoryBean historyBean, boolean isRefreshBegin) {
        // A refresh or first-page response replaces the months; a later page is appended after
        // them.
        if (isRefreshBegin) {
            months.clear();
        }
        months.addAll(historyBean.data.data);
        adapter.notifyDataSetChanged();
        // Every group is expanded so records show under their month header without a tap. The loop
        // covers the old groups as well as the new ones.
        for (int i = 0; i < months.size(); i++) {
            expand_payments_list.expandGroup(i);
        }
        showDataView(fl_request_status, frame);
        rl_no_recorder.setVisibility(View.GONE);
    }

    @Override
    public void noDataView() {
        // Empties the list before showing the no-records panel, so stale months don't stay behind
        // it.
        months.clear();
        adapter.notifyDataSetChanged();
        rl_no_recorder.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNetworkError() {
        showNoNetView(fl_request_status, frame, 0, null, null);
    }

    @Override
    public void serverErrorView() {
        showServerErrorView(fl_request_status, frame, 0, null, null);
    }

    @Override
    public void loadFinish() {
        loading = false;
        frame.refreshComplete();
    }

    @Override
    public void setLoadMore(boolean isHaveMore) {
        haveMore = isHaveMore;
    }
}
