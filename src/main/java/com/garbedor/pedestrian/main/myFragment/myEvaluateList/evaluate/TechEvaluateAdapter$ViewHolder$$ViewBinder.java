/*
 * Fills a TechEvaluateAdapter.ViewHolder from one inflated row. Each id is looked up as a required
 * view, cast to the holder's field type and stored, and no listeners are attached. unbind sets the
 * same seven fields back to null.
 */
package com.garbedor.pedestrian.main.myFragment.myEvaluateList.evaluate;

import android.view.View;

import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;

public class TechEvaluateAdapter$ViewHolder$$ViewBinder<T extends TechEvaluateAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Reached through ButterKnife.bind in the ViewHolder constructor, before the label grid gets its
   * adapter; any missing id throws with the quoted field description.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_comment_type_img, "field 'iv_comment_type_img'");
    target.iv_comment_type_img = finder.castView(view, R.id.iv_comment_type_img, "field 'iv_comment_type_img'");
    view = finder.findRequiredView(source, R.id.rg_comment, "field 'rg_comment'");
    target.rg_comment = finder.castView(view, R.id.rg_comment, "field 'rg_comment'");
    // A row binds the two negative buttons and the 0 and 5 buttons, but no 10 button.
    view = finder.findRequiredView(source, R.id.rb_comment_negative_10, "field 'rb_comment_negative_10'");
    target.rb_comment_negative_10 = finder.castView(view, R.id.rb_comment_negative_10, "field 'rb_comment_negative_10'");
    view = finder.findRequiredView(source, R.id.rb_comment_negative_5, "field 'rb_comment_negative_5'");
    target.rb_comment_negative_5 = finder.castView(view, R.id.rb_comment_negative_5, "field 'rb_comment_negative_5'");
    view = finder.findRequiredView(source, R.id.rb_comment_0, "field 'rb_comment_0'");
    target.rb_comment_0 = finder.castView(view, R.id.rb_comment_0, "field 'rb_comment_0'");
    view = finder.findRequiredView(source, R.id.rb_comment_5, "field 'rb_comment_5'");
    target.rb_comment_5 = finder.castView(view, R.id.rb_comment_5, "field 'rb_comment_5'");
    view = finder.findRequiredView(source, R.id.comment_label_list, "field 'comment_label_list'");
    target.comment_label_list = finder.castView(view, R.id.comment_label_list, "field 'comment_label_list'");
  }

  /**
   * Clears the seven fields set in bind and leaves the holder's labelAdapter alone.
   */
  @Override public void unbind(T target) {
    target.iv_comment_type_img = null;
    target.rg_comment = null;
    target.rb_comment_negative_10 = null;
    target.rb_comment_negative_5 = null;
    target.rb_comment_0 = null;
    target.rb_comment_5 = null;
    target.comment_label_list = null;
  }
}
