/*
 * Looks up six views of InformActivity's layout by id and stores each in the matching activity
 * field, then clears the same six fields on unbind. Every lookup is required, so the source must
 * contain each id or binding stops at the first missing one. castView takes its result type from
 * the target field, so no explicit cast is written here.
 */
package com.garbedor.pedestrian.businessModule.repairService.diagnosticianDetail.inform;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;

public class InformActivity$$ViewBinder<T extends InformActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_big_back, "field 'rl_big_back'");
    target.rl_big_back = finder.castView(view, R.id.rl_big_back, "field 'rl_big_back'");
    view = finder.findRequiredView(source, R.id.rl_inform_object, "field 'rl_inform_object'");
    target.rl_inform_object = finder.castView(view, R.id.rl_inform_object, "field 'rl_inform_object'");
    // The chosen-object text sits inside the object row bound just above; both are bound as
    // separate fields.
    view = finder.findRequiredView(source, R.id.tv_inform_object, "field 'tv_inform_object'");
    target.tv_inform_object = finder.castView(view, R.id.tv_inform_object, "field 'tv_inform_object'");
    view = finder.findRequiredView(source, R.id.et_inform_content, "field 'et_inform_content'");
    target.et_inform_content = finder.castView(view, R.id.et_inform_content, "field 'et_inform_content'");
    view = finder.findRequiredView(source, R.id.tv_content_number, "field 'tv_content_number'");
    target.tv_content_number = finder.castView(view, R.id.tv_content_number, "field 'tv_content_number'");
    view = finder.findRequiredView(source, R.id.tv_immediately_inform, "field 'tv_immediately_inform'");
    target.tv_immediately_inform = finder.castView(view, R.id.tv_immediately_inform, "field 'tv_immediately_inform'");
  }

  /**
   * Nulling every bound field drops the references to the view tree, so any field added to bind
   * needs a matching line here or it keeps its view alive after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.rl_big_back = null;
    target.rl_inform_object = null;
    target.tv_inform_object = null;
    target.et_inform_content = null;
    target.tv_content_number = null;
    target.tv_immediately_inform = null;
  }
}
