/*
 * Loads pages of reviews with presenter.getList; the presenter answers through showCommentList,
 * setLoadMore and loadFinish, in that order of use. load is the only entry and keeps a single
 * request in flight, deferring a page-1 request until loadFinish. Reloads come from onResume and
 * pull to refresh, and the next page from scrolling to the footer while loadMore is true. The
 * adapter calls startToActivity, which picks the review screen by refType and passes the ids it
 * needs.
 */
package com.garbedor.pedestrian.main.myFragment.myEvaluateList;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.garbedor.library.base.BaseActivity;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.main.myFragment.myEvaluateList.evaluate.EvaluateActivity;
import com.garbedor.pedestrian.main.myFragment.myEvaluateList.evaluate.TechEvaluateActivity;
import com.garbedor.pedestrian.main.myFragment.myEvaluateList.evaluateFast.EvaluateFastActivity;

import java.util.List;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * 我的评价: my reviews, five a page, newest first. The edit icon of a row opens the screen that
 * wrote the review (refType 1 shop, 2 technician, 3 work order, 4 quick service).
 */
public class MyEvaluateListActivity extends BaseActivity implements MyEvaluateListView, MyEvaluateListAdapter.ToActivity {
    ListView lv_my_evaluate_list;
    PtrClassicFrameLayout frame;

    private MyEvaluateListPresenter presenter;
    private MyEvaluateListAdapter adapter;
    private TextView tv_loading;
    private int pageNo = 1;
    /**
     * Set by the presenter; it allows scroll paging and chooses the footer text.
     */
    private boolean loadMore;
    private boolean loading;
    /**
     * A page-1 reload asked for while a load was running; loadFinish starts it once.
     */
    private boolean refreshPending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_evaluate_list);
        presenter = new MyEvaluateListPresenterImpl(this);
        adapter = new MyEvaluateListAdapter();
        adapter.setToActivity(this);
        View footer = LayoutInflater.from(this).inflate(R.layout.layout_list_footer, null);
        tv_loading = (TextView) footer.findViewById(R.id.tv_loading);
        tv_loading.setText("");
        lv_my_evaluate_list.addFooterView(footer, null, false);
        lv_my_evaluate_list.setAdapter(adapter);
        lv_my_evaluate_list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Asks for more only when scrolling has stopped, more pages exist, nothing is
                // loading and the footer, whose position equals adapter.getCount(), is in view.
                if (scrollState == SCROLL_STATE_IDLE && loadMore && !loading
                        && view.getLastVisiblePosition() >= adapter.getCount()) {
                    // Counts from the last page requested, so page 2 follows page 1.
                    load(pageNo + 1);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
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
                load(1);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from a review screen shows the change.
        load(1);
    }

    private void load(int page) {
        // Only page-1 requests are deferred; the scroll listener already holds back next pages
        // while loading.
        if (loading && page == 1) {
            refreshPending = true;
            return;
        }
        pageNo = page;
        loading = true;
        // The footer shows a loading text only for next pages; a refresh shows the pull header
        // instead.
        tv_loading.setText(page > 1 ? "加载中..." : "");
        presenter.getList(page);
    }

    public void onClick() {
        finish();
    }

    @Override
    public void showCommentList(List<MyEvaluateListBean.Data.Comment> commentList) {
        // Page 1 replaces the rows, later pages append.
        if (pageNo == 1) {
            adapter.setData(commentList);
        } else {
            adapter.append(commentList);
        }
    }

    @Override
    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }

    @Override
    public void loadFinish() {
        loading = false;
        if (refreshPending) {
            refreshPending = false;
            load(1);
            return;
        }
        frame.refreshComplete();
        // Footer text: no rows gives 暂无评价, rows with more pages left give a blank, otherwise
        // 没有更多内容了.
        tv_loading.setText(adapter.getCount() == 0 ? "暂无评价" : loadMore ? "" : "没有更多内容了");
    }

    @Override
    public void startToActivity(int refType, String orderCode, int commentId, String merchantId) {
        Intent intent = new Intent();
        intent.putExtra("commentId", "" + commentId);
        intent.putExtra("orderCode", orderCode);
        intent.putExtra("merchantId", merchantId);
        // Shop (1) and work-order (3) reviews share EvaluateActivity; fromData 100 marks a shop
        // review, 0 a work order.
        if (refType == 1 || refType == 3) {
            intent.setClass(this, EvaluateActivity.class);
            intent.putExtra("fromData", refType == 1 ? 100 : 0);
        } else if (refType == 2) {
            intent.setClass(this, TechEvaluateActivity.class);
            // The technician id is looked up in the rows loaded so far, since the callback does
            // not carry it.
            intent.putExtra("technicianId", "" + technicianOf(commentId));
        } else if (refType == 4) {
            intent.setClass(this, EvaluateFastActivity.class);
        } else {
            // Any other refType opens nothing.
            return;
        }
        startActivity(intent);
    }

    /** The technician a technician review rates: the refId of its one role. */
    private int technicianOf(int commentId) {
        // Linear search over the loaded rows; the first match with at least one role wins, and 0
        // comes back when the comment is not loaded or has no roles.
        for (MyEvaluateListBean.Data.Comment comment : adapter.allData) {
            if (comment.commentId == commentId && comment.commentRoles != null && !comment.commentRoles.isEmpty()) {
                return comment.commentRoles.get(0).refId;
            }
        }
        return 0;
    }
}
