/*
 * Binds the web view and the back-button layout of DiagnoserServicePromiseActivity by id in bind,
 * and unbind nulls both fields. bind must run against a source whose layout holds both ids.
 */
package com.garbedor.pedestrian.businessModule.repairService.diagnosticianDetail.diagnoserServicePromise;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;

public class DiagnoserServicePromiseActivity$$ViewBinder<T extends DiagnoserServicePromiseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field from its message argument when the id
    // is absent.
    view = finder.findRequiredView(source, R.id.wv, "field 'wv'");
    target.wv = finder.castView(view, R.id.wv, "field 'wv'");
    view = finder.findRequiredView(source, R.id.rl_big_back, "field 'rl_big_back'");
    target.rl_big_back = finder.castView(view, R.id.rl_big_back, "field 'rl_big_back'");
  }

  @Override
  public void unbind(T target) {
    target.wv = null;
    target.rl_big_back = null;
  }
}
