/*
 * Feeds a pinned-header expandable list in which each group is one day of money flow and each
 * child is one entry of that day. Group rows and the floating pinned header use the same header
 * layout and both show the day's currentSearchDate, while child rows show bill type, signed amount
 * and URL-decoded remark. Rows are recycled through holders kept in the view tag, and each row
 * call reports through ContentViewWrapper whether the view was reused.
 */
package com.garbedor.pedestrian.businessModule.Partnership.PartnershipBonus.MoneyOfHistoryDetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;
import com.garbedor.ui.pulltorefreshswipemenupinnedExpandablelistview.BaseSwipeMenuExpandableListAdapter;
import com.garbedor.ui.pulltorefreshswipemenupinnedExpandablelistview.ContentViewWrapper;
import com.garbedor.ui.pulltorefreshswipemenupinnedExpandablelistview.PinnedHeaderExpandableListView;
import com.garbedor.util.OdyUtil;
import com.garbedor.util.StringUtils;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

public class MoneyOfHistoryAdapter extends BaseSwipeMenuExpandableListAdapter implements PinnedHeaderExpandableListView.OnHeaderUpdateListener {
	private Context context;
	/**
	 * Held by reference, not copied, so the caller and this adapter share one list.
	 */
	private List<MoneyOfDayHistoryBean.DataBean> historyList;

	public MoneyOfHistoryAdapter(Context context, List<MoneyOfDayHistoryBean.DataBean> historyList) {
		// A null list becomes an empty one so the position lookups can index it without null
		// checks.
		if(historyList != null) {
			this.historyList = historyList;
		} else {
			this.historyList = new ArrayList<>();
		}
		this.context = context;

	}
	@Override
	public int getGroupCount() {
		return historyList.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		List<MoneyOfDayDetailBean> detailList = historyList.get(groupPosition).detailList;
		// A day whose detailList is null counts as having no children.
		return detailList == null ? 0 : detailList.size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return historyList.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return historyList.get(groupPosition).detailList.get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public ContentViewWrapper getGroupViewAndReUsable(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		boolean reUseable = true;
		GroupViewHolder groupViewHolder = null;
		// A fresh header is inflated with no parent and marked not reusable; a recycled one brings
		// its holder in the tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_payments_manage_expand_header, null);
			groupViewHolder = new GroupViewHolder(convertView);
			convertView.setTag(groupViewHolder);
			reUseable = false;
		} else {
			groupViewHolder = (GroupViewHolder) convertView.getTag();
		}
		MoneyOfDayHistoryBean.DataBean dataBean = historyList.get(groupPosition);
			// Cleared first so a recycled header for a day with no date shows nothing instead of
			// the previous day's date.
			groupViewHolder.tv_time.setText("");
			if(dataBean != null){
				if(!OdyUtil.isEmpty(dataBean.currentSearchDate)){
					groupViewHolder.tv_time.setText(dataBean.currentSearchDate);
				}
			}

		return new ContentViewWrapper(convertView, reUseable);
	}

	@Override
	public ContentViewWrapper getChildViewAndReUsable(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		boolean reUseable = true;
		ChildViewHolder childViewHolder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_payments_manage_have_data, parent, false);
			childViewHolder = new ChildViewHolder(convertView);
			convertView.setTag(childViewHolder);
			reUseable = false;
		} else {
			childViewHolder = (ChildViewHolder) convertView.getTag();
			// A recycled view may carry no holder in its tag, so one is built and stored before
			// use.
			if (childViewHolder == null) {
				childViewHolder = new ChildViewHolder(convertView);
				convertView.setTag(childViewHolder);
			}
		}
		List<MoneyOfDayDetailBean> detailList= historyList.get(groupPosition).detailList;
		// With a null or empty detailList the row is left as is, so a recycled view keeps its old
		// texts.
		if(detailList != null && detailList.size() >0){
			MoneyOfDayDetailBean dayDetailItemBean = detailList.get(childPosition);
			if(!OdyUtil.isEmpty(dayDetailItemBean.billType)){
				childViewHolder.tv_payment_title.setText(dayDetailItemBean.billType);
			}else{
				childViewHolder.tv_payment_title.setText("");
			}
			if(!OdyUtil.isEmpty(dayDetailItemBean.money)){
				String fromatMoney =StringUtils.stringToStringWith2Zero(dayDetailItemBean.money);
				if(!OdyUtil.isEmpty(dayDetailItemBean.opType)){
					// opType must parse as an integer, or NumberFormatException is thrown; "0"
					// prefixes "- ", so money 12 with opType 0 shows "- " plus the formatted 12,
					// and any other number leaves the amount unsigned.
					if(Integer.valueOf(dayDetailItemBean.opType) == 0){
						fromatMoney="- "+fromatMoney;
					}
				}
				childViewHolder.tv_payment_money.setText(fromatMoney);
			}else{
				childViewHolder.tv_payment_money.setText("");
			}
			if(!OdyUtil.isEmpty(dayDetailItemBean.remark)){
				String remark = dayDetailItemBean.remark;
				try {
					// Remarks are URL-decoded as UTF-8, so "a%20b" shows as "a b"; if decoding
					// throws, the raw remark is shown.
					remark = URLDecoder.decode(dayDetailItemBean.remark, "UTF-8");
				}catch (Exception e){
					e.getMessage();
				}

				childViewHolder.tv_payment_detail.setText(remark);
			}else{
				childViewHolder.tv_payment_detail.setText("");
			}
		}

		return new ContentViewWrapper(convertView, reUseable);
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return false;
	}

	@Override
	public boolean isGroupSwipable(int groupPosition) {
		// Returning false for groups and children keeps swipe menus off every row.
		return false;
	}

	@Override
	public boolean isChildSwipable(int groupPosition, int childPosition) {
		return false;
	}
	@Override
	public View getPinnedHeader() {
		// Inflated anew on each call from the group-row layout; AbsListView params give it full
		// width and wrapped height so the list can measure it.
		ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_payments_manage_expand_header, null);
		viewGroup.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
		viewGroup.setEnabled(false);
		return viewGroup;
	}
	@Override
	public void updatePinnedHeader(View headerView, int firstVisibleGroupPos) {

		if (headerView != null) {

			// Views are looked up by id on every call because the pinned header carries no holder.
			TextView timeTextView = (TextView) headerView.findViewById(R.id.tv_time);
			RelativeLayout rl_time = (RelativeLayout) headerView.findViewById(R.id.rl_time);
			// firstVisibleGroupPos indexes historyList directly, so it must be a valid group
			// position.
			MoneyOfDayHistoryBean.DataBean dataBean = historyList.get(firstVisibleGroupPos);


				timeTextView.setVisibility(View.VISIBLE);
				timeTextView.setText(dataBean.currentSearchDate);
			rl_time.setVisibility(View.VISIBLE);

		}
	}
	public class GroupViewHolder {
		@Bind(R.id.rl_time)
		RelativeLayout rl_time;

		@Bind(R.id.tv_time)
		TextView tv_time;

		public GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
		}
	}
	/**
	 * Filled by ButterKnife from the row view in the constructor.
	 */
	public class ChildViewHolder {
		@Bind(R.id.tv_payment_title)
		TextView tv_payment_title;

		@Bind(R.id.tv_payment_money)
		TextView tv_payment_money;

		@Bind(R.id.tv_payment_detail)
		TextView tv_payment_detail;

		@Bind(R.id.v_divide_line)
		View v_divide_line;
		public ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
		}
	}
}
