/*
 * Connects EvaluateActivity's view fields to the views in its layout and sends taps on the back
 * area and on the commit button to the activity's onClick. bind needs the activity's layout to be
 * in place already. unbind clears every field that bind set, so the activity stops holding the
 * views.
 */
package com.garbedor.pedestrian.main.myFragment.myEvaluateList.evaluate;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbedor.pedestrian.R;

public class EvaluateActivity$$ViewBinder<T extends com.garbedor.pedestrian.main.myFragment.myEvaluateList.evaluate.EvaluateActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not in the layout, and the given text names the field,
    // so a layout that lacks any of these ids fails at bind time.
    view = finder.findRequiredView(source, R.id.rl_big_back, "field 'rl_big_back' and method 'onClick'");
    target.rl_big_back = finder.castView(view, R.id.rl_big_back, "field 'rl_big_back'");
    // The debouncing listener drops repeat taps that arrive before the last one has been handled.
    // Both click targets share one onClick, which receives the tapped view so it can tell them
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_list, "field 'commentList'");
    target.commentList = finder.castView(view, R.id.comment_list, "field 'commentList'");
    view = finder.findRequiredView(source, R.id.bottom, "field 'bottom'");
    target.bottom = finder.castView(view, R.id.bottom, "field 'bottom'");
    view = finder.findRequiredView(source, R.id.tv_commit_evaluate, "field 'tvCommitEvaluate' and method 'onClick'");
    target.tvCommitEvaluate = finder.castView(view, R.id.tv_commit_evaluate, "field 'tvCommitEvaluate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_input_evaluate, "field 'et_input_evaluate'");
    target.et_input_evaluate = finder.castView(view, R.id.et_input_evaluate, "field 'et_input_evaluate'");
    view = finder.findRequiredView(source, R.id.tv_changed_number, "field 'tv_changed_number'");
    target.tv_changed_number = finder.castView(view, R.id.tv_changed_number, "field 'tv_changed_number'");
    view = finder.findRequiredView(source, R.id.tv_total_number, "field 'tv_total_number'");
    target.tv_total_number = finder.castView(view, R.id.tv_total_number, "field 'tv_total_number'");
    view = finder.findRequiredView(source, R.id.tv_store_name, "field 'tv_store_name'");
    target.tv_store_name = finder.castView(view, R.id.tv_store_name, "field 'tv_store_name'");
  }

  /**
   * Only the fields are reset; the click listeners stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.rl_big_back = null;
    target.commentList = null;
    target.bottom = null;
    target.tvCommitEvaluate = null;
    target.et_input_evaluate = null;
    target.tv_changed_number = null;
    target.tv_total_number = null;
    target.tv_store_name = null;
  }
}
