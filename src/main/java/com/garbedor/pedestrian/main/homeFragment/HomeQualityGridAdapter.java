/*
 * Supplies grid cells that each show one quality image, taken from OdyBaseAdapter's allData list
 * of QualityBean.QualityData.
 */
package com.garbedor.pedestrian.main.homeFragment;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garbedor.library.base.OdyBaseAdapter;
import com.garbedor.pedestrian.R;
import com.garbedor.request.ImageLoaderFactory;

public class HomeQualityGridAdapter extends OdyBaseAdapter<QualityBean.QualityData> {

    static class ViewHolder {
        ImageView iv_logo;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        Log.e("dddd", "getView position = " + position);
        // Cells are recycled: a new cell is inflated, and its ImageView cached in a ViewHolder
        // stored as the tag, only when no view is passed in.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.frame_home_quality_item, parent, false);
            holder.iv_logo = (ImageView) convertView.findViewById(R.id.iv_item_quality);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Guards against a null list or a position past its end; in that case, and when the entry
        // is null, a recycled cell keeps the image it last showed.
        if (allData != null && allData.size() > position) {
            QualityBean.QualityData data = allData.get(position);
            if (data != null) {
                // The URL is sized through getQiNiuURL with the base-width type and length 300.
                // The quality-item drawable is handed to getDefaultImageOptions.
                ImageLoaderFactory.display(ImageLoaderFactory.getQiNiuURL(data.imageUrl, holder.iv_logo, ImageLoaderFactory.TYPE_QINIU_BASE_WIDTH, ImageLoaderFactory.DEFAULT_LENGTH_300), holder.iv_logo, ImageLoaderFactory.getDefaultImageOptions(R.drawable.home_img_qichedashi_v01));
            }
        }
        return convertView;
    }
}
