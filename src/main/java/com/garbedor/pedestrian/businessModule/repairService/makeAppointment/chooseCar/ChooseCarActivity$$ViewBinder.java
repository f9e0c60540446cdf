/*
 * Binds the four views of ChooseCarActivity to the activity's fields through ButterKnife's Finder,
 * and clears the same fields again on unbind.
 */
package com.garbedor.pedestrian.businessModule.repairService.makeAppointment.chooseCar;

import android.view.View;

import com.garbedor.pedestrian.R;

public class ChooseCarActivity$$ViewBinder<T extends com.garbedor.pedestrian.businessModule.repairService.makeAppointment.chooseCar.ChooseCarActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up by id in source. findRequiredView fails, naming the quoted field, when
   * the id is missing, and castView converts the View to the field's declared type.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_big_back, "field 'rl_big_back'");
    target.rl_big_back = finder.castView(view, R.id.rl_big_back, "field 'rl_big_back'");
    view = finder.findRequiredView(source, R.id.lv_choose_car, "field 'lv_choose_car'");
    target.lv_choose_car = finder.castView(view, R.id.lv_choose_car, "field 'lv_choose_car'");
    view = finder.findRequiredView(source, R.id.rl_add_car, "field 'rl_add_car'");
    target.rl_add_car = finder.castView(view, R.id.rl_add_car, "field 'rl_add_car'");
    view = finder.findRequiredView(source, R.id.rl_no_car, "field 'rl_no_car'");
    target.rl_no_car = finder.castView(view, R.id.rl_no_car, "field 'rl_no_car'");
  }

  /**
   * Nulls each field that bind sets, so the target stops holding the views; a field added to bind
   * needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.rl_big_back = null;
    target.lv_choose_car = null;
    target.rl_add_car = null;
    target.rl_no_car = null;
  }
}
