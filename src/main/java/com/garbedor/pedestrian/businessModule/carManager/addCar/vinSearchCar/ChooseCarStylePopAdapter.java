/*
 * Fills the rows of the car-style choice list from a list of CarDetailInfo records. Each row shows
 * the brand, series, engine and model year. The adapter keeps the caller's list as allData and
 * reads it by position, so later changes to that list show up only when the list is drawn again.
 * Recycled rows reuse a ViewHolder stored in the row's tag, which saves repeating the view
 * lookups.
 */
package com.garbedor.pedestrian.businessModule.carManager.addCar.vinSearchCar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garbedor.library.base.OdyBaseAdapter;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.businessModule.carManager.CarDetailInfoBean;
import com.garbedor.util.OdyUtil;

import java.util.List;

public class ChooseCarStylePopAdapter extends OdyBaseAdapter<CarDetailInfoBean.Data.CarDetailInfo> {

    private Context mContext;

    /**
     * Stores the given list as the adapter's data source as it is, without copying it.
     */
    public ChooseCarStylePopAdapter(Context context, List<CarDetailInfoBean.Data.CarDetailInfo> list) {
        mContext = context;
        allData = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // position must be a valid index into allData.
        CarDetailInfoBean.Data.CarDetailInfo carInfo = allData.get(position);
        ViewHolder holder;
        // A new row is inflated only when there is no view to recycle. Its four TextViews are
        // looked up once and stored in the tag. A recycled row gets them back from its tag
        // instead.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_choose_car_style_popwindow, null);
            holder.tv_master_brand_name = (TextView) convertView.findViewById(R.id.tv_master_brand_name);
            holder.tv_car_series_name = (TextView) convertView.findViewById(R.id.tv_car_series_name);
            holder.tv_engine = (TextView) convertView.findViewById(R.id.tv_engine);
            holder.tv_year_type = (TextView) convertView.findViewById(R.id.tv_year_type);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Each empty value is set to "" rather than skipped. A recycled row would otherwise keep
        // the text from the record it showed before.
        if (!OdyUtil.isEmpty(carInfo.masterBrandName)) {
            holder.tv_master_brand_name.setText(carInfo.masterBrandName);
        } else {
            holder.tv_master_brand_name.setText("");
        }
        if (!OdyUtil.isEmpty(carInfo.carSeriesName)) {
            holder.tv_car_series_name.setText(carInfo.carSeriesName);
        } else {
            holder.tv_car_series_name.setText("");
        }
        if (!OdyUtil.isEmpty(carInfo.engine)) {
            holder.tv_engine.setText(carInfo.engine);
        } else {
            holder.tv_engine.setText("");
        }
        // yearType is joined with an empty string before the check, so the check and the text both
        // use that string form.
        if (!OdyUtil.isEmpty(carInfo.yearType + "")) {
            holder.tv_year_type.setText(carInfo.yearType + "");
        } else {
            holder.tv_year_type.setText("");
        }
        return convertView;
    }

    /**
     * Caches the four text views of one row so that recycled rows skip findViewById.
     */
    public class ViewHolder {
        private TextView tv_master_brand_name;
        private TextView tv_car_series_name;
        private TextView tv_engine;
        private TextView tv_year_type;
    }
}
