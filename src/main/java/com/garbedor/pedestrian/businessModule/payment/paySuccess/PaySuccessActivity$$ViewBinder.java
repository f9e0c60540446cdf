/*
 * Finds the evaluate and look-order views of the payment-success screen and assigns them to
 * PaySuccessActivity fields in that order. unbind sets both fields back to null.
 */
package com.garbedor.pedestrian.businessModule.payment.paySuccess;

import android.view.View;

import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;

public class PaySuccessActivity$$ViewBinder<T extends PaySuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_to_evaluate, "field 'tv_to_evaluate'");
    target.tv_to_evaluate = finder.castView(view, R.id.tv_to_evaluate, "field 'tv_to_evaluate'");
    view = finder.findRequiredView(source, R.id.tv_look_order, "field 'tv_look_order'");
    target.tv_look_order = finder.castView(view, R.id.tv_look_order, "field 'tv_look_order'");
  }

  /**
   * Nulling both fields means the activity no longer holds these views once unbinding has run.
   */
  @Override
  public void unbind(T target) {
    target.tv_to_evaluate = null;
    target.tv_look_order = null;
  }
}
