/*
 * Pages the user's orders 10 at a time through presenter.getOrderList(PAGE_SIZE, page). load
 * records the page, raises the loading flag and sets the footer text before each request. setData
 * builds the adapter from the first answer, then replaces the rows for page 1 and appends them for
 * later pages. loadFinish lowers the flag, ends the pull-down and sets the footer text by
 * comparing the row count with totalCount. onScroll asks for the next page once the footer row is
 * visible.
 */
package com.garbedor.pedestrian.main.myFragment.myOrderList;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garbedor.library.base.BaseActivity;
import com.garbedor.pedestrian.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * My orders, newest first, 10 a page: pull down to reload, scroll to the end for the next page.
 * Each row's status decides its action (MyOrderListAdapter).
 */
public class MyOrderListActivity extends BaseActivity implements MyOrderListView {
    /**
     * Sent to the server as the page size and used again in onScroll to work out the next page
     * number.
     */
    private static final int PAGE_SIZE = 10;
    RelativeLayout rl_big_back;
    ListView lv_my_order_list;
    PtrClassicFrameLayout frame;
    /**
     * Taken from the footer in onCreate. It must be set before the first load, because load writes
     * to it.
     */
    TextView tv_loading;
    private MyOrderListPresenter presenter;
    private MyOrderListAdapter adapter;
    private int pageNo = 1;
    /**
     * The server total from the last answer. Pages are requested only while the adapter holds
     * fewer rows.
     */
    private int totalCount;
    /**
     * Raised in load and lowered only in loadFinish, so onScroll starts at most one request at a
     * time.
     */
    private boolean loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_list);
        presenter = new MyOrderListPresenterImpl(this);
        rl_big_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        frame.setHeaderView(LayoutInflater.from(this).inflate(R.layout.pull_to_refresh_loading_head, null));
        frame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Going through load(1) sets pageNo to 1, so setData replaces the list instead of
                // appending to it.
                load(1);
            }
        });
        View footer = LayoutInflater.from(this).inflate(R.layout.layout_list_footer, null);
        tv_loading = (TextView) footer.findViewById(R.id.tv_loading);
        // Added as a non-selectable row before any adapter is set, which older Android versions
        // require. It counts in totalItemCount, so the onScroll test fires when the footer itself
        // comes into view.
        lv_my_order_list.addFooterView(footer, null, false);
        lv_my_order_list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The footer (the last row) is on screen and more orders are on the server.
                if (!loading && adapter != null && adapter.getCount() < totalCount
                        && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    // For example, 20 orders held with a total of 35 asks for page 3. A null
                    // adapter means no answer has arrived yet, so nothing loads.
                    load(adapter.getCount() / PAGE_SIZE + 1);
                }
            }
        });
        load(1);
    }

    private void load(int page) {
        pageNo = page;
        loading = true;
        tv_loading.setText("加载中...");
        presenter.getOrderList(PAGE_SIZE, pageNo);
    }

    @Override
    public void setData(MyOrderListBean data) {
        // Assumes the answer and its data object are non-null.
        totalCount = data.data.totalCount;
        // The first answer builds the adapter from the whole bean whatever pageNo is. Later
        // answers replace the rows on page 1 or append them otherwise.
        if (adapter == null) {
            adapter = new MyOrderListAdapter(this, data, lv_my_order_list);
            lv_my_order_list.setAdapter(adapter);
        } else if (pageNo == 1) {
            adapter.setData(data.data.orders);
        } else {
            adapter.append(data.data.orders);
        }
    }

    @Override
    public void loadFinish() {
        loading = false;
        frame.refreshComplete();
        // Sets the footer text: the no-orders text when nothing is listed, the end-of-list text
        // once the count reaches totalCount, and the pull-up hint otherwise.
        if (adapter == null || adapter.getCount() == 0) {
            tv_loading.setText("暂无订单");
        } else if (adapter.getCount() >= totalCount) {
            tv_loading.setText("没有更多内容了");
        } else {
            tv_loading.setText("上拉加载更多");
        }
    }
}
