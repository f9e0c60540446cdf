/*
 * Connects the add-car screen to its layout. bind looks up each view the screen uses by resource
 * id, casts it where needed, and stores it in the matching field on the activity. unbind clears
 * those same fields. bind must run before the activity touches any of these fields, and the fields
 * are null again once unbind has run. Each field set in bind is cleared in unbind, so a field
 * added to one method must also be added to the other.
 */
package com.garbedor.pedestrian.businessModule.carManager.addCar;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;

public class AddCarActivity$$ViewBinder<T extends AddCarActivity> implements ButterKnife.ViewBinder<T> {
    
    /**
     * Fills the fields one after another. source is whatever the Finder searches in, such as the
     * activity itself. The order of the lookups does not matter, because no lookup depends on
     * another.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        
        // A single local is reused for every lookup. It only holds the view between the find call
        // and the cast or assignment that follows.
        View view;
        // findRequiredView fails when the id is missing from the layout, so every id below must
        // exist in the layout in use. The quoted field name only labels the error message, and
        // castView uses it the same way when the cast fails.
        view = finder.findRequiredView(source, R.id.rl_big_back, "field 'rl_big_back'");
        target.rl_big_back = finder.castView(view, R.id.rl_big_back, "field 'rl_big_back'");
        
        view = finder.findRequiredView(source, R.id.ll_car_area, "field 'll_car_area'");
        target.ll_car_area = finder.castView(view, R.id.ll_car_area, "field 'll_car_area'");
       
        view = finder.findRequiredView(source, R.id.ll_car_letter, "field 'll_car_letter'");
        target.ll_car_letter = finder.castView(view, R.id.ll_car_letter, "field 'll_car_letter'");

        view = finder.findRequiredView(source, R.id.rl_brand_and_vin, "field 'rl_brand_and_vin'");
        target.rl_brand_and_vin = finder.castView(view, R.id.rl_brand_and_vin, "field 'rl_brand_and_vin'");

        view = finder.findRequiredView(source, R.id.tv_to_choose_brand, "field 'tv_to_choose_brand'");
        target.tv_to_choose_brand = finder.castView(view, R.id.tv_to_choose_brand, "field 'tv_to_choose_brand'");

        view = finder.findRequiredView(source, R.id.tv_vin_search_car, "field 'tv_vin_search_car'");
        target.tv_vin_search_car = finder.castView(view, R.id.tv_vin_search_car, "field 'tv_vin_search_car'");
        
        view = finder.findRequiredView(source, R.id.rl_car_type, "field 'rl_car_type'");
        target.rl_car_type = finder.castView(view, R.id.rl_car_type, "field 'rl_car_type'");
        
        view = finder.findRequiredView(source, R.id.tv_master_brand_name, "field 'tv_master_brand_name'");
        target.tv_master_brand_name = finder.castView(view, R.id.tv_master_brand_name, "field 'tv_master_brand_name'");
        
        view = finder.findRequiredView(source, R.id.tv_car_series_name, "field 'tv_car_series_name'");
        target.tv_car_series_name = finder.castView(view, R.id.tv_car_series_name, "field 'tv_car_series_name'");
        
        view = finder.findRequiredView(source, R.id.tv_engine, "field 'tv_engine'");
        target.tv_engine = finder.castView(view, R.id.tv_engine, "field 'tv_engine'");
        
        view = finder.findRequiredView(source, R.id.tv_year_type, "field 'tv_year_type'");
        target.tv_year_type = finder.castView(view, R.id.tv_year_type, "field 'tv_year_type'");

        view = finder.findRequiredView(source, R.id.tv_car_area, "field 'tv_car_area'");
        target.tv_car_area = finder.castView(view, R.id.tv_car_area, "field 'tv_car_area'");
        
        view = finder.findRequiredView(source, R.id.tv_car_number_letter, "field 'tv_car_number_letter'");
        target.tv_car_number_letter = finder.castView(view, R.id.tv_car_number_letter, "field 'tv_car_number_letter'");

        view = finder.findRequiredView(source, R.id.et_input_license, "field 'et_input_license'");
        target.et_input_license = finder.castView(view, R.id.et_input_license, "field 'et_input_license'");

        // The divider lines are stored as plain View, so they are assigned directly with no cast.
        view = finder.findRequiredView(source, R.id.v_divide_line_above_grid_view, "field 'v_divide_line_above_grid_view'");
        target.v_divide_line_above_grid_view = view;

        // This grid holds the first-choice plate entries. Its field type decides what castView
        // returns, so changing that type also changes the cast made here.
        view = finder.findRequiredView(source, R.id.gv_car_number_first_choose, "field 'gv_car_number_first_choose'");
        target.gv_car_number_first_choose = finder.castView(view, R.id.gv_car_number_first_choose, "field 'gv_car_number_first_choose'");

        view = finder.findRequiredView(source, R.id.v_divide_line_below_grid_view, "field 'v_divide_line_below_grid_view'");
        target.v_divide_line_below_grid_view = view;

        view = finder.findRequiredView(source, R.id.ll_grid_view_remain, "field 'll_grid_view_remain'");
        target.ll_grid_view_remain = finder.castView(view, R.id.ll_grid_view_remain, "field 'll_grid_view_remain'");

        view = finder.findRequiredView(source, R.id.v_divide_line_below_remain, "field 'v_divide_line_below_remain'");
        target.v_divide_line_below_remain = view;
        
        view = finder.findRequiredView(source, R.id.tv_grid_view_remain_one, "field 'tv_grid_view_remain_one'");
        target.tv_grid_view_remain_one = finder.castView(view, R.id.tv_grid_view_remain_one, "field 'tv_grid_view_remain_one'");

        view = finder.findRequiredView(source, R.id.tv_grid_view_remain, "field 'tv_grid_view_remain'");
        target.tv_grid_view_remain = finder.castView(view, R.id.tv_grid_view_remain, "field 'tv_grid_view_remain'");
        
        view = finder.findRequiredView(source, R.id.tv_special_number_title, "field 'tv_special_number_title'");
        target.tv_special_number_title = finder.castView(view, R.id.tv_special_number_title, "field 'tv_special_number_title'");

        view = finder.findRequiredView(source, R.id.tv_save, "field 'tv_save'");
        target.tv_save = finder.castView(view, R.id.tv_save, "field 'tv_save'");
    }
    
    /**
     * Clears every field that bind set, in the same order. The activity then no longer holds on to
     * views after it is unbound. Touching these fields afterwards gives null.
     */
    @Override
    public void unbind(T target) {
        target.rl_big_back = null;
        target.ll_car_area =null;
        target.ll_car_letter = null;
        target.rl_brand_and_vin = null;
        target.tv_to_choose_brand = null;
        target.tv_vin_search_car = null;
        target.rl_car_type = null;
        target.tv_master_brand_name = null; 
        target.tv_car_series_name = null;
        target.tv_engine = null;
        target.tv_year_type = null;
        target.tv_car_area = null;
        target.tv_car_number_letter = null;
        target.et_input_license = null;
        target.v_divide_line_above_grid_view = null;
        target.gv_car_number_first_choose = null;
        target.v_divide_line_below_grid_view = null;
        target.ll_grid_view_remain = null;
        target.v_divide_line_below_remain = null;
        target.tv_grid_view_remain_one = null;
        target.tv_grid_view_remain = null;
        target.tv_special_number_title = null;
        target.tv_save = null;
    }
}
