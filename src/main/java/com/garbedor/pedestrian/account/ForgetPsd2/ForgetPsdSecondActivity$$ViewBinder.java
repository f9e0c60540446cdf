/*
 * Connects the new-password screen's six view fields to their layout views, and clears them again
 * on unbind.
 */
package com.garbedor.pedestrian.account.ForgetPsd2;

import android.view.View;

import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;

public class ForgetPsdSecondActivity$$ViewBinder<T extends com.garbedor.pedestrian.account.ForgetPsd2.ForgetPsdSecondActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    // Looks up each id as a required view in source and casts it to the target field's type. A
    // missing view fails with the quoted field name in its message.
    View view;
    view = finder.findRequiredView(source, R.id.rl_big_back, "field 'rl_big_back'");
    target.rl_big_back = finder.castView(view, R.id.rl_big_back, "field 'rl_big_back'");
    view = finder.findRequiredView(source, R.id.iv_delete1, "field 'iv_delete1'");
    target.iv_delete1 = finder.castView(view, R.id.iv_delete1, "field 'iv_delete1'");
    view = finder.findRequiredView(source, R.id.iv_delete2, "field 'iv_delete2'");
    target.iv_delete2 = finder.castView(view, R.id.iv_delete2, "field 'iv_delete2'");
    view = finder.findRequiredView(source, R.id.et_psd_first, "field 'et_psd_first'");
    target.et_psd_first = finder.castView(view, R.id.et_psd_first, "field 'et_psd_first'");
    view = finder.findRequiredView(source, R.id.et_psd_second, "field 'et_psd_second'");
    target.et_psd_second = finder.castView(view, R.id.et_psd_second, "field 'et_psd_second'");
    view = finder.findRequiredView(source, R.id.tv_finish, "field 'tv_finish'");
    target.tv_finish = finder.castView(view, R.id.tv_finish, "field 'tv_finish'");
  }

  @Override
  public void unbind(T target) {
    target.rl_big_back = null;
    target.iv_delete1 = null;
    target.iv_delete2 = null;
    target.et_psd_first = null;
    target.et_psd_second = null;
    target.tv_finish = null;
  }
}
