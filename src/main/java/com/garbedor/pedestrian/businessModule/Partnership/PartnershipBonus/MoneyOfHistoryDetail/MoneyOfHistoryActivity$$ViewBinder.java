/*
 * Binds the history screen's title bar, frame, expandable list, empty-record view and
 * request-status view into the activity's fields by view id, and routes back-button clicks to the
 * activity's onClick. bind must run after the layout is set, because each lookup is required and
 * fails with its description string when the id is absent. unbind clears every field so the
 * activity no longer holds the views.
 */
package com.garbedor.pedestrian.businessModule.Partnership.PartnershipBonus.MoneyOfHistoryDetail;

import android.view.View;

import com.garbedor.pedestrian.R;

public class MoneyOfHistoryActivity$$ViewBinder<T extends com.garbedor.pedestrian.businessModule.Partnership.PartnershipBonus.MoneyOfHistoryDetail.MoneyOfHistoryActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.base_title_back, "field 'base_title_back' and method 'onClick'");
    target.base_title_back = finder.castView(view, R.id.base_title_back, "field 'base_title_back'");
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a rapid double tap on back reaches onClick once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.base_title_title, "field 'base_title_title'");
    target.base_title_title = finder.castView(view, R.id.base_title_title, "field 'base_title_title'");
    view = finder.findRequiredView(source, R.id.frame, "field 'frame'");
    target.frame = finder.castView(view, R.id.frame, "field 'frame'");
    view = finder.findRequiredView(source, R.id.expand_payments_list, "field 'expand_payments_list'");
    target.expand_payments_list = finder.castView(view, R.id.expand_payments_list, "field 'expand_payments_list'");
    view = finder.findRequiredView(source, R.id.rl_no_recorder, "field 'rl_no_recorder'");
    target.rl_no_recorder = finder.castView(view, R.id.rl_no_recorder, "field 'rl_no_recorder'");
    view = finder.findRequiredView(source, R.id.fl_request_status, "field 'fl_request_status'");
    target.fl_request_status = finder.castView(view, R.id.fl_request_status, "field 'fl_request_status'");
  }

  /**
   * Only the fields are cleared; the back button's listener stays on the view.
   */
  @Override public void unbind(T target) {
    target.base_title_back = null;
    target.base_title_title = null;
    target.frame = null;
    target.expand_payments_list = null;
    target.rl_no_recorder = null;
    target.fl_request_status = null;
  }
}
