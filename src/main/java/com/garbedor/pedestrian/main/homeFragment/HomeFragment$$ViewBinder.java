/*
 * Looks up each view that HomeFragment needs in the given source by its resource id, stores it in
 * the matching package-visible field, and clears those same fields again on unbind.
 * ButterKnife.bind(this, homeView) in HomeFragment.onCreateView calls bind, and ButterKnife.unbind
 * in its onDestroyView calls unbind, so the fields hold views only between those two calls.
 */
package com.garbedor.pedestrian.main.homeFragment;

import android.view.View;

import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;

public class HomeFragment$$ViewBinder<T extends com.garbedor.pedestrian.main.homeFragment.HomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for each lookup. findRequiredView fails when the id is absent
    // from the source, and castView fails when the view does not match the field's type; each
    // error names the field through the quoted text.
    View view;
    view = finder.findRequiredView(source, R.id.frame_home, "field 'frame_home'");
    target.frame_home = finder.castView(view, R.id.frame_home, "field 'frame_home'");
    view = finder.findRequiredView(source, R.id.lv_home_title, "field 'lv_home_title'");
    target.lv_home_title = finder.castView(view, R.id.lv_home_title, "field 'lv_home_title'");
    view = finder.findRequiredView(source, R.id.layoutAddress, "field 'layoutAddress'");
    target.layoutAddress = finder.castView(view, R.id.layoutAddress, "field 'layoutAddress'");
    view = finder.findRequiredView(source, R.id.tvCity, "field 'tvCity'");
    target.tvCity = finder.castView(view, R.id.tvCity, "field 'tvCity'");
    view = finder.findRequiredView(source, R.id.iv_search_box, "field 'iv_search_box'");
    target.iv_search_box = finder.castView(view, R.id.iv_search_box, "field 'iv_search_box'");
    view = finder.findRequiredView(source, R.id.ivCar, "field 'ivCar'");
    target.ivCar = finder.castView(view, R.id.ivCar, "field 'ivCar'");
    view = finder.findRequiredView(source, R.id.lb_zixun, "field 'lb_zixun'");
    target.lb_zixun = finder.castView(view, R.id.lb_zixun, "field 'lb_zixun'");
    view = finder.findRequiredView(source, R.id.sc_layout, "field 'sc_layout'");
    target.sc_layout = finder.castView(view, R.id.sc_layout, "field 'sc_layout'");
    view = finder.findRequiredView(source, R.id.tv_search_technician, "field 'tv_search_technician'");
    target.tv_search_technician = finder.castView(view, R.id.tv_search_technician, "field 'tv_search_technician'");
    view = finder.findRequiredView(source, R.id.stv_life, "field 'stv_life'");
    target.stv_life = finder.castView(view, R.id.stv_life, "field 'stv_life'");
    view = finder.findRequiredView(source, R.id.tv_life_more, "field 'tv_life_more'");
    target.tv_life_more = finder.castView(view, R.id.tv_life_more, "field 'tv_life_more'");
    view = finder.findRequiredView(source, R.id.lv_hot_machant, "field 'lv_hot_machant'");
    target.lv_hot_machant = finder.castView(view, R.id.lv_hot_machant, "field 'lv_hot_machant'");
    view = finder.findRequiredView(source, R.id.gv_quality, "field 'gv_quality'");
    target.gv_quality = finder.castView(view, R.id.gv_quality, "field 'gv_quality'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is nulled here, which drops the fragment's references to the old
    // view tree. Any field added to bind needs a matching line here.
    target.frame_home = null;
    target.lv_home_title = null;
    target.layoutAddress = null;
    target.tvCity = null;
    target.iv_search_box = null;
    target.ivCar = null;
    target.lb_zixun = null;
    target.sc_layout = null;
    target.tv_search_technician = null;
    target.stv_life = null;
    target.tv_life_more = null;
    target.lv_hot_machant = null;
    target.gv_quality = null;
  }
}
