/*
 * ButterKnife binder for MyOrderListActivity: bind finds three required views by id and casts them
 * into the activity's fields. unbind resets those three fields to null.
 */
package com.garbedor.pedestrian.main.myFragment.myOrderList;

import android.view.View;

import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;

public class MyOrderListActivity$$ViewBinder<T extends com.garbedor.pedestrian.main.myFragment.myOrderList.MyOrderListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_big_back, "field 'rl_big_back'");
    target.rl_big_back = finder.castView(view, R.id.rl_big_back, "field 'rl_big_back'");
    view = finder.findRequiredView(source, R.id.lv_my_order_list, "field 'lv_my_order_list'");
    target.lv_my_order_list = finder.castView(view, R.id.lv_my_order_list, "field 'lv_my_order_list'");
    view = finder.findRequiredView(source, R.id.frame, "field 'frame'");
    target.frame = finder.castView(view, R.id.frame, "field 'frame'");
  }

  /**
   * Clears each reference set in bind, so the activity stops holding those views.
   */
  @Override public void unbind(T target) {
    target.rl_big_back = null;
    target.lv_my_order_list = null;
    target.frame = null;
  }
}
