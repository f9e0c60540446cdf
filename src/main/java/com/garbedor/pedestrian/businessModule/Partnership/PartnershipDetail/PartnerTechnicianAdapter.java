/*
 * Feeds technician entries from the partner detail response into a grid, showing no more than the
 * first three. getView reuses recycled item views through a ViewHolder kept in the view's tag,
 * then fills name, score, avatar and type badge from the entry at that position.
 */
package com.garbedor.pedestrian.businessModule.Partnership.PartnershipDetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garbedor.library.base.OdyBaseAdapter;
import com.garbedor.library.widget.CircleImageView;
import com.garbedor.pedestrian.R;
import com.garbedor.request.ImageLoaderFactory;
import com.garbedor.util.OdyUtil;

import java.util.List;

/**
 * 技师列表适配器，最多显示3个
 */
public class PartnerTechnicianAdapter extends OdyBaseAdapter<PartnerDetailBean.DataBean.TechnicianListBean> {

    public PartnerTechnicianAdapter() {

    }


    /**
     * Keeps the caller's list itself as the data rather than a copy.
     */
    public PartnerTechnicianAdapter(List<PartnerDetailBean.DataBean.TechnicianListBean> list) {
        this.allData = list;
    }

    @Override
    public int getCount() {
        // Caps the count at three: five entries give 3, two give 2, and a null list gives 0 so no
        // rows are requested.
        return allData == null ? 0 : (allData.size() > 3 ? 3 : allData.size());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A fresh view gets a new holder stored in its tag; a recycled view returns its old
        // holder, so every field below must be set on each call.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_partner_technician, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // An empty name is written as an empty string so a recycled row does not keep the previous
        // technician's name.
        if (!OdyUtil.isEmpty(allData.get(position).name)) {
            holder.tv_technician_name.setText(allData.get(position).name);
        } else {
            holder.tv_technician_name.setText("");
        }
        // The score integer is followed by 分, so a score of 8 shows as 8分.
        holder.tv_technician_score.setText(allData.get(position).score + "分");

        String imggUrl = ImageLoaderFactory.getQiNiuSquareURL(allData.get(position).pic, holder.iv_technician_icon, ImageLoaderFactory.DEFAULT_LENGTH_100);
        ImageLoaderFactory.display(imggUrl, holder.iv_technician_icon, ImageLoaderFactory.getDefaultImageOptions(R.drawable.technician_btn_dafen_0f_c_v01));

        // Hidden first on every call, so a recycled row that showed the badge does not keep it for
        // a technician of another type.
        holder.iv_technician_type.setVisibility(View.GONE);
        if (!OdyUtil.isEmpty(allData.get(position).type)) {
            if ("10".equals(allData.get(position).type)) {
                holder.iv_technician_type.setVisibility(View.VISIBLE);

            }
        }
        return convertView;
    }

    public static class ViewHolder {
        @Bind(R.id.iv_technician_icon)
        CircleImageView iv_technician_icon;
        @Bind(R.id.iv_technician_type)
        ImageView iv_technician_type;
        @Bind(R.id.tv_technician_name)
        TextView tv_technician_name;
        @Bind(R.id.tv_technician_score)
        TextView tv_technician_score;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
