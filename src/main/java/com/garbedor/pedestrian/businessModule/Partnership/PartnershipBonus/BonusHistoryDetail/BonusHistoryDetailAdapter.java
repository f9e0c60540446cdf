/*
 * Supplies a pinned-header expandable list of bonus history, where each BonusOfMonthBean is a
 * group and its detailList entries are the child rows. The group and child view methods inflate a
 * layout on first use and keep a view holder in the view's tag. Each returns its view wrapped with
 * a flag telling the list whether the view was recycled. A group whose month equals the previous
 * group's month hides its header row. The same header layout is inflated again as the pinned
 * header, which updatePinnedHeader refills from the first group on screen. No row can be selected
 * or swiped.
 */
package com.garbedor.pedestrian.businessModule.Partnership.PartnershipBonus.BonusHistoryDetail;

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

import java.util.ArrayList;
import java.util.List;

public class BonusHistoryDetailAdapter extends BaseSwipeMenuExpandableListAdapter implements PinnedHeaderExpandableListView.OnHeaderUpdateListener {
    private Context context;
    private List<BonusOfMonthBean> historyList;


    public BonusHistoryDetailAdapter(Context context, List<BonusOfMonthBean> historyList) {
        // historyList is never null after construction, because a null argument is replaced with
        // an empty list, so getGroupCount returns 0 instead of failing.
        if(historyList!=null) {
            this.historyList = historyList;
        }else{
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
        return historyList.get(groupPosition).detailList.size();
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
    public ContentViewWrapper getGroupViewAndReUsable(int groupPosition, boolean isExpanded, View convertView,
                                                         ViewGroup parent) {
        // reUseable stays true only when convertView came in non-null, meaning a recycled view
        // whose tag already holds a GroupViewHolder.
        boolean reUseable = true;
        final GroupViewHolder groupViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_payments_manage_expand_header, null);
            groupViewHolder = new GroupViewHolder(convertView);
            convertView.setTag(groupViewHolder);
            reUseable = false;
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }

        BonusOfMonthBean  monthBean=historyList.get(groupPosition);
        if ( monthBean != null){
            if(!OdyUtil.isEmpty(monthBean.month)){
                // Visibility is reset to VISIBLE first because a recycled header may have been
                // hidden for an earlier group.
                groupViewHolder.rl_time.setVisibility(View.VISIBLE);
            // For example, months A, A, B give headers shown, hidden, shown, and group 0 has no
            // predecessor to compare with, so its header always shows.
            if(groupPosition!=0) {
                //将当前的日期和上一个记录的日期进行比较,如果相同就隐藏当前 的月份和月份总额
                if (monthBean.month.equals(historyList.get(groupPosition - 1).month)) {
                    groupViewHolder.rl_time.setVisibility(View.GONE);
                }
            }
                groupViewHolder.tv_time.setText(monthBean.month);
            }else{
                // With no month the header row still shows, with an empty label, and the
                // comparison with the previous group is skipped.
                groupViewHolder.rl_time.setVisibility(View.VISIBLE);
                groupViewHolder.tv_time.setText("");
            }
            if(!OdyUtil.isEmpty(monthBean.totalBonusOfMonth)){
                groupViewHolder.tv_total_money.setVisibility(View.VISIBLE);
                groupViewHolder.tv_total_money.setText(StringUtils.stringToStringWith2Zero(monthBean.totalBonusOfMonth));
            }else{
                groupViewHolder.tv_total_money.setText("");
            }

        }

        return new ContentViewWrapper(convertView, reUseable);
    }



    @Override
    public ContentViewWrapper getChildViewAndReUsable(int groupPosition, int childPosition, boolean isLastChild,
                                                         View convertView, ViewGroup parent) {
        boolean reUseable = true;
        final ChildViewHolder childViewHolder;

        if (convertView == null) {
            // Inflated against parent with attachToRoot false so the row gets layout params from
            // the list, unlike the group header, which is inflated with no parent.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bonus_history_detail, parent, false);
            childViewHolder = new ChildViewHolder(convertView);
            convertView.setTag(childViewHolder);
            reUseable = false;
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }

        //取得当前位置的佣金数据

        List<BonusOfDayBean> detailList = historyList.get(groupPosition).detailList;
        // An empty or null detailList leaves the recycled row's text untouched and returns the
        // view as it is.
        if(detailList!=null&&detailList.size()>0) {
            BonusOfDayBean bean = detailList.get(childPosition);
            if (!OdyUtil.isEmpty(bean.date)) {
                childViewHolder.tv_bonus_day.setText(bean.date);
            } else {
                childViewHolder.tv_bonus_day.setText("");
            }

        // The sign is written apart from the digits. "12.5" becomes "+ " plus the formatted 12.5.
        // "-3" parses to -3.0, its absolute value turns back into the string "3.0", and that gives
        // "- " plus the formatted 3.0. Zero counts as positive, and money must parse as a double.
        if (!OdyUtil.isEmpty(bean.money)) {
            String moneyStr=bean.money;
            double moneyDouble=Double.valueOf(bean.money);
            if(moneyDouble>=0) {
                moneyStr = "+ " + StringUtils.stringToStringWith2Zero(moneyStr);
            }else{
                moneyDouble=Math.abs(moneyDouble);
                moneyStr = "- " + StringUtils.stringToStringWith2Zero(moneyDouble+"");
            }
            childViewHolder.tv_bonus_money.setText(moneyStr);
        } else {
            childViewHolder.tv_bonus_money.setText("");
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
        return false;
    }

    @Override
    public boolean isChildSwipable(int groupPosition, int childPosition) {
        return false;
    }



    /**
     * Holds the header row's views, which ButterKnife.bind fills in the constructor; the fields
     * are package-visible so the binder can assign them.
     */
    public class GroupViewHolder {
        @Bind(R.id.rl_time)
        RelativeLayout rl_time;
        @Bind(R.id.tv_time)
        TextView tv_time;
        @Bind(R.id.tv_total_money)
        TextView tv_total_money;
        public GroupViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
    public class ChildViewHolder {
        @Bind(R.id.tv_bonus_day)
        TextView tv_bonus_day;
        @Bind(R.id.tv_bonus_money)
        TextView tv_bonus_money;
        @Bind(R.id.v_divide_line)
        View v_divide_line;
        public ChildViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }

    @Override
    public View getPinnedHeader() {
        // Inflated without a parent, so the layout params are set by hand to match the list's
        // width and wrap the content's height.
        ViewGroup headerView = (ViewGroup) LayoutInflater.from(context)
                .inflate(R.layout.item_payments_manage_expand_header, null);
        headerView.setLayoutParams(new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        headerView.setEnabled(false);
        return headerView;
    }

    @Override
    public void updatePinnedHeader(View headerView, int firstVisibleGroupPos) {
        if (headerView != null) {
            TextView textView = (TextView) headerView.findViewById(R.id.tv_time);
            TextView tv_total = (TextView) headerView.findViewById(R.id.tv_total_money);
            RelativeLayout relativeLayout = (RelativeLayout) headerView
                    .findViewById(R.id.rl_time);
            // firstVisibleGroupPos must be a valid index into historyList. The pinned header
            // always makes all three views visible and writes the month and the total as they are,
            // without the formatting used in group rows.
            BonusOfMonthBean payHisBean=historyList.get(firstVisibleGroupPos);
            textView.setVisibility(View.VISIBLE);
            textView.setText(payHisBean.month);
            tv_total.setVisibility(View.VISIBLE);
            tv_total.setText(payHisBean.totalBonusOfMonth);
            relativeLayout.setVisibility(View.VISIBLE);
        }
    }
}
