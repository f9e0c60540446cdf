/*
 * Binds the focus list screen's views by id into the activity's fields and wires two radio buttons
 * to its refreshStatus handler; unbind clears the six field references.
 */
package com.garbedor.pedestrian.main.myFragment.myFocus;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbedor.pedestrian.R;
import com.garbedor.ui.pulltorefreshswipemenulistview.PullToRefreshSwipeMenuListView;

public class MyFocusListActivity$$ViewBinder<T extends MyFocusListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: a missing id fails binding, and the quoted description names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.rl_whole_focus, "field 'rl_whole_focus'");
    // castView casts to the field's declared type and fails if the view is of another class.
    target.rl_whole_focus = finder.castView(view, R.id.rl_whole_focus, "field 'rl_whole_focus'");
    view = finder.findRequiredView(source, R.id.rl_big_back, "field 'rl_big_back'");
    target.rl_big_back = finder.castView(view, R.id.rl_big_back, "field 'rl_big_back'");
    view = finder.findRequiredView(source, R.id.rl_show_more, "field 'rl_show_more'");
    target.rl_show_more = finder.castView(view, R.id.rl_show_more, "field 'rl_show_more'");
    view = finder.findRequiredView(source, R.id.rg_focus_type, "field 'rg_focus_type'");
    target.rg_focus_type = finder.castView(view, R.id.rg_focus_type, "field 'rg_focus_type'");
    view = finder.findRequiredView(source, R.id.smlv_my_focus, "field 'smlv_my_focus'");
    target.smlv_my_focus = finder.castView(view, R.id.smlv_my_focus, "field 'smlv_my_focus'");
    view = finder.findRequiredView(source, R.id.rl_no_data_show, "field 'rl_no_data_show'");
    target.rl_no_data_show = finder.castView(view, R.id.rl_no_data_show, "field 'rl_no_data_show'");
    // The merchant and technician buttons share one handler, which receives the clicked view to
    // tell them apart; the debouncing listener drops clicks that arrive right after another.
    view = finder.findRequiredView(source, R.id.rb_focus_merchant, "method 'refreshStatus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.refreshStatus(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_focus_technician, "method 'refreshStatus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.refreshStatus(p0);
      }
    });
  }

  /**
   * Only field references are nulled; the click listeners set in bind stay attached to their
   * views.
   */
  @Override public void unbind(T target) {
    target.rl_whole_focus = null;
    target.rl_big_back = null;
    target.rl_show_more = null;
    target.rg_focus_type = null;
    target.smlv_my_focus = null;
    target.rl_no_data_show = null;
  }
}
