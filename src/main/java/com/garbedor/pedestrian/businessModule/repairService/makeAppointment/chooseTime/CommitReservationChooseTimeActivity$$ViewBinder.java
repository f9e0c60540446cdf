/*
 * Binds the choose-time screen's views onto fields of a CommitReservationChooseTimeActivity
 * through ButterKnife. bind looks up each view by resource id in the given source and casts it to
 * the field's type, and unbind clears the same fields. The screen is made of a back area, five day
 * columns (the first two with extra today and tomorrow labels) and a grid of time slots. bind must
 * run before the activity touches these fields, and unbind afterwards so they no longer hold
 * views.
 */
package com.garbedor.pedestrian.businessModule.repairService.makeAppointment.chooseTime;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;

/**
 * The type parameter lets the same binder fill the fields of a subclass of the activity as well.
 */
public class CommitReservationChooseTimeActivity$$ViewBinder<T extends CommitReservationChooseTimeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each found view is cast and stored at once.
    View view;
    // findRequiredView fails with the quoted field description when the id is missing from the
    // layout, so every one of these views must exist.
    view = finder.findRequiredView(source, R.id.rl_big_back, "field 'rl_big_back'");
    target.rl_big_back = finder.castView(view, R.id.rl_big_back, "field 'rl_big_back'");
    view = finder.findRequiredView(source, R.id.ll_day_one, "field 'll_day_one'");
    target.ll_day_one = finder.castView(view, R.id.ll_day_one, "field 'll_day_one'");
    view = finder.findRequiredView(source, R.id.tv_today, "field 'tv_today'");
    target.tv_today = finder.castView(view, R.id.tv_today, "field 'tv_today'");
    view = finder.findRequiredView(source, R.id.tv_day_one, "field 'tv_day_one'");
    target.tv_day_one = finder.castView(view, R.id.tv_day_one, "field 'tv_day_one'");
    view = finder.findRequiredView(source, R.id.ll_day_two, "field 'll_day_two'");
    target.ll_day_two = finder.castView(view, R.id.ll_day_two, "field 'll_day_two'");
    view = finder.findRequiredView(source, R.id.tv_tomorrow, "field 'tv_tomorrow'");
    target.tv_tomorrow = finder.castView(view, R.id.tv_tomorrow, "field 'tv_tomorrow'");
    view = finder.findRequiredView(source, R.id.tv_day_two, "field 'tv_day_two'");
    target.tv_day_two = finder.castView(view, R.id.tv_day_two, "field 'tv_day_two'");
    view = finder.findRequiredView(source, R.id.ll_day_three, "field 'll_day_three'");
    target.ll_day_three = finder.castView(view, R.id.ll_day_three, "field 'll_day_three'");
    view = finder.findRequiredView(source, R.id.tv_day_three, "field 'tv_day_three'");
    target.tv_day_three = finder.castView(view, R.id.tv_day_three, "field 'tv_day_three'");
    view = finder.findRequiredView(source, R.id.ll_day_four, "field 'll_day_four'");
    target.ll_day_four = finder.castView(view, R.id.ll_day_four, "field 'll_day_four'");
    view = finder.findRequiredView(source, R.id.tv_day_four, "field 'tv_day_four'");
    target.tv_day_four = finder.castView(view, R.id.tv_day_four, "field 'tv_day_four'");
    view = finder.findRequiredView(source, R.id.ll_day_five, "field 'll_day_five'");
    target.ll_day_five = finder.castView(view, R.id.ll_day_five, "field 'll_day_five'");
    view = finder.findRequiredView(source, R.id.tv_day_five, "field 'tv_day_five'");
    target.tv_day_five = finder.castView(view, R.id.tv_day_five, "field 'tv_day_five'");
    // The time-slot grid is filled by CommitReservationTimeGridViewAdapter.
    view = finder.findRequiredView(source, R.id.gridView_time_state, "field 'gridView_time_state'");
    target.gridView_time_state = finder.castView(view, R.id.gridView_time_state, "field 'gridView_time_state'");
  }

  @Override
  public void unbind(T target) {
    // Each field assigned in bind is reset here, so a field added to one method must be added to
    // the other as well.
    target.rl_big_back = null;
    target.ll_day_one = null;
    target.tv_today = null;
    target.tv_day_one = null;
    target.ll_day_two = null;
    target.tv_tomorrow = null;
    target.tv_day_two = null;
    target.ll_day_three = null;
    target.tv_day_three = null;
    target.ll_day_four = null;
    target.tv_day_four = null;
    target.ll_day_five = null;
    target.tv_day_five = null;
    target.gridView_time_state = null;
  }
}
