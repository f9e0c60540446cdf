/*
 * Lists the user's messages. Pull-down refresh comes from a PtrClassicFrameLayout, and the next
 * page loads when scrolling stops on the last row. Every load goes through
 * presenter.initList(page). The answer comes back in getInitList, which stores totalCount,
 * replaces the rows on page 1 or appends them otherwise, and toggles the empty view. Tapping an
 * unread message first asks the presenter to mark it read; SetReadMessage then flags the row and
 * opens its target. A read message opens its target at once. mPageNo and mLoadingMore are shared
 * between the listeners and getInitList.
 */
package com.garbedor.pedestrian.main.myFragment.myMessage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.garbedor.library.base.BaseActivity;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.businessModule.Partnership.PartnershipDetail.PartnerDetailActivity;
import com.garbedor.pedestrian.businessModule.carManager.agreeGetCarInfo.AgreeGetCarInfoDialogActivity;
import com.garbedor.pedestrian.businessModule.repairService.appointmentDetails.AppointmentDetailsActivity;
import com.garbedor.pedestrian.businessModule.repairService.workOrderDetails.WorkOrderDetailsActivity;
import com.garbedor.pedestrian.main.myFragment.myComplain.complainDetail.ComplainDetailActivity;
import com.garbedor.pedestrian.utils.JumpUtil;
import com.garbedor.util.OdyUtil;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * My messages, paged by 10 (pull down to reload, scroll to the end for more); tapping an unread
 * message marks it read and opens the screen its extraData names.
 */
public class MyMessageListActivity extends BaseActivity implements MyMessageView, View.OnClickListener {

	RelativeLayout rl_big_back;
	RelativeLayout rl_show_more;
	RelativeLayout rl_no_msg;
	ListView lv_my_message_list;
	PtrClassicFrameLayout frame;

	private MyMessagePresenter mPresenter;
	private MyMessageListAdapter mAdapter;
	private int mPageNo = 1;
	/**
	 * The server's total from the last answer. Load-more stops once the adapter holds this many
	 * rows.
	 */
	private int mTotalCount;
	/**
	 * Stops the scroll listener from starting a second page load while one is pending. getInitList
	 * clears it.
	 */
	private boolean mLoadingMore;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_message_list);
		mPresenter = new MyMessagePresenterImpl(this);
		mAdapter = new MyMessageListAdapter(this);
		lv_my_message_list.setAdapter(mAdapter);
		rl_big_back.setOnClickListener(this);
		rl_show_more.setOnClickListener(this);
		frame.setHeaderView((LinearLayout) LayoutInflater.from(this).inflate(R.layout.pull_to_refresh_loading_head, null));
		frame.setPtrHandler(new PtrHandler() {
			@Override
			public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
				// Uses the library's default check, so a pull only starts while the list is at its
				// top.
				return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
			}

			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				// Resetting to page 1 makes getInitList replace the rows instead of appending
				// them.
				mPageNo = 1;
				mPresenter.initList(mPageNo);
			}
		});
		lv_my_message_list.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// Loads more only when all of these hold: scrolling has stopped, the server has
				// more rows, the last row is on screen, and no load is pending.
				if (scrollState == SCROLL_STATE_IDLE && mAdapter.getCount() < mTotalCount
						&& view.getLastVisiblePosition() == mAdapter.getCount() - 1 && !mLoadingMore) {
					mLoadingMore = true;
					// The page is derived from the rows held, at 10 per page. For example, 20 rows
					// asks for page 3.
					mPageNo = mAdapter.getCount() / 10 + 1;
					mPresenter.initList(mPageNo);
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			}
		});
		lv_my_message_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				NBSEventTraceEngine.onItemClickEnter(view, position, this);
				MyMessageBean.MessageItem item = mAdapter.getItem(position);
				// An unread message is only marked here. Opening its screen waits for the
				// presenter to call SetReadMessage with the same position.
				if (item != null && item.isRead == 0) {
					mPresenter.readMessage(item.id, position);
				} else if (item != null && item.content != null && item.content.extraData != null) {
					open(item.content.extraData);
				}
				NBSEventTraceEngine.onItemClickExit();
			}
		});
		mPresenter.initList(mPageNo);
	}

	@Override
	public void onClick(View v) {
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
	public void getInitList(MyMessageBean bean) {
		// Runs before the null check so the pull spinner stops and the load guard clears even when
		// the answer is empty.
		frame.refreshComplete();
		mLoadingMore = false;
		if (bean == null || bean.data == null) {
			return;
		}
		mTotalCount = bean.data.totalCount;
		// Page 1 replaces the rows, and any later page is appended.
		if (mPageNo <= 1) {
			mAdapter.setData(bean.data.messages);
		} else {
			mAdapter.append(bean.data.messages);
		}
		// Decided from the adapter's count after the merge, so the empty view shows only when no
		// rows remain.
		rl_no_msg.setVisibility(mAdapter.getCount() == 0 ? View.VISIBLE : View.GONE);
	}

	@Override
	public void SetReadMessage(int position) {
		// position is the one handed to readMessage in the click listener.
		MyMessageBean.MessageItem item = mAdapter.getItem(position);
		if (item != null) {
			// Marks the row read locally and redraws it, so a second tap skips readMessage and
			// opens the target directly.
			item.isRead = 1;
			mAdapter.notifyDataSetChanged();
			if (item.content != null && item.content.extraData != null) {
				open(item.content.extraData);
			}
		}
	}

	/** Work order, appointment, complaint, partnership or a technician's take-car request. */
	private void open(MyMessageBean.ExtraData extra) {
		Intent intent;
		// The first field present wins, in this order: work order, appointment, complaint,
		// partnership, technician. For example, an extra with both workorderCode and complaintId
		// opens the work order. A complaintId or technicianId of 0 counts as absent.
		if (!OdyUtil.isEmpty(extra.workorderCode)) {
			intent = new Intent(this, WorkOrderDetailsActivity.class).putExtra("worksheetCode", extra.workorderCode);
		} else if (!OdyUtil.isEmpty(extra.appointCode)) {
			intent = new Intent(this, AppointmentDetailsActivity.class).putExtra("serviceCode", extra.appointCode);
		} else if (extra.complaintId != 0) {
			intent = new Intent(this, ComplainDetailActivity.class).putExtra("ComplainId", extra.complaintId);
		} else if (!OdyUtil.isEmpty(extra.partnerId)) {
			intent = new Intent(this, PartnerDetailActivity.class).putExtra("partnerId", extra.partnerId).putExtra("shopId", extra.shopId);
		} else if (extra.technicianId != 0) {
			// The take-car request screen receives the technician's id, name and picture URL along
			// with the shop name.
			intent = new Intent(this, AgreeGetCarInfoDialogActivity.class).putExtra("technicianId", extra.technicianId)
					.putExtra("technicianName", extra.technicianName).putExtra("technicianPicUrl", extra.technicianPicUrl)
					.putExtra("shopName", extra.shopName);
		} else {
			// When none of the fields is set, nothing opens.
			return;
		}
		startActivity(intent);
	}
}
