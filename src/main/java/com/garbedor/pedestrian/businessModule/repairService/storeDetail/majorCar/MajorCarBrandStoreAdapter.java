/*
 * Adapter for the store detail's main car brands, showing at most five brands, each with a name
 * and a round icon. getCount caps the size so the list never asks getView for items past the
 * fifth. getView reuses recycled rows through a ViewHolder kept in the row's tag.
 */
package com.garbedor.pedestrian.businessModule.repairService.storeDetail.majorCar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garbedor.library.base.OdyBaseAdapter;
import com.garbedor.library.widget.CircleImageView;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.businessModule.repairService.storeDetail.StoreDetailBean;
import com.garbedor.request.ImageLoaderFactory;

import java.util.List;

public class MajorCarBrandStoreAdapter extends OdyBaseAdapter<StoreDetailBean.DataEntity.MajorCarBrandsEntity> {

    public MajorCarBrandStoreAdapter(List<StoreDetailBean.DataEntity.MajorCarBrandsEntity> allDatas) {
        this.allData = allDatas;
    }

    @Override
    public int getCount() {
        // The count is min(size, 5), with null treated as empty: 3 brands give 3, and 8 brands
        // give 5.
        int count;
        if (allData == null) {
            count = 0;
        } else if (allData.size() <= 5) {
            count = allData.size();
        } else {
            count = 5;
        }
        return count;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_store_major_car, null);
            holder.ll_major_car = (LinearLayout) view.findViewById(R.id.ll_major_car);
            holder.tv_major_car_name = (TextView) view.findViewById(R.id.tv_major_car_name);
            holder.iv_major_car_icon = (CircleImageView) view.findViewById(R.id.iv_major_car_icon);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Stores the row position on the item layout on every bind, since a recycled row would
        // otherwise carry an earlier position.
        holder.ll_major_car.setTag(position);
        holder.tv_major_car_name.setText(allData.get(position).name);
        // The icon is requested at the 100 length constant, with near_img_shop_v01 passed as the
        // default image.
        ImageLoaderFactory.display(ImageLoaderFactory.getQiNiuSquareURL(allData.get(position).url, holder.iv_major_car_icon, ImageLoaderFactory.DEFAULT_LENGTH_100), holder.iv_major_car_icon, ImageLoaderFactory.getDefaultImageOptions(R.drawable.near_img_shop_v01));
        return view;
    }

    public class ViewHolder {
        private LinearLayout ll_major_car;
        private TextView tv_major_car_name;
        private CircleImageView iv_major_car_icon;
    }
}
