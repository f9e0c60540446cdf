/*
 * Feeds a RecyclerView of technicians, showing each one's picture, name, selection ring and busy
 * or free icon. Selection lives in each TechnicianBean's isOnClick flag: tapping an unselected row
 * clears every flag, sets its own and reports the technician through the OnItemClick callback,
 * while tapping the selected row clears it without a callback. Each tap ends with
 * notifyDataSetChanged, so every row rebinds from the flags.
 */
package com.garbedor.pedestrian.businessModule.repairService.makeAppointment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.garbedor.pedestrian.R;
import com.garbedor.request.ImageLoaderFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约提交--诊断者状态
 */
public class CommitReservationTechnicianStateAdapter extends RecyclerView.Adapter<CommitReservationTechnicianStateAdapter.ViewHolder> {
    /**
     * Looks up all five child views once per inflated row, so binding does not search the tree
     * again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public SimpleDraweeView technician_icon;

        public TextView      tv_technician_name;
        public RelativeLayout relativeLayout_technician;
        private ImageView imageView_state;
        private ImageView imageView_circle;


        public ViewHolder(View itemView) {
            super(itemView);
            technician_icon = (SimpleDraweeView) itemView.findViewById(R.id.iv_technician_icon);
            tv_technician_name = (TextView) itemView.findViewById(R.id.tv_technician_name);
            relativeLayout_technician = (RelativeLayout) itemView.findViewById(R.id.relativeLayout_technician);
            imageView_state = (ImageView) itemView.findViewById(R.id.imageView_state);
            imageView_circle = (ImageView) itemView.findViewById(R.id.imageView_circle);
        }

    }

    public interface OnItemClick {

        /**
         * Receives the chosen technician's id as a string, together with the name and picture.
         */
        void getDiagnoserId(String diagnoserId, String diagnoserName, String diagnoserIcon);
    }

    private List<TechnicianBean> mData = new ArrayList<TechnicianBean>();

    private OnItemClick mOnItemClick;
    private Context     ctx;

    public CommitReservationTechnicianStateAdapter(Context ctx) {
        this.ctx = ctx;
    }

    /**
     * Keeps the given list itself, not a copy, so selection flags are written to the caller's
     * beans. It does not notify, so call notifyDataSetChanged after it, and passing null would
     * break getItemCount.
     */
    public void setData(List<TechnicianBean> data) {
        this.mData = data;
    }

    public List<TechnicianBean> getData() {
        return mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(ctx).inflate(R.layout.item_commit_reservation_technician_state, null);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    /**
     * Must be set before a user taps an unselected row, because the click handler calls the
     * callback without a null check.
     */
    public void setmOnItemClick(OnItemClick mOnItemClick) {

        this.mOnItemClick = mOnItemClick;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Requests a 200-size square image URI for the picture. A null picture clears the image.
        if (mData.get(position).technicianPic != null) {
            holder.technician_icon.setImageURI(ImageLoaderFactory.getQiNiuSquareURI(mData.get(position).technicianPic, holder.technician_icon, ImageLoaderFactory.DEFAULT_LENGTH_200));
        } else {
            holder.technician_icon.setImageURI((android.net.Uri) null);
        }
        holder.tv_technician_name.setText(mData.get(position).technicianName);
        // An isOnClick of 1 marks the selected row with the ring and green text; any other value
        // hides the ring and uses black.
        if (mData.get(position).isOnClick == 1) {
            holder.imageView_circle.setVisibility(View.VISIBLE);
            holder.tv_technician_name.setTextColor(ctx.getResources().getColor(R.color.text_color_green));
        } else {
            holder.imageView_circle.setVisibility(View.GONE);
            holder.tv_technician_name.setTextColor(ctx.getResources().getColor(R.color.text_color_black));
        }
        // An isFree of 0 shows the busy icon and 1 the free icon; any other value hides the icon.
        if (mData.get(position).isFree == 0) {
            holder.imageView_state.setImageDrawable(ctx.getResources().getDrawable(R.drawable.appointment_ico_busy));
            holder.imageView_state.setVisibility(View.VISIBLE);
        } else if (mData.get(position).isFree == 1) {
            holder.imageView_state.setImageDrawable(ctx.getResources().getDrawable(R.drawable.appointment_ico_free));
            holder.imageView_state.setVisibility(View.VISIBLE);
        } else {
            holder.imageView_state.setVisibility(View.GONE);
        }
        holder.relativeLayout_technician.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Single choice: with row 2 selected, tapping row 0 zeroes all flags, sets row 0
                // to 1 and reports row 0; tapping row 0 again sets it to 0 and reports nothing.
                if (mData.get(position).isOnClick == 0) {
                    for (int i = 0; i < mData.size(); i++) {
                        mData.get(i).isOnClick = 0;
                    }
                    mData.get(position).isOnClick = 1;
                    // Prefixing an empty string turns technicianId into its string form for the
                    // callback.
                    mOnItemClick.getDiagnoserId("" + mData.get(position).technicianId, mData.get(position).technicianName, mData.get(position).technicianPic);
                } else {
                    mData.get(position).isOnClick = 0;
                }
                // Rebinding all rows is needed because the previously selected row, elsewhere in
                // the list, must lose its ring.
                notifyDataSetChanged();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
