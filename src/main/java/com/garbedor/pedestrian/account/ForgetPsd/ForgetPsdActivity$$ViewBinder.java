/*
 * Connects the first recovery screen's seven view fields to their layout views, and clears them
 * again on unbind.
 */
package com.garbedor.pedestrian.account.ForgetPsd;

import android.view.View;

import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;

public class ForgetPsdActivity$$ViewBinder<T extends com.garbedor.pedestrian.account.ForgetPsd.ForgetPsdActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    // Each field is looked up as a required view by id in source and cast to the field's declared
    // type. A missing id raises an error whose message uses the quoted field description, so the
    // ids and descriptions must stay in step with the layout and with the target's fields.
    View view;
    view = finder.findRequiredView(source, R.id.rl_big_back, "field 'rl_big_back'");
    target.rl_big_back = finder.castView(view, R.id.rl_big_back, "field 'rl_big_back'");
    view = finder.findRequiredView(source, R.id.iv_delete1, "field 'iv_delete1'");
    target.iv_delete1 = finder.castView(view, R.id.iv_delete1, "field 'iv_delete1'");
    view = finder.findRequiredView(source, R.id.iv_delete2, "field 'iv_delete2'");
    target.iv_delete2 = finder.castView(view, R.id.iv_delete2, "field 'iv_delete2'");
    view = finder.findRequiredView(source, R.id.et_phone_number, "field 'et_phone_number'");
    target.et_phone_number = finder.castView(view, R.id.et_phone_number, "field 'et_phone_number'");
    view = finder.findRequiredView(source, R.id.et_input_validate_code, "field 'et_input_validate_code'");
    target.et_input_validate_code = finder.castView(view, R.id.et_input_validate_code, "field 'et_input_validate_code'");
    view = finder.findRequiredView(source, R.id.tv_get_validate_code, "field 'tv_get_validate_code'");
    target.tv_get_validate_code = finder.castView(view, R.id.tv_get_validate_code, "field 'tv_get_validate_code'");
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tv_next'");
    target.tv_next = finder.castView(view, R.id.tv_next, "field 'tv_next'");
  }

  @Override
  public void unbind(T target) {
    target.rl_big_back = null;
    target.iv_delete1 = null;
    target.iv_delete2 = null;
    target.et_phone_number = null;
    target.et_input_validate_code = null;
    target.tv_get_validate_code = null;
    target.tv_next = null;
  }
}
