/*
 * Binds the payment-failed screen's back area and re-pay view into PayFailedActivity fields, then
 * clears both references on unbind.
 */
package com.garbedor.pedestrian.businessModule.payment.payFailed;

import android.view.View;

import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;

public class PayFailedActivity$$ViewBinder<T extends PayFailedActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent under source, and the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.rl_big_back, "field 'rl_big_back'");
    target.rl_big_back = finder.castView(view, R.id.rl_big_back, "field 'rl_big_back'");
    view = finder.findRequiredView(source, R.id.tv_afresh_pay, "field 'tv_afresh_pay'");
    target.tv_afresh_pay = finder.castView(view, R.id.tv_afresh_pay, "field 'tv_afresh_pay'");
  }

  @Override
  public void unbind(T target) {
    target.rl_big_back = null;
    target.tv_afresh_pay = null;
  }
}
