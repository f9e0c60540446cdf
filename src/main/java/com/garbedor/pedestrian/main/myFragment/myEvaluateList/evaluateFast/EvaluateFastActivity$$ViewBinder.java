/*
 * Connects the views of the fast-service comment activity to its fields by id, and clears them
 * again. bind looks up seven views, from the back arrow to the submit text, and casts each one to
 * its field's type; unbind sets every one of those fields back to null.
 */
package com.garbedor.pedestrian.main.myFragment.myEvaluateList.evaluateFast;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;

public class EvaluateFastActivity$$ViewBinder<T extends EvaluateFastActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error naming the field when the id is absent from the layout,
   * and castView fails when the view has another type, so the layout and the fields must match.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_evaluate_fast_back, "field 'iv_evaluate_fast_back'");
    target.iv_evaluate_fast_back = (ImageView) finder.castView(view, R.id.iv_evaluate_fast_back, "field 'iv_evaluate_fast_back'");
    view = finder.findRequiredView(source, R.id.rl_big_back, "field 'rl_big_back'");
    target.rl_big_back = (RelativeLayout) finder.castView(view, R.id.rl_big_back, "field 'rl_big_back'");
    view = finder.findRequiredView(source, R.id.rg, "field 'rg'");
    target.rg = (RadioGroup) finder.castView(view, R.id.rg, "field 'rg'");
    view = finder.findRequiredView(source, R.id.rb_0, "field 'rb_0'");
    target.rb_0 = (RadioButton) finder.castView(view, R.id.rb_0, "field 'rb_0'");
    view = finder.findRequiredView(source, R.id.tv_score, "field 'tv_score'");
    target.tv_score = (TextView) finder.castView(view, R.id.tv_score, "field 'tv_score'");
    view = finder.findRequiredView(source, R.id.tv_store_name, "field 'tv_store_name'");
    target.tv_store_name = (TextView) finder.castView(view, R.id.tv_store_name, "field 'tv_store_name'");
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tv_commit'");
    target.tv_commit = (TextView) finder.castView(view, R.id.tv_commit, "field 'tv_commit'");
  }

  /**
   * Dropping these references lets the views be collected once the activity no longer holds them.
   */
  @Override public void unbind(T target) {
    target.iv_evaluate_fast_back = null;
    target.rl_big_back = null;
    target.rg = null;
    target.rb_0 = null;
    target.tv_score = null;
    target.tv_store_name = null;
    target.tv_commit = null;
  }
}
