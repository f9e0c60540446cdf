/*
 * Binds four views of the car list screen to fields of a MyCarActivity through ButterKnife, and
 * releases them again. bind finds each view by id with findRequiredView, then casts it to the
 * field's type with castView, and the quoted field description is used in the error if either step
 * fails. unbind sets the same four fields to null, so the activity no longer holds references to
 * those views.
 */
package com.garbedor.pedestrian.main.myFragment.myCar;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;
import com.garbedor.ui.pulltorefreshswipemenulistview.PullToRefreshSwipeMenuListView;

public class MyCarActivity$$ViewBinder<T extends MyCarActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = (View) finder.findRequiredView(source, R.id.rl_big_back, "field 'rl_big_back'");
        target.rl_big_back = (RelativeLayout) finder.castView(view, R.id.rl_big_back, "field 'rl_big_back'");
    view = (View) finder.findRequiredView(source, R.id.smlv_my_car, "field 'smlv_my_car'");
        target.smlv_my_car = (PullToRefreshSwipeMenuListView) finder.castView(view, R.id.smlv_my_car, "field 'smlv_my_car'");
    view = (View) finder.findRequiredView(source, R.id.rl_add_car, "field 'rl_add_car'");
        target.rl_add_car = (RelativeLayout) finder.castView(view, R.id.rl_add_car, "field 'rl_add_car'");
    view = (View) finder.findRequiredView(source, R.id.rl_no_car, "field 'rl_no_car'");
        target.rl_no_car = (RelativeLayout) finder.castView(view, R.id.rl_no_car, "field 'rl_no_car'");
  }

  @Override
  public void unbind(T target) {

        target.rl_big_back = null;
        target.smlv_my_car = null;
        target.rl_add_car = null;
        target.rl_no_car = null;
  }
}
