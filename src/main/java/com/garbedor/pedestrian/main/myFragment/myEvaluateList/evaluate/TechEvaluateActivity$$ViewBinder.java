/*
 * Attaches the evaluation screen's views to fields of TechEvaluateActivity and later detaches
 * them. bind looks up each view by id, casts it to the field's type and stores it, and also hooks
 * the back area and the submit area to the target's onClick. unbind clears the same fields, so the
 * activity fields hold views only between the two calls.
 */
package com.garbedor.pedestrian.main.myFragment.myEvaluateList.evaluate;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbedor.pedestrian.R;

public class TechEvaluateActivity$$ViewBinder<T extends TechEvaluateActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so if the layout lacks any of these ids, bind throws with the quoted
   * field description instead of leaving that field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_big_back, "field 'rl_big_back' and method 'onClick'");
    target.rl_big_back = finder.castView(view, R.id.rl_big_back, "field 'rl_big_back'");
    // The debouncing wrapper drops rapid repeat clicks before it passes the clicked view to
    // target.onClick, which rl_big_back and ll_commit_evaluate both use.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // bottom and every view after it are bound for access only and get no listener here.
    view = finder.findRequiredView(source, R.id.bottom, "field 'bottom'");
    target.bottom = finder.castView(view, R.id.bottom, "field 'bottom'");
    view = finder.findRequiredView(source, R.id.ll_commit_evaluate, "field 'll_commit_evaluate' and method 'onClick'");
    target.ll_commit_evaluate = finder.castView(view, R.id.ll_commit_evaluate, "field 'll_commit_evaluate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_input_evaluate, "field 'et_input_evaluate'");
    target.et_input_evaluate = finder.castView(view, R.id.et_input_evaluate, "field 'et_input_evaluate'");
    view = finder.findRequiredView(source, R.id.tv_changed_number, "field 'tv_changed_number'");
    target.tv_changed_number = finder.castView(view, R.id.tv_changed_number, "field 'tv_changed_number'");
    view = finder.findRequiredView(source, R.id.tv_total_number, "field 'tv_total_number'");
    target.tv_total_number = finder.castView(view, R.id.tv_total_number, "field 'tv_total_number'");
    view = finder.findRequiredView(source, R.id.comment_label_list, "field 'comment_label_list'");
    target.comment_label_list = finder.castView(view, R.id.comment_label_list, "field 'comment_label_list'");
    view = finder.findRequiredView(source, R.id.sdv_diagnoser_photo, "field 'sdv_diagnoser_photo'");
    target.sdv_diagnoser_photo = finder.castView(view, R.id.sdv_diagnoser_photo, "field 'sdv_diagnoser_photo'");
    view = finder.findRequiredView(source, R.id.tv_diagnoser_name, "field 'tv_diagnoser_name'");
    target.tv_diagnoser_name = finder.castView(view, R.id.tv_diagnoser_name, "field 'tv_diagnoser_name'");
    view = finder.findRequiredView(source, R.id.tv_tech_type, "field 'tv_tech_type'");
    target.tv_tech_type = finder.castView(view, R.id.tv_tech_type, "field 'tv_tech_type'");
    // This screen binds score buttons for 0, 5 and 10 only, along with their group rg_comment.
    view = finder.findRequiredView(source, R.id.rb_comment_0, "field 'rb_comment_0'");
    target.rb_comment_0 = finder.castView(view, R.id.rb_comment_0, "field 'rb_comment_0'");
    view = finder.findRequiredView(source, R.id.rb_comment_5, "field 'rb_comment_5'");
    target.rb_comment_5 = finder.castView(view, R.id.rb_comment_5, "field 'rb_comment_5'");
    view = finder.findRequiredView(source, R.id.rb_comment_10, "field 'rb_comment_10'");
    target.rb_comment_10 = finder.castView(view, R.id.rb_comment_10, "field 'rb_comment_10'");
    view = finder.findRequiredView(source, R.id.rg_comment, "field 'rg_comment'");
    target.rg_comment = finder.castView(view, R.id.rg_comment, "field 'rg_comment'");
  }

  /**
   * Clears exactly the fourteen fields set in bind, while the click listeners stay attached to
   * their views.
   */
  @Override public void unbind(T target) {
    target.rl_big_back = null;
    target.bottom = null;
    target.ll_commit_evaluate = null;
    target.et_input_evaluate = null;
    target.tv_changed_number = null;
    target.tv_total_number = null;
    target.comment_label_list = null;
    target.sdv_diagnoser_photo = null;
    target.tv_diagnoser_name = null;
    target.tv_tech_type = null;
    target.rb_comment_0 = null;
    target.rb_comment_5 = null;
    target.rb_comment_10 = null;
    target.rg_comment = null;
  }
}
