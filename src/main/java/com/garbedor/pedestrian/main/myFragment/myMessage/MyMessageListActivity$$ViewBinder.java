/*
 * ButterKnife binder that finds five required views by id in the source and casts each one into
 * the matching MyMessageListActivity field. findRequiredView fails when an id is absent from the
 * layout. unbind clears the same five fields.
 */
package com.garbedor.pedestrian.main.myFragment.myMessage;

import android.view.View;

import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;

public class MyMessageListActivity$$ViewBinder<T extends com.garbedor.pedestrian.main.myFragment.myMessage.MyMessageListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_big_back, "field 'rl_big_back'");
    target.rl_big_back = finder.castView(view, R.id.rl_big_back, "field 'rl_big_back'");
    view = finder.findRequiredView(source, R.id.rl_show_more, "field 'rl_show_more'");
    target.rl_show_more = finder.castView(view, R.id.rl_show_more, "field 'rl_show_more'");
    view = finder.findRequiredView(source, R.id.rl_no_msg, "field 'rl_no_msg'");
    target.rl_no_msg = finder.castView(view, R.id.rl_no_msg, "field 'rl_no_msg'");
    view = finder.findRequiredView(source, R.id.lv_my_message_list, "field 'lv_my_message_list'");
    target.lv_my_message_list = finder.castView(view, R.id.lv_my_message_list, "field 'lv_my_message_list'");
    view = finder.findRequiredView(source, R.id.frame, "field 'frame'");
    target.frame = finder.castView(view, R.id.frame, "field 'frame'");
  }

  /**
   * Sets every field that bind filled back to null, so the activity no longer holds references to
   * those views.
   */
  @Override public void unbind(T target) {
    target.rl_big_back = null;
    target.rl_show_more = null;
    target.rl_no_msg = null;
    target.lv_my_message_list = null;
    target.frame = null;
  }
}
