/*
 * Adapter that fills a grid with one image per store picture, reading each item's url from the
 * list held by the base adapter. getView reuses a recycled cell when it is given one, finding the
 * ImageView only once and keeping it in a ViewHolder stored as the cell's tag.
 */
package com.garbedor.pedestrian.businessModule.repairService.storeDetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garbedor.library.base.OdyBaseAdapter;
import com.garbedor.pedestrian.R;
import com.garbedor.request.ImageLoaderFactory;

import java.util.List;

public class StorePhotoAdapter extends OdyBaseAdapter<StoreDetailBean.DataEntity.ShopPicturesEntity> {
    public StorePhotoAdapter(List<StoreDetailBean.DataEntity.ShopPicturesEntity> allData) {
        this.allData = allData;
    }


    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_store_grid_photo, null);
            holder.iv_store_pic = (ImageView) view.findViewById(R.id.iv_store_pic);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Builds a resized url for the picture through ImageLoaderFactory and loads it with
        // banner_default passed as the default image. Because this runs on every bind, a reused
        // cell gets the current picture instead of keeping its old one.
        ImageLoaderFactory.display(ImageLoaderFactory.getQiNiuURL(allData.get(position).url, holder.iv_store_pic, ImageLoaderFactory.TYPE_QINIU_BASE_HEIGHT, ImageLoaderFactory.DEFAULT_LENGTH_300), holder.iv_store_pic, ImageLoaderFactory.getDefaultImageOptions(R.drawable.banner_default));


        return view;
    }

    public class ViewHolder {
        private ImageView iv_store_pic;
    }
}
