/*
 * Attaches three views of the layout to fields of a ChooseCarTypeSecondActivity: a back image, a
 * back-area layout and the list. bind must run once the layout exists and before those fields are
 * read, and unbind clears the same fields.
 */
package com.garbedor.pedestrian.businessModule.carManager.chooseCarTypeSecond;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;

public class ChooseCarTypeSecondActivity$$ViewBinder<T extends com.garbedor.pedestrian.businessModule.carManager.chooseCarTypeSecond.ChooseCarTypeSecondActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when source lacks the id, so
        // binding stops at the first missing view.
        view = finder.findRequiredView(source, R.id.iv_choose_car_type_second_back, "field 'iv_choose_car_type_second_back'");
        target.iv_choose_car_type_second_back = finder.castView(view, R.id.iv_choose_car_type_second_back, "field 'iv_choose_car_type_second_back'");

        view = finder.findRequiredView(source, R.id.rl_big_back, "field 'rl_big_back'");
        target.rl_big_back = finder.castView(view, R.id.rl_big_back, "field 'rl_big_back'");

        view = finder.findRequiredView(source, R.id.lv_choose_car_type_second_list, "field 'lv_choose_car_type_second_list'");
        target.lv_choose_car_type_second_list = finder.castView(view, R.id.lv_choose_car_type_second_list, "field 'lv_choose_car_type_second_list'");
    }

    @Override
    public void unbind(T target) {
        // After this the fields hold null, so the activity must not read them again.
        target.iv_choose_car_type_second_back = null;
        target.rl_big_back = null;
        target.lv_choose_car_type_second_list = null;
    }
}
