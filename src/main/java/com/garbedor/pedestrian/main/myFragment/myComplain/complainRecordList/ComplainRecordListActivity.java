/*
 * Loads pages of complaints through the presenter, which answers with initData and then
 * loadFinish. Every request goes through load, which allows one request at a time: a request made
 * during a load is turned into one page-1 reload that loadFinish starts. Reloads are asked for by
 * onResume, pull to refresh, a withdrawal from a row, and two static callbacks registered on the
 * presenter classes, which onDestroy clears. Reaching the footer while rows are missing asks for
 * the next page, worked out from the number of rows shown.
 */
package com.garbedor.pedestrian.main.myFragment.myComplain.complainRecordList;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garbedor.library.base.BaseActivity;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.main.myFragment.myComplain.complainDetail.ComplainDetailPresenterImpl;
import com.garbedor.pedestrian.utils.JumpUtil;

import java.util.ArrayList;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * 投诉记录: my complaints, ten a page, pull to refresh. A row withdraws, appends to or opens its
 * complaint; a withdrawal here or on the detail screen reloads the list.
 */
public class ComplainRecordListActivity extends BaseActivity implements ComplaintRecordListView {
    private static final int PAGE_SIZE = 10;

    RelativeLayout rl_big_back;
    RelativeLayout rl_more;
    ListView lv_complain_record_list;
    PtrClassicFrameLayout frame;
    FrameLayout errorContent;

    private ComplainRecordListPresenter presenter;
    private ComplainRecordListAdapter adapter;
    private TextView tv_loading;
    /**
     * The page of the request in flight; initData reads it to replace or append.
     */
    private int pageNo = 1;
    /**
     * Server total from the last response; it decides whether more pages exist and whether the
     * footer says there are no more.
     */
    private int totalCount;
    private boolean loading;
    /**
     * Set when a load is asked for during another; any number of such requests collapse into one
     * page-1 reload.
     */
    private boolean reloadPending;
    private ComplainRecordListPresenterImpl.RefreshList refreshList;
    private ComplainDetailPresenterImpl.UpdateRecordList updateRecordList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complain_record_list);
        presenter = new ComplainRecordListPresenterImpl(this);
        showViews();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from filing, appending or the detail shows the change.
        load(1);
    }

    @Override
    protected void onDestroy() {
        // The static listeners let go of this screen, unless a newer list has replaced them.
        if (ComplainRecordListPresenterImpl.refreshData == refreshList) {
            ComplainRecordListPresenterImpl.setRefreshData(null);
        }
        if (ComplainDetailPresenterImpl.updateRecordList == updateRecordList) {
            ComplainDetailPresenterImpl.setUpdate(null);
        }
        super.onDestroy();
    }

    private void load(int page) {
        // A next-page request made during a load is not kept; it becomes a full page-1 reload.
        if (loading) {
            reloadPending = true;
            return;
        }
        // Stored before the request so initData can tell whether this answer is page 1.
        pageNo = page;
        loading = true;
        presenter.getComplainRecordList(page, PAGE_SIZE);
    }

    @Override
    public void showViews() {
        View footer = LayoutInflater.from(this).inflate(R.layout.layout_list_footer, null);
        tv_loading = (TextView) footer.findViewById(R.id.tv_loading);
        tv_loading.setText("");
        // Added as a non-selectable footer, so its list position equals adapter.getCount(); the
        // scroll check below relies on that.
        lv_complain_record_list.addFooterView(footer, null, false);
        adapter = new ComplainRecordListAdapter(this, new ArrayList<ComplainRecordListBean.Data.ComplainRecordBean>());
        lv_complain_record_list.setAdapter(adapter);
        frame.setHeaderView(LayoutInflater.from(this).inflate(R.layout.pull_to_refresh_loading_head, null));
    }

    @Override
    public void initListener() {
        rl_big_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rl_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtil.goMain(ComplainRecordListActivity.this, v);
            }
        });
        adapter.setCancel(new ComplainRecordListAdapter.CancelComplaint() {
            @Override
            public void cancel(long complaintId) {
                presenter.cancelComplaint(complaintId);
            }
        });
        // The registered instance is kept so onDestroy can clear the static slot only if it still
        // holds this one.
        ComplainRecordListPresenterImpl.setRefreshData(refreshList = new ComplainRecordListPresenterImpl.RefreshList() {
            @Override
            public void refresh(long complaintId) {
                load(1);
            }
        });
        ComplainDetailPresenterImpl.setUpdate(updateRecordList = new ComplainDetailPresenterImpl.UpdateRecordList() {
            @Override
            public void getComplainRecordList(long complainId) {
                load(1);
            }
        });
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
        lv_complain_record_list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Loads more only when scrolling has stopped, nothing is loading, the server has
                // more rows and the footer is in view.
                if (scrollState == SCROLL_STATE_IDLE && !loading && adapter.getCount() < totalCount
                        && view.getLastVisiblePosition() >= adapter.getCount()) {
                    tv_loading.setText("加载中...");
                    // Next page from the row count: 20 rows give 20 / 10 + 1 = page 3.
                    load(adapter.getCount() / PAGE_SIZE + 1);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    @Override
    public void initData(ComplainRecordListBean complainRecordListBean) {
        // A null answer keeps the current rows and totalCount.
        if (complainRecordListBean == null || complainRecordListBean.data == null) {
            return;
        }
        totalCount = complainRecordListBean.data.totalCount;
        // Page 1 replaces the rows, so a refresh drops pages loaded before.
        if (pageNo == 1) {
            adapter.setData(complainRecordListBean.data.complaintList);
        } else {
            adapter.append(complainRecordListBean.data.complaintList);
        }
        // With no rows the empty view replaces the list.
        if (adapter.getCount() == 0) {
            showNoDataView(errorContent, frame, 0, "暂无投诉记录");
        } else {
            showDataView(errorContent, frame);
        }
    }

    @Override
    public void loadFinish() {
        loading = false;
        if (reloadPending) {
            reloadPending = false;
            // The deferred reload runs before refreshComplete, so the pull header stays up until
            // that reload finishes as well.
            load(1);
            return;
        }
        frame.refreshComplete();
        // "No more" shows only when rows exist and all are loaded, for example 10 of 10; an empty
        // list leaves the footer blank.
        tv_loading.setText(adapter.getCount() > 0 && adapter.getCount() >= totalCount ? "没有更多内容了" : "");
    }
}
