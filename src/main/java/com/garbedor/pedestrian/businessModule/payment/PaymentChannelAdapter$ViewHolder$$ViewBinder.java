/*
 * Looks up the three views of one payment-channel row by id, casts them and stores them in a
 * PaymentChannelAdapter.ViewHolder, then nulls the same fields on unbind. If any of the three ids
 * is missing from the row layout, findRequiredView fails at bind time, before the holder can be
 * used.
 */
package com.garbedor.pedestrian.businessModule.payment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;

public class PaymentChannelAdapter$ViewHolder$$ViewBinder<T extends PaymentChannelAdapter.ViewHolder>
  implements ButterKnife.ViewBinder<T>
{
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // Each line finds the view, casts it to the field's type and assigns it; the description
    // string is used only in error messages.
    target.ivPaymentChannelPhoto = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_payment_channel_photo, "field 'ivPaymentChannelPhoto'"), R.id.iv_payment_channel_photo, "field 'ivPaymentChannelPhoto'"));
    target.tvPaymentChannelName = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_payment_channel_name, "field 'tvPaymentChannelName'"), R.id.tv_payment_channel_name, "field 'tvPaymentChannelName'"));
    target.iv_payment_channel = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_payment_channel, "field 'iv_payment_channel'"), R.id.iv_payment_channel, "field 'iv_payment_channel'"));
  }
  
  public void unbind(T target)
  {
    target.ivPaymentChannelPhoto = null;
    target.tvPaymentChannelName = null;
    target.iv_payment_channel = null;
  }
}
