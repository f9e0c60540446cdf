/*
 * Attaches the back image, the back-area layout and the list of the layout to fields of a
 * ChooseCarTypeThirdActivity. bind must run once the layout exists, and unbind clears the same
 * three fields.
 */
package com.garbedor.pedestrian.businessModule.carManager.chooseCarTypeThird;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;

public class ChooseCarTypeThirdActivity$$ViewBinder<T extends com.garbedor.pedestrian.businessModule.carManager.chooseCarTypeThird.ChooseCarTypeThirdActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // If the id is missing, findRequiredView fails and names the field. castView fails the
        // same way if the view's class does not fit the field type.
        view = finder.findRequiredView(source, R.id.iv_choose_car_type_third_back, "field 'iv_choose_car_type_third_back'");
        target.iv_choose_car_type_third_back = finder.castView(view, R.id.iv_choose_car_type_third_back, "field 'iv_choose_car_type_third_back'");

        view = finder.findRequiredView(source, R.id.rl_big_back, "field 'rl_big_back'");
        target.rl_big_back = finder.castView(view, R.id.rl_big_back, "field 'rl_big_back'");

        view = finder.findRequiredView(source, R.id.lv_choose_car_type_third_list, "field 'lv_choose_car_type_third_list'");
        target.lv_choose_car_type_third_list = finder.castView(view, R.id.lv_choose_car_type_third_list, "field 'lv_choose_car_type_third_list'");
    }

    @Override
    public void unbind(T target) {
        // From here the fields are null, and the activity must not touch them.
        target.iv_choose_car_type_third_back = null;
        target.rl_big_back = null;
        target.lv_choose_car_type_third_list = null;
    }
}
