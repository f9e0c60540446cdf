/*
 * Looks up each view the activity's layout must contain and stores it in the matching field of a
 * VinSearchCarActivity, then clears those same fields on unbind. The ButterKnife.Finder decides
 * how an id is resolved against the source object, so bind works from whatever root the caller
 * passes. bind has to run after the layout is in place and before the activity reads any of these
 * fields. unbind sets every field bound here back to null, so the activity stops holding the
 * views.
 */
package com.garbedor.pedestrian.businessModule.carManager.addCar.vinSearchCar;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;

/**
 * The type parameter lets one binder fill a VinSearchCarActivity or any subclass of it. Every
 * field it writes is assigned directly, so those fields must be visible from this package.
 */
public class VinSearchCarActivity$$ViewBinder<T extends VinSearchCarActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup: each pair of lines below first finds the view by
        // id, then stores it in the field.
        View view;
        // findRequiredView throws with the quoted field description if the id is absent from the
        // source. A layout missing any of these ids stops binding at that point, and the fields
        // after it stay unset.
        view = finder.findRequiredView(source, R.id.rl_big_back, "field 'rl_big_back'");
        // castView converts to the declared type of rl_big_back. It raises an error carrying the
        // same description if the view found under this id is of another class.
        target.rl_big_back = finder.castView(view, R.id.rl_big_back, "field 'rl_big_back'");
        view = finder.findRequiredView(source, R.id.rl_whole, "field 'rl_whole'");
        target.rl_whole = finder.castView(view, R.id.rl_whole, "field 'rl_whole'");
        view = finder.findRequiredView(source, R.id.ll_car_area, "field 'll_car_area'");
        target.ll_car_area = finder.castView(view, R.id.ll_car_area, "field 'll_car_area'");
        view = finder.findRequiredView(source, R.id.tv_car_area, "field 'tv_car_area'");
        target.tv_car_area = finder.castView(view, R.id.tv_car_area, "field 'tv_car_area'");
        view = finder.findRequiredView(source, R.id.ll_car_letter, "field 'll_car_letter'");
        target.ll_car_letter = finder.castView(view, R.id.ll_car_letter, "field 'll_car_letter'");
        view = finder.findRequiredView(source, R.id.tv_car_number_letter, "field 'tv_car_number_letter'");
        target.tv_car_number_letter = finder.castView(view, R.id.tv_car_number_letter, "field 'tv_car_number_letter'");
        view = finder.findRequiredView(source, R.id.iv_search_vin_car, "field 'iv_search_vin_car'");
        target.iv_search_vin_car = finder.castView(view, R.id.iv_search_vin_car, "field 'iv_search_vin_car'");
        view = finder.findRequiredView(source, R.id.v_divide_line_above_grid_view, "field 'v_divide_line_above_grid_view'");
        // The divider fields are plain View, so the found view is assigned without castView. The
        // same holds for the other divider lines below.
        target.v_divide_line_above_grid_view =  view;
        view = finder.findRequiredView(source, R.id.gv_car_number_first_choose, "field 'gv_car_number_first_choose'");
        target.gv_car_number_first_choose = finder.castView(view, R.id.gv_car_number_first_choose, "field 'gv_car_number_first_choose'");
        view = finder.findRequiredView(source, R.id.v_divide_line_below_grid_view, "field 'v_divide_line_below_grid_view'");
        target.v_divide_line_below_grid_view =  view;
        // Id and field name differ here: the view with id ll_grid_view_remain goes into
        // rl_grid_view_remain. The description carries the field name, so a binding error names
        // the field rather than the id.
        view = finder.findRequiredView(source, R.id.ll_grid_view_remain, "field 'rl_grid_view_remain'");
        target.rl_grid_view_remain = finder.castView(view, R.id.ll_grid_view_remain, "field 'rl_grid_view_remain'");
        // tv_one takes the id tv_grid_view_remain_one, while tv_two takes tv_grid_view_remain. The
        // id without a suffix therefore feeds the second field.
        view = finder.findRequiredView(source, R.id.tv_grid_view_remain_one, "field 'tv_one'");
        target.tv_one = finder.castView(view, R.id.tv_grid_view_remain_one, "field 'tv_one'");
        view = finder.findRequiredView(source, R.id.tv_grid_view_remain, "field 'tv_two'");
        target.tv_two = finder.castView(view, R.id.tv_grid_view_remain, "field 'tv_two'");
        view = finder.findRequiredView(source, R.id.tv_special_number_title, "field 'tv_special_number_title'");
        target.tv_special_number_title = finder.castView(view, R.id.tv_special_number_title, "field 'tv_special_number_title'");
        view = finder.findRequiredView(source, R.id.v_divide_line_below_remain, "field 'v_divide_line_below_remain'");
        target.v_divide_line_below_remain =  view;
        view = finder.findRequiredView(source, R.id.tv_save, "field 'tv_save'");
        target.tv_save = finder.castView(view, R.id.tv_save, "field 'tv_save'");
        view = finder.findRequiredView(source, R.id.et_input_vin, "field 'et_input_vin'");
        target.et_input_vin = finder.castView(view, R.id.et_input_vin, "field 'et_input_vin'");
        view = finder.findRequiredView(source, R.id.et_input_license, "field 'et_input_license'");
        target.et_input_license = finder.castView(view, R.id.et_input_license, "field 'et_input_license'");
        view = finder.findRequiredView(source, R.id.rl_vin_search_result, "field 'rl_vin_search_result'");
        target.rl_vin_search_result = finder.castView(view, R.id.rl_vin_search_result, "field 'rl_vin_search_result'");
        view = finder.findRequiredView(source, R.id.tv_master_brand_name, "field 'tv_master_brand_name'");
        target.tv_master_brand_name = finder.castView(view, R.id.tv_master_brand_name, "field 'tv_master_brand_name'");
        view = finder.findRequiredView(source, R.id.tv_car_series_name, "field 'tv_car_series_name'");
        target.tv_car_series_name = finder.castView(view, R.id.tv_car_series_name, "field 'tv_car_series_name'");
        view = finder.findRequiredView(source, R.id.tv_engine, "field 'tv_engine'");
        target.tv_engine = finder.castView(view, R.id.tv_engine, "field 'tv_engine'");
        view = finder.findRequiredView(source, R.id.tv_year_type, "field 'tv_year_type'");
        target.tv_year_type = finder.castView(view, R.id.tv_year_type, "field 'tv_year_type'");
        view = finder.findRequiredView(source, R.id.v_divide_line2, "field 'v_divide_line2'");
        target.v_divide_line2 =  view;
        view = finder.findRequiredView(source, R.id.gv_keyboard, "field 'gv_keyboard'");
        target.gv_keyboard = finder.castView(view, R.id.gv_keyboard, "field 'gv_keyboard'");
        view = finder.findRequiredView(source, R.id.rl_whole_vin_keyboard, "field 'rl_whole_vin_keyboard'");
        target.rl_whole_vin_keyboard = finder.castView(view, R.id.rl_whole_vin_keyboard, "field 'rl_whole_vin_keyboard'");
        // The six fields tv_u to tv_z are bound one by one, each from its own id, separately from
        // gv_keyboard.
        view = finder.findRequiredView(source, R.id.tv_u, "field 'tv_u'");
        target.tv_u = finder.castView(view, R.id.tv_u, "field 'tv_u'");
        view = finder.findRequiredView(source, R.id.tv_v, "field 'tv_v'");
        target.tv_v = finder.castView(view, R.id.tv_v, "field 'tv_v'");
        view = finder.findRequiredView(source, R.id.tv_w, "field 'tv_w'");
        target.tv_w = finder.castView(view, R.id.tv_w, "field 'tv_w'");
        view = finder.findRequiredView(source, R.id.tv_x, "field 'tv_x'");
        target.tv_x = finder.castView(view, R.id.tv_x, "field 'tv_x'");
        view = finder.findRequiredView(source, R.id.tv_y, "field 'tv_y'");
        target.tv_y = finder.castView(view, R.id.tv_y, "field 'tv_y'");
        view = finder.findRequiredView(source, R.id.tv_z, "field 'tv_z'");
        target.tv_z = finder.castView(view, R.id.tv_z, "field 'tv_z'");
        view = finder.findRequiredView(source, R.id.rl_keyboard_delete, "field 'rl_keyboard_delete'");
        target.rl_keyboard_delete = finder.castView(view, R.id.rl_keyboard_delete, "field 'rl_keyboard_delete'");
        view = finder.findRequiredView(source, R.id.iv_finish_input, "field 'iv_finish_input'");
        target.iv_finish_input = finder.castView(view, R.id.iv_finish_input, "field 'iv_finish_input'");
    }

    /**
     * Clears, in the same order as bind, each of the 34 fields that bind assigns. Until bind runs
     * again, any read of these fields by the activity returns null.
     */
    @Override
    public void unbind(T target) {
        target.rl_big_back = null;
        target.rl_whole = null;
        target.ll_car_area = null;
        target.tv_car_area = null;
        target.ll_car_letter = null;
        target.tv_car_number_letter = null;
        target.iv_search_vin_car = null;
        target.v_divide_line_above_grid_view = null;
        target.gv_car_number_first_choose = null;
        target.v_divide_line_below_grid_view = null;
        target.rl_grid_view_remain = null;
        target.tv_one = null;
        target.tv_two = null;
        target.tv_special_number_title = null;
        target.v_divide_line_below_remain = null;
        target.tv_save = null;
        target.et_input_vin = null;
        target.et_input_license = null;
        target.rl_vin_search_result = null;
        target.tv_master_brand_name = null;
        target.tv_car_series_name = null;
        target.tv_engine = null;
        target.tv_year_type = null;
        target.v_divide_line2 = null;
        target.gv_keyboard = null;
        target.rl_whole_vin_keyboard = null;
        target.tv_u = null;
        target.tv_v = null;
        target.tv_w = null;
        target.tv_x = null;
        target.tv_y = null;
        target.tv_z = null;
        target.rl_keyboard_delete = null;
        target.iv_finish_input = null;
    }
}
