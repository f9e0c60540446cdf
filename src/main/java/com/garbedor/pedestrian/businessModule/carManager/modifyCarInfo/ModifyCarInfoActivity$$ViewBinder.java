/*
 * Attaches twenty-one views of the car edit layout to fields of a ModifyCarInfoActivity. These are
 * the back area and the car type row with its brand, series, engine and year labels, plus the area
 * and letter labels and images, the license text field and a grid view. The grid has dividers
 * above and below it and a remaining block with two labels. A special-number title, one more
 * divider and the save view complete the set. bind must run once the layout exists, and unbind
 * nulls every field bind set.
 */
package com.garbedor.pedestrian.businessModule.carManager.modifyCarInfo;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;

public class ModifyCarInfoActivity$$ViewBinder<T extends com.garbedor.pedestrian.businessModule.carManager.modifyCarInfo.ModifyCarInfoActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;

        // Every lookup uses findRequiredView, so an id missing from the layout stops binding at
        // that point with an error naming the quoted field.
        view = finder.findRequiredView(source, R.id.rl_big_back, "field 'rl_big_back'");
        target.rl_big_back = finder.castView(view, R.id.rl_big_back, "field 'rl_big_back'");

        view = finder.findRequiredView(source, R.id.rl_car_type, "field 'rl_car_type'");
        target.rl_car_type = finder.castView(view, R.id.rl_car_type, "field 'rl_car_type'");

        view = finder.findRequiredView(source, R.id.tv_master_brand_name, "field 'tv_master_brand_name'");
        target.tv_master_brand_name = finder.castView(view, R.id.tv_master_brand_name, "field 'tv_master_brand_name'");

        view = finder.findRequiredView(source, R.id.tv_sub_brand_name, "field 'tv_sub_brand_name'");
        target.tv_sub_brand_name = finder.castView(view, R.id.tv_sub_brand_name, "field 'tv_sub_brand_name'");

        view = finder.findRequiredView(source, R.id.tv_car_series_name, "field 'tv_car_series_name'");
        target.tv_car_series_name = finder.castView(view, R.id.tv_car_series_name, "field 'tv_car_series_name'");

        view = finder.findRequiredView(source, R.id.tv_engine, "field 'tv_engine'");
        target.tv_engine = finder.castView(view, R.id.tv_engine, "field 'tv_engine'");

        view = finder.findRequiredView(source, R.id.tv_year_type, "field 'tv_year_type'");
        target.tv_year_type = finder.castView(view, R.id.tv_year_type, "field 'tv_year_type'");

        view = finder.findRequiredView(source, R.id.tv_car_area, "field 'tv_car_area'");
        target.tv_car_area = finder.castView(view, R.id.tv_car_area, "field 'tv_car_area'");

        view = finder.findRequiredView(source, R.id.iv_car_area, "field 'iv_car_area'");
        target.iv_car_area = finder.castView(view, R.id.iv_car_area, "field 'iv_car_area'");

        view = finder.findRequiredView(source, R.id.tv_car_number_letter, "field 'tv_car_number_letter'");
        target.tv_car_number_letter = finder.castView(view, R.id.tv_car_number_letter, "field 'tv_car_number_letter'");

        view = finder.findRequiredView(source, R.id.iv_car_number_letter, "field 'iv_car_number_letter'");
        target.iv_car_number_letter = finder.castView(view, R.id.iv_car_number_letter, "field 'iv_car_number_letter'");

        view = finder.findRequiredView(source, R.id.et_license, "field 'et_license'");
        target.et_license = finder.castView(view, R.id.et_license, "field 'et_license'");

        view = finder.findRequiredView(source, R.id.v_divide_line_above_grid_view, "field 'v_divide_line_above_gridview'");
        // The view is stored without castView because the field accepts a plain View, so no type
        // check is made for this divider. Note that the id spells grid_view while the field spells
        // gridview.
        target.v_divide_line_above_gridview = view;

        view = finder.findRequiredView(source, R.id.gv_car_number_first_choose, "field 'gv_car_number_first_choose'");
        target.gv_car_number_first_choose = finder.castView(view, R.id.gv_car_number_first_choose, "field 'gv_car_number_first_choose'");

        view = finder.findRequiredView(source, R.id.v_divide_line_below_grid_view, "field 'v_divide_line_below_gridview'");
        target.v_divide_line_below_gridview = view;

        // The id is ll_grid_view_remain but the field is rl_grid_view_remain, so search by the id
        // when tracing this view in the layout. castView still checks the view's class against the
        // field type.
        view = finder.findRequiredView(source, R.id.ll_grid_view_remain, "field 'rl_grid_view_remain'");
        target.rl_grid_view_remain = finder.castView(view, R.id.ll_grid_view_remain, "field 'rl_grid_view_remain'");

        // tv_one and tv_two are filled from ids tv_grid_view_remain_one and tv_grid_view_remain,
        // so the field names do not mirror the ids.
        view = finder.findRequiredView(source, R.id.tv_grid_view_remain_one, "field 'tv_one'");
        target.tv_one = finder.castView(view, R.id.tv_grid_view_remain_one, "field 'tv_one'");

        view = finder.findRequiredView(source, R.id.tv_grid_view_remain, "field 'tv_two'");
        target.tv_two = finder.castView(view, R.id.tv_grid_view_remain, "field 'tv_two'");

        view = finder.findRequiredView(source, R.id.tv_special_number_title, "field 'tv_special_number_title'");
        target.tv_special_number_title = finder.castView(view, R.id.tv_special_number_title, "field 'tv_special_number_title'");

        view = finder.findRequiredView(source, R.id.v_divide_line_below_remain, "field 'v_divide_line_below_remain'");
        // This is the third divider, again taken as a plain View with no cast.
        target.v_divide_line_below_remain = view;

        view = finder.findRequiredView(source, R.id.tv_save, "field 'tv_save'");
        target.tv_save = finder.castView(view, R.id.tv_save, "field 'tv_save'");
    }

    @Override
    public void unbind(T target) {
        // Fields are cleared in the same order bind set them. A field added to bind needs a
        // matching line here, or the activity keeps holding that view.
        target.rl_big_back = null;
        target.rl_car_type = null;
        target.tv_master_brand_name = null;
        target.tv_sub_brand_name = null;
        target.tv_car_series_name = null;
        target.tv_engine = null;
        target.tv_year_type = null;
        target.tv_car_area = null;
        target.iv_car_area = null;
        target.tv_car_number_letter = null;
        target.iv_car_number_letter = null;
        target.et_license = null;
        target.v_divide_line_above_gridview = null;
        target.gv_car_number_first_choose = null;
        target.v_divide_line_below_gridview = null;
        target.rl_grid_view_remain = null;
        target.tv_one = null;
        target.tv_two = null;
        target.tv_special_number_title = null;
        target.v_divide_line_below_remain = null;
        target.tv_save = null;
    }
}
