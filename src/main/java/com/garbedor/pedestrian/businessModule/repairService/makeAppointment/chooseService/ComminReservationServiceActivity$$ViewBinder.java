/*
 * Binds ComminReservationServiceActivity's back layout and service ListView to its fields by id
 * through ButterKnife's Finder, and nulls both on unbind.
 */
package com.garbedor.pedestrian.businessModule.repairService.makeAppointment.chooseService;

import android.view.View;

import com.garbedor.pedestrian.R;

public class ComminReservationServiceActivity$$ViewBinder<T extends com.garbedor.pedestrian.businessModule.repairService.makeAppointment.chooseService.ComminReservationServiceActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails, naming the field, when the id is absent from the layout; castView
   * converts to the field's type.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_big_back, "field 'rl_big_back'");
    target.rl_big_back = finder.castView(view, R.id.rl_big_back, "field 'rl_big_back'");
    view = finder.findRequiredView(source, R.id.listView_service, "field 'listView_service'");
    target.listView_service = finder.castView(view, R.id.listView_service, "field 'listView_service'");
  }

  /**
   * Clears every field bind sets; new bindings need a matching line here.
   */
  @Override public void unbind(T target) {
    target.rl_big_back = null;
    target.listView_service = null;
  }
}
