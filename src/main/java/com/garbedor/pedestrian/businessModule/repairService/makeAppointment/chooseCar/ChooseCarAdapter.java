/*
 * Renders the rows of the choose-car list from the ChooseCarBean.Data.CarList items held in the
 * inherited allData list. Each item picks one of two row layouts by its isMasterBrand flag. Each
 * row shows the brand logo when there is one, the style name, the notice text in non-master rows,
 * and a chosen marker driven by isChoose.
 */
package com.garbedor.pedestrian.businessModule.repairService.makeAppointment.chooseCar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garbedor.library.base.OdyBaseAdapter;
import com.garbedor.pedestrian.R;
import com.garbedor.request.ImageLoaderFactory;
import com.garbedor.util.OdyUtil;

import java.util.List;

public class ChooseCarAdapter extends OdyBaseAdapter<ChooseCarBean.Data.CarList> {

    /**
     * Used only to inflate the row layouts.
     */
    private Context mContext;

    public ChooseCarAdapter(Context context, List<ChooseCarBean.Data.CarList> mAllData) {
        this.mContext = context;
        // allData is inherited from OdyBaseAdapter; the caller's list object itself is stored.
        this.allData = mAllData;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        ChooseCarBean.Data.CarList carInfo = allData.get(position);

        // A recycled row is reused only when its layout fits the item, and the holder records
        // which layout it is: only non-master rows set tv_not_master_fix. Example: convertView was
        // built for a master car, so the field is null, and the item has isMasterBrand 0. That
        // gives true != false, so a new non-master row is inflated.
        if (convertView == null || (carInfo.isMasterBrand == 0) != (((ViewHolder) convertView.getTag()).tv_not_master_fix != null)) {
            viewHolder = new ViewHolder();

            if (carInfo.isMasterBrand == 0) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_choose_car2, null);
                // Only the non-master layout gets this lookup, and the reuse check above depends
                // on that.
                viewHolder.tv_not_master_fix = (TextView) convertView.findViewById(R.id.tv_not_master_fix);
            } else {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_choose_car, null);
            }
            viewHolder.iv_car_brand_icon = (ImageView) convertView.findViewById(R.id.iv_car_brand_icon);
            viewHolder.iv_is_choose_icon = (ImageView) convertView.findViewById(R.id.iv_is_choose_icon);
            viewHolder.tv_car_info = (TextView) convertView.findViewById(R.id.tv_car_info);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        //品牌logo
        if (!OdyUtil.isEmpty(carInfo.carLogo)) {
            viewHolder.iv_car_brand_icon.setVisibility(View.VISIBLE);
            ImageLoaderFactory.display(ImageLoaderFactory.getQiNiuSquareURL(carInfo.carLogo, viewHolder.iv_car_brand_icon, ImageLoaderFactory.DEFAULT_LENGTH_100), viewHolder.iv_car_brand_icon);
        } else {
            viewHolder.iv_car_brand_icon.setVisibility(View.GONE);
        }
        //车品牌名称
        if (!OdyUtil.isEmpty(carInfo.carStyleName)) {
            viewHolder.tv_car_info.setText(carInfo.carStyleName);
        } else {
            // Cleared explicitly so a recycled row does not keep the previous car's name.
            viewHolder.tv_car_info.setText("");
        }
        //是否为主营品牌提示语（主营品牌布局中没有此控件）
        if (!OdyUtil.isEmpty(carInfo.notMasterBrandMessage) && viewHolder.tv_not_master_fix != null) {
            viewHolder.tv_not_master_fix.setText(carInfo.notMasterBrandMessage);
        } else if (viewHolder.tv_not_master_fix != null) {
            viewHolder.tv_not_master_fix.setText("");
        }

        //已选中标志
        if (carInfo.isChoose) {
            viewHolder.iv_is_choose_icon.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the icon's space in the row, unlike the GONE used for the logo.
            viewHolder.iv_is_choose_icon.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    /**
     * Stored as the row's tag; tv_not_master_fix is non-null only in holders of non-master rows.
     */
    public class ViewHolder {
        private ImageView iv_car_brand_icon;
        private TextView tv_car_info;
        private TextView tv_not_master_fix;
        private ImageView iv_is_choose_icon;
    }
}
