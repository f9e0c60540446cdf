/*
 * Lists the shops or technicians the user follows in a pull-to-refresh swipe list, with one
 * adapter per kind and mFollowTarget choosing which adapter is attached. switchTarget, pull-down
 * refresh and load-more set mPageNo and then call presenter.getFocusList. The presenter answers
 * through showFollowList, loadFinish, setLoadMore, haveDataShow and noDataShow. showFollowList
 * ignores answers for a kind no longer shown. It replaces the rows on page 1 or after a deletion
 * and appends them otherwise. Swiping a row reveals a single unfollow item that calls
 * cancelFollow, and tapping a row opens the store or technician detail screen.
 */
package com.garbedor.pedestrian.main.myFragment.myFocus;

import android.graphics.drawable.ColorDrawable;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.garbedor.library.base.BaseActivity;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.businessModule.repairService.diagnosticianDetail.DiagnosticianDetailActivity;
import com.garbedor.pedestrian.businessModule.repairService.storeDetail.StoreDetailActivity;
import com.garbedor.pedestrian.utils.JumpUtil;
import com.garbedor.ui.pulltorefreshswipemenulistview.PullToRefreshSwipeMenuListView;
import com.garbedor.ui.pulltorefreshswipemenulistview.swipemenu.bean.SwipeMenu;
import com.garbedor.ui.pulltorefreshswipemenulistview.swipemenu.bean.SwipeMenuItem;
import com.garbedor.ui.pulltorefreshswipemenulistview.swipemenu.interfaces.OnMenuItemClickListener;
import com.garbedor.ui.pulltorefreshswipemenulistview.swipemenu.interfaces.SwipeMenuCreator;
import com.garbedor.util.OdyUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * My follows: shops (followTarget 3) or technicians (1), paged by 10; swipe a row to unfollow.
 */
public class MyFocusListActivity extends BaseActivity implements MyFocusView, View.OnClickListener {

	/**
	 * Sent to the presenter as followTarget and compared with the target echoed back in
	 * showFollowList.
	 */
	private static final int TARGET_MERCHANT = 3;
	private static final int TARGET_TECHNICIAN = 1;

	RelativeLayout rl_whole_focus;
	RelativeLayout rl_big_back;
	RelativeLayout rl_show_more;
	RadioGroup rg_focus_type;
	PullToRefreshSwipeMenuListView smlv_my_focus;
	RelativeLayout rl_no_data_show;

