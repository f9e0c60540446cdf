/*
 * Lists a technician's reviews 10 at a time, with a score filter, pull to refresh and loading of
 * the next page when the list is scrolled to its end. Each request goes through load, which
 * records the requested page and sets loading. setEvaluateData or showToast clear loading and stop
 * the refresh indicator. A response for page 1 replaces the list, and any later page appends to
 * it.
 */
package com.garbedor.pedestrian.businessModule.repairService.diagnosticianDetail.diagnoserEvaluateList;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.garbedor.library.base.BaseActivity;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.utils.JumpUtil;

import java.util.ArrayList;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 技师评价列表: filtered by score (all / 10 / 5 / 0 and below), pull to refresh, paged on
 * scrolling. Extra: doctorId (long).
 */
public class DiagnoserEvaluateListActivity extends BaseActivity implements DiagnoserDetailEvaluateListView {
    /**
     * Each request asks for 10 reviews.
     */
    private static final int PAGE_SIZE = 10;
    RelativeLayout rl_big_back;
    RadioGroup rg_score;
    ListView lv_evaluate_list;
    PtrClassicFrameLayout frame;
    RelativeLayout rl_show_more;
    RelativeLayout rl_no_evaluate;

    private long doctorId;
    private DiagnoserDetailEvaluateListPresenterImpl mPresenter;
    private DiagnoserDetailEvaluateAdapter mAdapter;
    /**
     * 10 for the ten-point filter, 5 for five, and 0 otherwise. It only filters when isNeedChoose
     * is true.
     */
    private int scoreLimit;
    private boolean isNeedChoose;
    /**
     * The last page successfully shown. It advances only when a response arrives, so a failed
     * request leaves it unchanged.
     */
    private int pageNo = 1;
    /**
     * The page currently in flight. setEvaluateData copies it into pageNo.
     */
    private int requestPage = 1;
    private int totalCount;
    /**
     * Stops onScroll, which fires repeatedly while the list is at its end, from sending duplicate
     * requests.
     */
    private boolean loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diagnoser_evaluate_list);
        doctorId = getIntent().getLongExtra("doctorId", 0);
        mPresenter = new DiagnoserDetailEvaluateListPresenterImpl(this);
        showViews();
        initListener();
        // The filter fields start at 0 and false, so the first load shows all reviews.
        load(1);
    }

    @Override
    public void showViews() {
        mAdapter = new DiagnoserDetailEvaluateAdapter(this, new ArrayList<DiagnoserDetailEvaluateBean.Data.CommentList>());
        lv_evaluate_list.setAdapter(mAdapter);
    }

    @Override
    public void initListener() {
        rl_big_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rl_show_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtil.goMain(mActivity, v);
            }
        });
        rg_score.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // "All" turns filtering off. The ten and five buttons map to 10 and 5, and any
                // other button maps to 0 with filtering on.
                isNeedChoose = checkedId != R.id.rb_evaluate_all;
                scoreLimit = checkedId == R.id.rb_evaluate_ten ? 10 : checkedId == R.id.rb_evaluate_five ? 5 : 0;
                // A filter change restarts at page 1, and the page-1 response clears the old rows.
                load(1);
            }
        });
        frame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                load(1);
            }
        });
        lv_evaluate_list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Loads more only when idle, at the end of a non-empty list, and with fewer rows
                // than the server total. For example, with a total of 25 and 20 rows, page 3
                // loads. After that 25 is not less than 25, so loading stops.
                if (!loading && totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount && mAdapter.getCount() < totalCount) {
                    load(pageNo + 1);
                }
            }
        });
    }

    private void load(int page) {
        loading = true;
        requestPage = page;
        // doctorId is not an argument here. It is available to the view through getDoctorId.
        mPresenter.getEvaluateList(PAGE_SIZE, page, scoreLimit, isNeedChoose);
    }

    @Override
    public long getDoctorId() {
        return doctorId;
    }

    @Override
    public void setEvaluateData(DiagnoserDetailEvaluateBean bean) {
        loading = false;
        frame.refreshComplete();
        // loading and the refresh indicator are reset before this check, so an empty response
        // cannot block later pages.
        if (bean == null || bean.data == null) {
            return;
        }
        totalCount = bean.data.totalCount;
        pageNo = requestPage;
        // Page 1 (first load, refresh or filter change) replaces the rows. Any other page appends.
        if (pageNo == 1) {
            mAdapter.clear();
        }
        if (bean.data.commentList != null) {
            mAdapter.addData(bean.data.commentList);
        }
        // The empty state follows the adapter's total row count, not the latest page.
        rl_no_evaluate.setVisibility(mAdapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showToast(String msg) {
        // An error message also ends the request, so paging and pull to refresh stay usable.
        loading = false;
        frame.refreshComplete();
        super.showToast(msg);
    }
}
