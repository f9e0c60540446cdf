/*
 * Adapter that lists a store's technicians, showing each name, a square avatar and a type badge,
 * and passes row taps to an optional OnItemClickListener. getView reuses recycled rows through a
 * ViewHolder, stores the row position as the tag of the clickable frame, and installs a click
 * listener that reads that tag back. The listener set through setOnItemClickListener is read at
 * click time, so it may be set before or after rows are drawn.
 */
package com.garbedor.pedestrian.businessModule.repairService.storeDetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.garbedor.library.base.OdyBaseAdapter;
import com.garbedor.library.widget.CircleImageView;
import com.garbedor.pedestrian.R;
import com.garbedor.request.ImageLoaderFactory;
import com.garbedor.util.OdyUtil;

import java.util.List;

public class TechnicianAdapter extends OdyBaseAdapter<StoreDetailBean.DataEntity.TechniciansEntity> {
    private OnItemClickListener listener;

    public TechnicianAdapter(List<StoreDetailBean.DataEntity.TechniciansEntity> allDatas) {
        this.allData = allDatas;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_store_technician, null);
            holder.frame_item_technician = (FrameLayout) view.findViewById(R.id.frame_item_technician);
            holder.tv_technician_name = (TextView) view.findViewById(R.id.tv_technician_name);
            holder.iv_technician_icon = (CircleImageView) view.findViewById(R.id.iv_technician_icon);
            holder.iv_technician_type = (ImageView) view.findViewById(R.id.iv_technician_type);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Set again on every bind because a recycled row keeps its old tag, and the click handler
        // takes the position from this tag.
        holder.frame_item_technician.setTag(position);
        holder.tv_technician_name.setText(allData.get(position).technicianName);
        ImageLoaderFactory.display(ImageLoaderFactory.getQiNiuSquareURL(allData.get(position).technicianPic, holder.iv_technician_icon, ImageLoaderFactory.DEFAULT_LENGTH_100), holder.iv_technician_icon, ImageLoaderFactory.getDefaultImageOptions(R.drawable.technician_btn_dafen_0f_c_v01));

        // type 为 "10" 时显示技师类型标识
        if (!OdyUtil.isEmpty(allData.get(position).type) && "10".equals(allData.get(position).type)) {
            holder.iv_technician_type.setVisibility(view.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so rows without the badge leave no space for it.
            // Resetting it here matters because a recycled row may still be showing the badge.
            holder.iv_technician_type.setVisibility(View.GONE);
        }

        holder.frame_item_technician.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The trace engine's enter and exit calls bracket the click handling.
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // Reads the position stored at bind time from the clicked frame's tag. Clicks are
                // dropped when no listener is set.
                int position = (int) view.getTag();
                if (listener != null) {
                    listener.onItemClick(view, position);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        return view;

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public class ViewHolder {
        private FrameLayout frame_item_technician;
        private TextView tv_technician_name;
        private ImageView iv_technician_type;
        private CircleImageView iv_technician_icon;
    }
}
