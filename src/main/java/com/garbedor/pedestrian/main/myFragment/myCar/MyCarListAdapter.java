/*
 * Renders one row per car for the car list, using the list passed to the constructor as its data.
 * getView inflates the row layout only when no recycled view is passed in. It caches the row's
 * child views in a ViewHolder kept as the view tag, then loads the car photo and fills the plate,
 * brand, series, engine and year fields from the car at that position.
 */
package com.garbedor.pedestrian.main.myFragment.myCar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garbedor.library.base.OdyBaseAdapter;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.businessModule.carManager.CarDetailInfoBean;
import com.garbedor.request.ImageLoaderFactory;
import com.garbedor.util.OdyUtil;

import java.util.List;

public class MyCarListAdapter extends OdyBaseAdapter<CarDetailInfoBean.Data.CarDetailInfo>{

    public MyCarListAdapter(List<CarDetailInfoBean.Data.CarDetailInfo> mList){
        // The adapter's data is the caller's list itself, assigned by reference.
        allData = mList;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Index i must be within allData; the item is read before the row view is prepared.
        CarDetailInfoBean.Data.CarDetailInfo mCarInfo = allData.get(i);
        // A null view means no row can be reused, so the layout is inflated and its children are
        // looked up once. Otherwise the holder saved in the tag is reused, which avoids calling
        // findViewById again.
        if (view == null){
            holder = new ViewHolder();
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_car_list,null);
            holder.iv_car_photo = (ImageView) view.findViewById(R.id.iv_car_photo);
            holder.tv_car_number_jing = (TextView) view.findViewById(R.id.tv_car_number_jing);
            holder.tv_car_number_letter = (TextView) view.findViewById(R.id.tv_car_number_letter);
            holder.tv_car_number_else = (TextView) view.findViewById(R.id.tv_car_number_else);
            holder.tv_master_brand_name = (TextView) view.findViewById(R.id.tv_master_brand_name);
            holder.tv_sub_brand_name = (TextView) view.findViewById(R.id.tv_sub_brand_name);
            holder.tv_car_series_name = (TextView) view.findViewById(R.id.tv_car_series_name);
            holder.tv_engine = (TextView) view.findViewById(R.id.tv_engine);
            holder.tv_engine_unit = (TextView) view.findViewById(R.id.tv_engine_unit);
            holder.tv_year_type = (TextView) view.findViewById(R.id.tv_year_type);
            holder.tv_year_type_title = (TextView) view.findViewById(R.id.tv_year_type_title);
            view.setTag(holder);
        }else {
            holder = (ViewHolder) view.getTag();
        }

        //车辆图片
        ImageLoaderFactory.display(ImageLoaderFactory.getQiNiuSquareURL(mCarInfo.url, holder.iv_car_photo, ImageLoaderFactory.DEFAULT_LENGTH_100),
                holder.iv_car_photo, ImageLoaderFactory.getDefaultImageOptions(R.drawable.ic_launcher));

        //车牌区域简称
        if (!OdyUtil.isEmpty(mCarInfo.areaAbbr)){
            // Each text field is set in both branches because a recycled row still shows the
            // previous car's values. Empty values are written as an empty string rather than left
            // alone.
            holder.tv_car_number_jing.setText(mCarInfo.areaAbbr);
        }else {
            holder.tv_car_number_jing.setText("");
        }

        //车牌字母
        if (!OdyUtil.isEmpty(mCarInfo.letter)){
            holder.tv_car_number_letter.setText(mCarInfo.letter);
        }else {
            holder.tv_car_number_letter.setText("");
        }

        //车牌剩余信息
        if (!OdyUtil.isEmpty(mCarInfo.license)){
            holder.tv_car_number_else.setText(mCarInfo.license);
        }else {
            holder.tv_car_number_else.setText("");
        }

        //车辆品牌
        if (!OdyUtil.isEmpty(mCarInfo.masterBrandName)){
            holder.tv_master_brand_name.setText(mCarInfo.masterBrandName);
        }else {
            holder.tv_master_brand_name.setText("");
        }

        //车辆型号
        if (!OdyUtil.isEmpty(mCarInfo.carSeriesName)){
            holder.tv_car_series_name.setText(mCarInfo.carSeriesName);
        }else {
            holder.tv_car_series_name.setText("");
        }

        //排量
        if (!OdyUtil.isEmpty(mCarInfo.engine)){
            holder.tv_engine.setText(mCarInfo.engine);
            // The unit label is visible only when an engine value exists, so an empty engine
            // leaves no lone unit beside a blank value.
            holder.tv_engine_unit.setVisibility(View.VISIBLE);
        }else {
            holder.tv_engine.setText("");
            holder.tv_engine_unit.setVisibility(View.GONE);
        }

        //年份款式
        if (!OdyUtil.isEmpty(mCarInfo.yearType)){
            holder.tv_year_type.setText(mCarInfo.yearType);
            // The year title follows the same rule as the engine unit and is hidden when there is
            // no year type.
            holder.tv_year_type_title.setVisibility(View.VISIBLE);
        }else {
            holder.tv_year_type.setText("");
            holder.tv_year_type_title.setVisibility(View.GONE);
        }


        return view;
    }


    /**
     * Holds a row's child views so a recycled row can be refilled without looking them up again.
     * One holder is created per inflated row and reached through the row's tag.
     */
    public class ViewHolder {
        private ImageView iv_car_photo;//车辆图片
        private TextView tv_car_number_jing;//车牌区域简称
        private TextView tv_car_number_letter;//车牌字母
        private TextView tv_car_number_else;//车牌剩余信息
        private TextView tv_master_brand_name;//车辆品牌
        private TextView tv_sub_brand_name;
        private TextView tv_car_series_name;//车辆型号
        private TextView tv_engine;//排量
        private TextView tv_engine_unit;//排量单位
        private TextView tv_year_type;//年款
        private TextView tv_year_type_title;//年款标题
    }
}
