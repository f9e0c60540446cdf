/*
 * Turns each car entry into one list row, and reuses row views through a ViewHolder stored in the
 * view's tag. getView inflates the row layout only when no recycled view is given. It then fills
 * every field from the entry at that position. Each text, image and visibility is reset on every
 * call, because a recycled row still shows the previous car. Each entry's choose flag picks the
 * filled or empty radio image, so selection state lives in the data list rather than in the views.
 */
package com.garbedor.pedestrian.businessModule.carManager.agreeGetCarInfo;

import android.content.Context;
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

public class AgreeGetCarListAdapter extends OdyBaseAdapter<CarDetailInfoBean.Data.CarDetailInfo> {
    /**
     * Used only to get the LayoutInflater for new rows.
     */
    private Context mContext;

    public AgreeGetCarListAdapter(Context context, List<CarDetailInfoBean.Data.CarDetailInfo> carDetailInfoList) {
        this.mContext = context;
        // allData holds the caller's list itself rather than a copy, so each row reads its entry
        // from that list when it is drawn.
        this.allData = carDetailInfoList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // position must be a valid index into allData.
        CarDetailInfoBean.Data.CarDetailInfo carDetailInfo = allData.get(position);
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflating with a null parent means the layout parameters declared on the row's root
            // are not applied against the list.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_agree_get_my_car_list, null);
            viewHolder.iv_car_photo = (ImageView) convertView.findViewById(R.id.iv_car_photo);
            viewHolder.tv_car_number_jing = (TextView) convertView.findViewById(R.id.tv_car_number_jing);
            viewHolder.tv_car_number_letter = (TextView) convertView.findViewById(R.id.tv_car_number_letter);
            viewHolder.tv_car_number_else = (TextView) convertView.findViewById(R.id.tv_car_number_else);
            viewHolder.tv_master_brand_name = (TextView) convertView.findViewById(R.id.tv_master_brand_name);
            viewHolder.tv_sub_brand_name = (TextView) convertView.findViewById(R.id.tv_sub_brand_name);
            viewHolder.tv_car_series_name = (TextView) convertView.findViewById(R.id.tv_car_series_name);
            viewHolder.tv_engine = (TextView) convertView.findViewById(R.id.tv_engine);
            viewHolder.tv_engine_unit = (TextView) convertView.findViewById(R.id.tv_engine_unit);
            viewHolder.tv_year_type = (TextView) convertView.findViewById(R.id.tv_year_type);
            viewHolder.tv_year_type_title = (TextView) convertView.findViewById(R.id.tv_year_type_title);
            viewHolder.iv_choose = (ImageView) convertView.findViewById(R.id.iv_choose);
            convertView.setTag(viewHolder);
        } else {
            // A recycled row already carries the holder set in the branch above, so the child
            // lookups are not repeated.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        //车照片
        if (!OdyUtil.isEmpty(carDetailInfo.url)) {
            // The no-car drawable is given as the default image, and it is also set directly when
            // url is empty. As a result, an empty url still replaces a photo left behind by a
            // recycled row.
            String url = ImageLoaderFactory.getQiNiuSquareURL(carDetailInfo.url, viewHolder.iv_car_photo, ImageLoaderFactory.DEFAULT_LENGTH_100);
            ImageLoaderFactory.display(url, viewHolder.iv_car_photo, ImageLoaderFactory.getDefaultImageOptions(R.drawable.truck_type_choice_img_no_car));
        } else {
            viewHolder.iv_car_photo.setImageResource(R.drawable.truck_type_choice_img_no_car);
        }
        //显示区域缩写
        if (!OdyUtil.isEmpty(carDetailInfo.areaAbbr)) {
            viewHolder.tv_car_number_jing.setText(carDetailInfo.areaAbbr);
        } else {
            // Missing values are set to an empty string rather than skipped. Otherwise a reused
            // row would keep the last car's text; for example, a car with no areaAbbr shown in a
            // row that held one would still display the old abbreviation.
            viewHolder.tv_car_number_jing.setText("");
        }
        //显示车牌字母
        if (!OdyUtil.isEmpty(carDetailInfo.letter)) {
            viewHolder.tv_car_number_letter.setText(carDetailInfo.letter);
        } else {
            viewHolder.tv_car_number_letter.setText("");
        }
        //显示车牌号码
        if (!OdyUtil.isEmpty(carDetailInfo.license)) {
            viewHolder.tv_car_number_else.setText(carDetailInfo.license);
        } else {
            viewHolder.tv_car_number_else.setText("");
        }
        //显示品牌
        if (!OdyUtil.isEmpty(carDetailInfo.masterBrandName)) {
            viewHolder.tv_master_brand_name.setText(carDetailInfo.masterBrandName);
        } else {
            viewHolder.tv_master_brand_name.setText("");
        }
        //显示型号
        if (!OdyUtil.isEmpty(carDetailInfo.carSeriesName)) {
            viewHolder.tv_car_series_name.setText(carDetailInfo.carSeriesName);
        } else {
            viewHolder.tv_car_series_name.setText("");
        }
        //显示发动机型号
        if (!OdyUtil.isEmpty(carDetailInfo.engine)) {
            viewHolder.tv_engine.setText(carDetailInfo.engine);
            // The unit label is shown only next to an engine value. It is hidden with GONE
            // otherwise, so it takes no space in the row.
            viewHolder.tv_engine_unit.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv_engine.setText("");
            viewHolder.tv_engine_unit.setVisibility(View.GONE);
        }
        //显示生产年份
        if (!OdyUtil.isEmpty(carDetailInfo.yearType)) {
            viewHolder.tv_year_type.setText(carDetailInfo.yearType);
            // The year title follows the same rule as the engine unit: it is visible only when
            // yearType has a value.
            viewHolder.tv_year_type_title.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv_year_type.setText("");
            viewHolder.tv_year_type_title.setVisibility(View.GONE);
        }
        //显示选择车
        if (carDetailInfo.choose) {
            viewHolder.iv_choose.setImageResource(R.drawable.public_btn_radio_c);
        } else {
            viewHolder.iv_choose.setImageResource(R.drawable.public_btn_radio_n);
        }
        return convertView;
    }

    /**
     * Caches the row's child views so that findViewById runs only once per inflated row. The
     * holder is kept in that row's tag.
     */
    public class ViewHolder {
        private ImageView iv_car_photo;
        private TextView tv_car_number_jing;
        private TextView tv_car_number_letter;
        private TextView tv_car_number_else;
        private TextView tv_master_brand_name;
        private TextView tv_sub_brand_name;
        private TextView tv_car_series_name;
        private TextView tv_engine;
        private TextView tv_engine_unit;
        private TextView tv_year_type;
        private TextView tv_year_type_title;
        private ImageView iv_choose;
    }
}
