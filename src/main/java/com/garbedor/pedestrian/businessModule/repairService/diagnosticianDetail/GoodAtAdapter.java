/*
 * Feeds a RecyclerView with skill entries, one row each, showing an image and sometimes a caption.
 * The list from the constructor is held by reference and never changed here. onCreateViewHolder
 * inflates a row and lets ViewHolder bind its views through ButterKnife, and onBindViewHolder
 * fills them according to the entry's type.
 */
package com.garbedor.pedestrian.businessModule.repairService.diagnosticianDetail;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garbedor.library.widget.OdyImageView;
import com.garbedor.pedestrian.R;
import com.garbedor.request.ImageLoaderFactory;
import com.garbedor.util.OdyUtil;

import java.util.List;

/**
 * 擅长
 */
public class GoodAtAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<DiagnoserDetailBean.Data.Skills> skills;

    public GoodAtAdapter(List<DiagnoserDetailBean.Data.Skills> skills) {
        this.skills = skills;
    }

    @Override

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_good_at_picture, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        String type = skills.get(position).type;
        String url = skills.get(position).url;
        String name = skills.get(position).name;
        // Type b shows only the image and hides the caption, while type m needs both url and name
        // and shows the image with the name as caption. Any other type, or a missing url or name,
        // leaves the row's views as they were.
        if (!OdyUtil.isEmpty(type)) {
            if ("b".equals(type) && !OdyUtil.isEmpty(url)) {
                viewHolder.oiv_good_at.setImageURI(ImageLoaderFactory.getQiNiuSquareURI(skills.get(position).url, viewHolder.oiv_good_at, ImageLoaderFactory.DEFAULT_LENGTH_100));
                viewHolder.tv_good_at.setVisibility(View.GONE);
            } else if ("m".equals(type) && !OdyUtil.isEmpty(url) && !OdyUtil.isEmpty(name)) {
                viewHolder.oiv_good_at.setImageURI(ImageLoaderFactory.getQiNiuSquareURI(skills.get(position).url, viewHolder.oiv_good_at, ImageLoaderFactory.DEFAULT_LENGTH_100));
                viewHolder.tv_good_at.setVisibility(View.VISIBLE);
                viewHolder.tv_good_at.setText(skills.get(position).name);
            }
        }
    }


    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of throwing.
        return skills == null ? 0 : skills.size();
    }


    /**
     * Holds the row's image view and caption, which the constructor binds before onBindViewHolder
     * uses them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.oiv_good_at)
        OdyImageView oiv_good_at;
        @Bind(R.id.tv_good_at)
        TextView tv_good_at;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
