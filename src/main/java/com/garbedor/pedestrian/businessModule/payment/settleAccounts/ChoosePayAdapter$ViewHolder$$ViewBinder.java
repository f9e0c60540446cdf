/*
 * Fills a payment-channel row's ViewHolder with its logo image, name text and selection image, all
 * found under the row view that ChoosePayAdapter inflates. unbind resets all three fields to null.
 */
package com.garbedor.pedestrian.businessModule.payment.settleAccounts;

import android.view.View;

import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;

public class ChoosePayAdapter$ViewHolder$$ViewBinder<T extends ChoosePayAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the item layout lacks any of these ids, findRequiredView throws and the ViewHolder
    // constructor in ChoosePayAdapter fails with it. The quoted text names the missing field.
    view = finder.findRequiredView(source, R.id.iv_payment_channel_photo, "field 'ivPaymentChannelPhoto'");
    target.ivPaymentChannelPhoto = finder.castView(view, R.id.iv_payment_channel_photo, "field 'ivPaymentChannelPhoto'");
    view = finder.findRequiredView(source, R.id.tv_payment_channel_name, "field 'tvPaymentChannelName'");
    target.tvPaymentChannelName = finder.castView(view, R.id.tv_payment_channel_name, "field 'tvPaymentChannelName'");
    view = finder.findRequiredView(source, R.id.iv_payment_channel, "field 'iv_payment_channel'");
    target.iv_payment_channel = finder.castView(view, R.id.iv_payment_channel, "field 'iv_payment_channel'");
  }

  @Override
  public void unbind(T target) {
    target.ivPaymentChannelPhoto = null;
    target.tvPaymentChannelName = null;
    target.iv_payment_channel = null;
  }
}
