/*
 * Fills five fields of a DiagnoserEvaAdapter.ViewHolder from required views found by id in source
 * (name, time, score, score title and comment content), casting each view to its field's type. A
 * missing id makes the finder fail with the quoted field name.
 */
package com.garbedor.pedestrian.businessModule.repairService.diagnosticianDetail;

import android.view.View;

import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;

public class DiagnoserEvaAdapter$ViewHolder$$ViewBinder<T extends DiagnoserEvaAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The one local view is reused for each lookup, and each field is assigned right after its own
    // view is found.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view = finder.findRequiredView(source, R.id.tv_score, "field 'tv_score'");
    target.tv_score = finder.castView(view, R.id.tv_score, "field 'tv_score'");
    view = finder.findRequiredView(source, R.id.tv_evaluate_content, "field 'tv_evaluate_content'");
    target.tv_evaluate_content = finder.castView(view, R.id.tv_evaluate_content, "field 'tv_evaluate_content'");
    view = finder.findRequiredView(source, R.id.tv_score_title, "field 'tv_score_title'");
    target.tv_score_title = finder.castView(view, R.id.tv_score_title, "field 'tv_score_title'");
  }

  /**
   * unbind nulls the same five fields, so the holder no longer keeps references to the row's
   * views.
   */
  @Override public void unbind(T target) {
    target.tv_name = null;
    target.tv_time = null;
    target.tv_score = null;
    target.tv_evaluate_content = null;
    target.tv_score_title = null;
  }
}
