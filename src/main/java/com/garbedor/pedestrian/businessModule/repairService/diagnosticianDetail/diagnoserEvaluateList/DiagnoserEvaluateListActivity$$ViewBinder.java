/*
 * Attaches the six views of the comment list screen to a DiagnoserEvaluateListActivity. bind
 * locates each view by id in the source, casts it to its declared type and stores it in the
 * activity's field, and unbind nulls every field.
 */
package com.garbedor.pedestrian.businessModule.repairService.diagnosticianDetail.diagnoserEvaluateList;

import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class DiagnoserEvaluateListActivity$$ViewBinder<T extends DiagnoserEvaluateListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so the screen's layout must contain every id here. A missing id, or
    // a view of another type, fails when bind runs and names the field.
    view = finder.findRequiredView(source, R.id.rl_big_back, "field 'rl_big_back'");
    target.rl_big_back = (RelativeLayout) finder.castView(view, R.id.rl_big_back, "field 'rl_big_back'");
    view = finder.findRequiredView(source, R.id.rg_score, "field 'rg_score'");
    target.rg_score = (RadioGroup) finder.castView(view, R.id.rg_score, "field 'rg_score'");
    view = finder.findRequiredView(source, R.id.lv_evaluate_list, "field 'lv_evaluate_list'");
    target.lv_evaluate_list = (ListView) finder.castView(view, R.id.lv_evaluate_list, "field 'lv_evaluate_list'");
    view = finder.findRequiredView(source, R.id.frame, "field 'frame'");
    // The frame is the pull-to-refresh container from the cube ptr library.
    target.frame = (PtrClassicFrameLayout) finder.castView(view, R.id.frame, "field 'frame'");
    view = finder.findRequiredView(source, R.id.rl_show_more, "field 'rl_show_more'");
    target.rl_show_more = (RelativeLayout) finder.castView(view, R.id.rl_show_more, "field 'rl_show_more'");
    view = finder.findRequiredView(source, R.id.rl_no_evaluate, "field 'rl_no_evaluate'");
    target.rl_no_evaluate = (RelativeLayout) finder.castView(view, R.id.rl_no_evaluate, "field 'rl_no_evaluate'");
  }

  @Override public void unbind(T target) {
    target.rl_big_back = null;
    target.rg_score = null;
    target.lv_evaluate_list = null;
    target.frame = null;
    target.rl_show_more = null;
    target.rl_no_evaluate = null;
  }
}
