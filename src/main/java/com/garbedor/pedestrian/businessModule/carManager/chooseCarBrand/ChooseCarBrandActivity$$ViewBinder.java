/*
 * Binds four views from the source to fields of a ChooseCarBrandActivity: a back container, the
 * brand list, the side bar and a text view held in the dialog field; unbind clears them again.
 */
package com.garbedor.pedestrian.businessModule.carManager.chooseCarBrand;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.main.homeFragment.location.SideBar;

public class ChooseCarBrandActivity$$ViewBinder<T extends ChooseCarBrandActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted field description if the id is missing from the source,
    // and castView reports the same text if the view has another type.
    view = finder.findRequiredView(source, R.id.rl_big_back, "field 'rl_big_back'");
    target.rl_big_back = (RelativeLayout) finder.castView(view, R.id.rl_big_back, "field 'rl_big_back'");
    view = finder.findRequiredView(source, R.id.lv_select_car_brand, "field 'lv_select_car_brand'");
    target.lv_select_car_brand = (ListView) finder.castView(view, R.id.lv_select_car_brand, "field 'lv_select_car_brand'");
    view = finder.findRequiredView(source, R.id.sidebar_select_car_brand, "field 'sidebar_select_car_brand'");
    target.sidebar_select_car_brand = (SideBar) finder.castView(view, R.id.sidebar_select_car_brand, "field 'sidebar_select_car_brand'");
    view = finder.findRequiredView(source, R.id.dialog_select_car_brand, "field 'dialog'");
    target.dialog = (TextView) finder.castView(view, R.id.dialog_select_car_brand, "field 'dialog'");
  }

  @Override public void unbind(T target) {
    // Nulling the fields keeps the activity from holding views after unbind.
    target.rl_big_back = null;
    target.lv_select_car_brand = null;
    target.sidebar_select_car_brand = null;
    target.dialog = null;
  }
}
