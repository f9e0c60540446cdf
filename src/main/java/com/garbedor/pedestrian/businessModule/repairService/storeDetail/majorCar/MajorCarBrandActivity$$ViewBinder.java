/*
 * Connects a MajorCarBrandActivity's five view fields, among them the brand list, a letter side
 * bar and its dialog view, to the views with matching ids in the layout. bind resolves each id
 * through the finder, which fails when an id is missing, and casts the view to the field's type.
 * unbind sets the same fields back to null so the activity no longer references its views.
 */
package com.garbedor.pedestrian.businessModule.repairService.storeDetail.majorCar;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.main.homeFragment.location.SideBar;

public class MajorCarBrandActivity$$ViewBinder<T extends MajorCarBrandActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_big_back, "field 'rl_big_back'");
    target.rl_big_back = finder.castView(view, R.id.rl_big_back, "field 'rl_big_back'");
    view = finder.findRequiredView(source, R.id.tv_major_car_num, "field 'tv_major_car_num'");
    target.tv_major_car_num = finder.castView(view, R.id.tv_major_car_num, "field 'tv_major_car_num'");
    view = finder.findRequiredView(source, R.id.lv_select_car_brand, "field 'lv_select_car_brand'");
    target.lv_select_car_brand = finder.castView(view, R.id.lv_select_car_brand, "field 'lv_select_car_brand'");
    view = finder.findRequiredView(source, R.id.dialog_select_car_brand, "field 'dialog_select_car_brand'");
    target.dialog_select_car_brand = finder.castView(view, R.id.dialog_select_car_brand, "field 'dialog_select_car_brand'");
    view = finder.findRequiredView(source, R.id.sidebar_select_car_brand, "field 'sidebar_select_car_brand'");
    target.sidebar_select_car_brand = finder.castView(view, R.id.sidebar_select_car_brand, "field 'sidebar_select_car_brand'");
  }

  /**
   * Clears each field that bind set, so the target must not use these views afterwards.
   */
  @Override
  public void unbind(T target) {
    target.rl_big_back = null;
    target.tv_major_car_num = null;
    target.lv_select_car_brand = null;
    target.dialog_select_car_brand = null;
    target.sidebar_select_car_brand = null;
  }
}