	private MyFocusPresenter mPresenter;
	private MyFocusMerchantAdapter mMerchantAdapter;
	private MyFocusDiagnosticAdapter mDiagnosticAdapter;
	private int mFollowTarget = TARGET_MERCHANT;
	/**
	 * The last page requested. Refresh, load-more and cancelFollow share it, and showFollowList
	 * reads it to choose between replacing and appending.
	 */
	private int mPageNo = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_focus_list);
		mPresenter = new MyFocusPresenterImpl(this);
		mMerchantAdapter = new MyFocusMerchantAdapter(new ArrayList<FocusListBean.DataBean.FollowList>(), this);
		mDiagnosticAdapter = new MyFocusDiagnosticAdapter(new ArrayList<FocusListBean.DataBean.FollowList>(), this);
		rl_big_back.setOnClickListener(this);
		rl_show_more.setOnClickListener(this);
		smlv_my_focus.setPullRefreshEnable(true);
		// Pull-up starts off, and the presenter turns it on through setLoadMore when more pages
		// exist.
		smlv_my_focus.setPullLoadEnable(false);
		smlv_my_focus.setMenuCreator(new SwipeMenuCreator() {
			@Override
			public void create(SwipeMenu menu) {
				SwipeMenuItem item = new SwipeMenuItem(mActivity);
				item.setTitle("取消关注");
				// Each menu item is 90 dp wide, converted to pixels for the current screen
				// density.
				item.setWidth(OdyUtil.dip2px(mActivity, 90));
				item.setBackground(new ColorDrawable(getResources().getColor(R.color.red)));
				menu.addMenuItem(item);
			}
		});
		smlv_my_focus.setOnMenuItemClickListener(new OnMenuItemClickListener() {
			@Override
			public void onMenuItemClick(int position, SwipeMenu menu, int index) {
				// Reads the row from whichever adapter matches the current kind, using the
				// position the swipe menu reports.
				FocusListBean.DataBean.FollowList row = mFollowTarget == TARGET_MERCHANT
						? mMerchantAdapter.getItem(position) : mDiagnosticAdapter.getItem(position);
				// The id sent depends on the kind: merchantId for shops, technicianId for
				// technicians. The current page goes along with it.
				mPresenter.cancelFollow(mFollowTarget, mPageNo,
						mFollowTarget == TARGET_MERCHANT ? row.merchantId : row.technicianId);
			}
		});
		smlv_my_focus.setXListViewListener(new PullToRefreshSwipeMenuListView.IXListViewListener() {
			@Override
			public void onRefresh() {
				// A refresh always restarts at page 1, so showFollowList replaces the rows.
				mPageNo = 1;
				mPresenter.getFocusList(mFollowTarget, mPageNo, false);
			}

			@Override
			public void onLoadMore() {
				// Advanced before the request, so the answer arrives with mPageNo above 1 and is
				// appended. For example, after page 1, a load-more asks for page 2.
				mPageNo++;
				mPresenter.getFocusList(mFollowTarget, mPageNo, false);
			}
		});
		smlv_my_focus.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The item is read through the list rather than the adapter. The instanceof check
				// skips any position whose item is not a FollowList, such as a header row, before
				// casting.
				Object row = parent.getItemAtPosition(position);
				if (row instanceof FocusListBean.DataBean.FollowList) {
					FocusListBean.DataBean.FollowList follow = (FocusListBean.DataBean.FollowList) row;
					// Shops get merchantId as a String extra, and technicians get technicianId as
					// a long extra named "doctorId".
					startActivity(mFollowTarget == TARGET_MERCHANT
							? new Intent(mActivity, StoreDetailActivity.class).putExtra("merchantId", String.valueOf(follow.merchantId))
							: new Intent(mActivity, DiagnosticianDetailActivity.class).putExtra("doctorId", (long) follow.technicianId));
				}
			}
		});
		// Shops are selected and loaded first.
		rg_focus_type.check(R.id.rb_focus_merchant);
		switchTarget(TARGET_MERCHANT);
	}

	/**
	 * 切换关注的商家 / 技师
	 */
	public void refreshStatus(View view) {
		// Any view other than rb_focus_technician selects shops.
		switchTarget(view.getId() == R.id.rb_focus_technician ? TARGET_TECHNICIAN : TARGET_MERCHANT);
	}

	private void switchTarget(int followTarget) {
		mFollowTarget = followTarget;
		mPageNo = 1;
		// Swapping the adapter keeps each kind's rows in their own adapter. The request that
		// follows reloads page 1 for the chosen kind.
		smlv_my_focus.setAdapter(followTarget == TARGET_MERCHANT ? mMerchantAdapter : mDiagnosticAdapter);
		mPresenter.getFocusList(mFollowTarget, mPageNo, false);
	}

	@Override
	public void onClick(View v) {
		// The switch is wrapped in the tracing agent's enter and exit calls, so both are made for
		// every click.
		NBSEventTraceEngine.onClickEventEnter(v, this);
		switch (v.getId()) {
			case R.id.rl_big_back:
				finish();
				break;
			case R.id.rl_show_more:
				// 回到首页
				JumpUtil.goMain(mActivity, v);
				break;
		}
		NBSEventTraceEngine.onClickEventExit();
	}

	@Override
	public void showFollowList(int followTarget, List<FocusListBean.DataBean.FollowList> infoList, boolean beDataDeleted) {
		// Drops a late answer for the kind the user has switched away from, and drops a null list.
		// Either way the rows shown stay untouched.
		if (followTarget != mFollowTarget || infoList == null) {
			return;
		}
		if (followTarget == TARGET_MERCHANT) {
			// Page 1 or a list after a deletion replaces all rows. For example, a page 2 load
			// appends ten more rows under the first ten.
			if (mPageNo <= 1 || beDataDeleted) {
				mMerchantAdapter.setDatas(infoList);
			} else {
				mMerchantAdapter.addData(infoList);
			}
		} else {
			if (mPageNo <= 1 || beDataDeleted) {
				mDiagnosticAdapter.setDatas(infoList);
			} else {
				mDiagnosticAdapter.addData(infoList);
			}
		}
	}

	@Override
	public void loadFinish() {
		smlv_my_focus.stopRefresh();
		smlv_my_focus.stopLoadMore();
	}

	@Override
	public void setLoadMore(boolean isLoadMore) {
		smlv_my_focus.setPullLoadEnable(isLoadMore);
	}

	@Override
	public void haveDataShow() {
		smlv_my_focus.setVisibility(View.VISIBLE);
		rl_no_data_show.setVisibility(View.GONE);
	}

	@Override
	public void noDataShow() {
		// Only the adapter for the kind shown is cleared; the other keeps its rows.
		if (mFollowTarget == TARGET_MERCHANT) {
			mMerchantAdapter.clear();
		} else {
			mDiagnosticAdapter.clear();
		}
		smlv_my_focus.setVisibility(View.GONE);
		rl_no_data_show.setVisibility(View.VISIBLE);
	}
}
