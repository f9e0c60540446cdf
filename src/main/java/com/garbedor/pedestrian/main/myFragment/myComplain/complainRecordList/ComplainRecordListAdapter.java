/*
 * Turns complaint records into list rows: getView inflates or reuses a row, fills it from the
 * record at that position and wires its three click targets. Tapping the order row opens the
 * complaint detail screen, and tapping append opens the commit screen to add to that complaint.
 * Tapping cancel hands the complaint id to the CancelComplaint callback set through setCancel, so
 * that callback must be set before a cancel tap. Records are read from the list given to the
 * constructor.
 */
package com.garbedor.pedestrian.main.myFragment.myComplain.complainRecordList;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.garbedor.library.base.OdyBaseAdapter;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.main.myFragment.myComplain.commitComplain.CommitComplainActivity;
import com.garbedor.pedestrian.main.myFragment.myComplain.complainDetail.ComplainDetailActivity;

import java.util.List;

public class ComplainRecordListAdapter
        extends OdyBaseAdapter<ComplainRecordListBean.Data.ComplainRecordBean> {

    /**
     * Used to inflate rows, read status colors and start the detail and append screens.
     */
    private Context mContext;

    public ComplainRecordListAdapter(Context mContext,
                                     List<ComplainRecordListBean.Data.ComplainRecordBean> listData) {
        this.mContext = mContext;
        // Keeps the caller's list itself rather than a copy, so later getView calls see changes
        // the caller makes to it.
        allData = listData;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder;
        // A new row is inflated and its child views are looked up once, then cached in a
        // ViewHolder tag. A recycled row reuses that tag, so every field below must be set on each
        // call to replace values left by the previous record.
        if (convertView == null) {
            mHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_complain_record_list,
                    null);

            mHolder.tv_store_name = (TextView) convertView.findViewById(R.id.tv_store_name);
            mHolder.tv_order_number = (TextView) convertView.findViewById(R.id.tv_order_number);
            mHolder.tv_commit_time = (TextView) convertView.findViewById(R.id.tv_commit_time);
            mHolder.tv_complain_content = (TextView) convertView
                    .findViewById(R.id.tv_complain_content);
            mHolder.tv_append = (TextView) convertView.findViewById(R.id.tv_append);
            mHolder.tv_cancel = (TextView) convertView.findViewById(R.id.tv_cancel);
            mHolder.tv_complain_status = (TextView) convertView.findViewById(R.id.tv_complain_status);
            mHolder.rl_order_number = (RelativeLayout) convertView.findViewById(R.id.rl_order_number);
            mHolder.v_divide_line4 = convertView.findViewById(R.id.v_divide_line4);
            mHolder.rl_other = (RelativeLayout) convertView.findViewById(R.id.rl_other);

            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        // The final bean and position are captured by the click listeners below, which are
        // replaced on every call so a recycled row acts on its current record.
        final ComplainRecordListBean.Data.ComplainRecordBean bean = allData.get(position);
        mHolder.tv_store_name.setText(bean.shopName);
        mHolder.tv_order_number.setText(bean.orderCode);
        mHolder.tv_commit_time.setText(bean.submitTimeStr);

        mHolder.tv_complain_content.setText(bean.content);

        mHolder.tv_order_number.setText(bean.orderCode);
        mHolder.tv_complain_status.setText(bean.statusName);
        //处理、未处理颜色
        switch (bean.statusId) {
            // Ids 1 and 2 use the not-dealt color and ids 3 and 4 use the dealt color; any other
            // id sets no color, so the text keeps the color it last had.
            case 1:
                mHolder.tv_complain_status.setTextColor(mContext.getResources().getColor(R.color.complaint_not_deal));
                break;
            case 2:
                mHolder.tv_complain_status.setTextColor(mContext.getResources().getColor(R.color.complaint_not_deal));
                break;
            case 3:
                mHolder.tv_complain_status.setTextColor(mContext.getResources().getColor(R.color.complaint_dealed));
                break;
            case 4:
                mHolder.tv_complain_status.setTextColor(mContext.getResources().getColor(R.color.complaint_dealed));
                break;
            default:
                break;
        }

        // Only a value of exactly 1 shows a button; any other value hides it.
        if (bean.canAppend == 1) {
            mHolder.tv_append.setVisibility(View.VISIBLE);
        } else {
            mHolder.tv_append.setVisibility(View.GONE);
        }

        if (bean.canCancel == 1) {
            mHolder.tv_cancel.setVisibility(View.VISIBLE);
        } else {
            mHolder.tv_cancel.setVisibility(View.GONE);
        }
        // The button bar and its divider hide only when both flags are 0. With canAppend 2 and
        // canCancel 0, for example, neither button shows but the empty bar stays visible.
        if (bean.canAppend == 0 && bean.canCancel == 0) {
            mHolder.rl_other.setVisibility(View.GONE);
            mHolder.v_divide_line4.setVisibility(View.GONE);
        } else {
            mHolder.rl_other.setVisibility(View.VISIBLE);
            mHolder.v_divide_line4.setVisibility(View.VISIBLE);
        }
        //撤销投诉
        mHolder.tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // cancelComplaint is read at click time, so a callback set after the rows were
                // drawn still gets the tap.
                cancelComplaint.cancel(bean.complaintId);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        //投诉详情
        mHolder.rl_order_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Intent intent = new Intent(mContext, ComplainDetailActivity.class);
                // The detail screen receives the id as a long under ComplainId and the row's
                // position under ChoosePosition.
                intent.putExtra("ComplainId", bean.complaintId);
                intent.putExtra("ChoosePosition", position);
                mContext.startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        //追加投诉
        mHolder.tv_append.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Intent intent = new Intent(mContext, CommitComplainActivity.class);
                // Here the id is sent as a String, unlike the long passed to the detail screen,
                // and from marks the request as an append.
                intent.putExtra("complaintId", "" + bean.complaintId);
                intent.putExtra("from", 27);//追加投诉
                mContext.startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return convertView;
    }

    /**
     * Holds one row's child views so recycled rows skip the findViewById lookups.
     */
    public class ViewHolder {
        private TextView tv_store_name;

        private TextView tv_order_number;
        private TextView tv_commit_time;
        private TextView tv_complain_content;
        private TextView tv_append, tv_cancel;//追加投诉,撤销投诉
        private TextView tv_complain_status;
        private RelativeLayout rl_order_number, rl_other;
        private View v_divide_line4;
    }

    /**
     * 撤销投诉interface
     */
    public interface CancelComplaint {
        /**
         * Receives the id of the complaint whose cancel button was tapped.
         */
        void cancel(long complaintId);
    }

    public CancelComplaint cancelComplaint;

    /**
     * 撤销投诉
     *
     * @param comlplaint
     */
    public void setCancel(CancelComplaint comlplaint) {
        // Replaces any earlier callback; only the latest one receives cancel taps.
        cancelComplaint = comlplaint;
    }


}
