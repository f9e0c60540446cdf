/*
 * Loads a shop's comments page by page through a presenter and shows them with a score filter.
 * load records the wanted page and sets a busy flag. The presenter answers with
 * setMerchantCommentData, which commits that page, and with loadFinish, which clears the flag.
 * Scrolling to the last row fetches the next page while fewer rows are loaded than the server's
 * total, and a new filter restarts from page one.
 */
package com.garbedor.pedestrian.businessModule.repairService.storeDetail.merchantComment;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.garbedor.library.base.BaseActivity;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.utils.JumpUtil;

/**
 * 店铺评价列表, filtered by score (all / 10 / 5 / 0 and below) and paged on scrolling. Extra:
 * merchantId. (StoreEvaluateListActivity is an earlier form of this screen and stays unused.)
 */
public class MerchantCommentListActivity extends BaseActivity implements MerchantCommentView {
    private static final int PAGE_SIZE = 10;
    RelativeLayout rl_big_back;
    RadioGroup rg_score;
    ListView lv_merchant_comment_list;
    RelativeLayout rl_no_data_show;
    RelativeLayout rl_show_more;

    private String merchantId;
    private MerchantCommentPresenterImpl mPresenter;
    private MerchantCommentAdapter mAdapter;
    private int scoreLimit;
    /**
     * Last page actually received. It advances only when data arrives, so after a failed request
     * the next scroll asks for the same page again.
     */
    private int pageNo = 1;
    /**
     * Page of the request in flight; it is copied to pageNo when the response arrives.
     */
    private int pendingPage = 1;
    /**
     * Server's total for the current filter; it bounds the scroll paging.
     */
    private int totalCount;
    private boolean loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_comment_list);
        merchantId = getIntent().getStringExtra("merchantId");
        mPresenter = new MerchantCommentPresenterImpl(this);
        mAdapter = new MerchantCommentAdapter(new java.util.ArrayList<MerchantCommentBean.Data.CommentList>(), this);
        lv_merchant_comment_list.setAdapter(mAdapter);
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
        lv_merchant_comment_list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Fires only when no load is running, the list has rows and its last row is on
                // screen. Example: totalCount is 23 and 20 rows are loaded on page 2, so reaching
                // the bottom loads page 3; once 23 rows are loaded it stops.
                if (!loading && totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount && mAdapter.getCount() < totalCount) {
                    load(pageNo + 1);
                }
            }
        });
        load(1);
    }

    /** The score buttons: all sends no filter; "0分" sends -1, since 0 means no filter here. */
    public void refreshStatus(View view) {
        switch (view.getId()) {
            case R.id.rb_merchant_ten:
                scoreLimit = 10;
                break;
            case R.id.rb_merchant_five:
                scoreLimit = 5;
                break;
            case R.id.rb_merchant_zero:
                scoreLimit = -1;
                break;
            default:
                scoreLimit = 0;
        }
        // A new filter always restarts at page one, whose response clears the old rows.
        load(1);
    }

    private void load(int page) {
        loading = true;
        pendingPage = page;
        mPresenter.getMerchantCommentData(merchantId, PAGE_SIZE, page, scoreLimit);
    }

    @Override
    public void setMerchantCommentData(MerchantCommentBean data) {
        totalCount = data.data.totalCount;
        pageNo = pendingPage;
        // Page one replaces the rows; later pages are appended.
        if (pageNo == 1) {
            mAdapter.clear();
        }
        mAdapter.append(data.data.commentList);
        rl_no_data_show.setVisibility(mAdapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public String getMerchantId() {
        return merchantId;
    }

    @Override
    public void loadFinish() {
        loading = false;
    }

    @Override
    public void noDataShow() {
        // The empty view is shown only when nothing is loaded, so a later empty page keeps earlier
        // comments on screen.
        if (mAdapter.getCount() == 0) {
            rl_no_data_show.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void haveDataShow() {
        rl_no_data_show.setVisibility(View.GONE);
    }
}
