/*
 * Binds the back image, a back container and the series list from the source to fields of a
 * ChooseCarTypeActivity. Binding fails with the quoted field description when an id is missing or
 * the view has another type.
 */
package com.garbedor.pedestrian.businessModule.carManager.chooseCarType;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;

public class ChooseCarTypeActivity$$ViewBinder<T extends ChooseCarTypeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_choose_car_type_back, "field 'iv_choose_car_type_back'");
    target.iv_choose_car_type_back = (ImageView) finder.castView(view, R.id.iv_choose_car_type_back, "field 'iv_choose_car_type_back'");
    view = finder.findRequiredView(source, R.id.rl_big_back, "field 'rl_big_back'");
    target.rl_big_back = (RelativeLayout) finder.castView(view, R.id.rl_big_back, "field 'rl_big_back'");
    view = finder.findRequiredView(source, R.id.lv_choose_car_type_list, "field 'lv_choose_car_type_list'");
    target.lv_choose_car_type_list = (ListView) finder.castView(view, R.id.lv_choose_car_type_list, "field 'lv_choose_car_type_list'");
  }

  @Override public void unbind(T target) {
    // Unbind clears every field that bind set, so the activity keeps no view references
    // afterwards.
    target.iv_choose_car_type_back = null;
    target.rl_big_back = null;
    target.lv_choose_car_type_list = null;
  }
}
