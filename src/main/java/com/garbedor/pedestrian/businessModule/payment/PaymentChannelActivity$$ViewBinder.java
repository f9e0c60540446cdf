/*
 * Wires the payment-channel screen's views into a PaymentChannelActivity after its layout is
 * inflated, and clears them again. bind looks up each view by id, casts it and stores it in the
 * matching target field. It routes taps on the back area and the pay button to the target's single
 * onClick. unbind nulls the same six fields so the views are not held after teardown.
 */
package com.garbedor.pedestrian.businessModule.payment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbedor.library.widget.NoScrollListView;
import com.garbedor.pedestrian.R;

public class PaymentChannelActivity$$ViewBinder<T extends PaymentChannelActivity>
  implements ButterKnife.ViewBinder<T>
{
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    // The description string names both the field and the method so that a missing view produces
    // an error message pointing at both.
    View backView = (View)finder.findRequiredView(source, R.id.rl_big_back, "field 'rlBigBack' and method 'onClick'");
    target.rlBigBack = ((RelativeLayout)finder.castView(backView, R.id.rl_big_back, "field 'rlBigBack'"));
    // DebouncingOnClickListener passes a tap to doClick only when no other debounced click is in
    // progress, which stops a rapid double tap from starting two payments.
    backView.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View view)
      {
        target.onClick(view);
      }
    });
    target.tvOrderMoney = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_order_money, "field 'tvOrderMoney'"), R.id.tv_order_money, "field 'tvOrderMoney'"));
    target.tvPaymentToPay = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_payment_to_pay, "field 'tvPaymentToPay' and method 'onClick'"), R.id.tv_payment_to_pay, "field 'tvPaymentToPay'"));
    // The pay button shares the back area's onClick handler, so onClick has to tell the two apart
    // by the view it receives.
    target.tvPaymentToPay.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View view)
      {
        target.onClick(view);
      }
    });
    target.tvPaymentTotalMoney = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_payment_total_money, "field 'tvPaymentTotalMoney'"), R.id.tv_payment_total_money, "field 'tvPaymentTotalMoney'"));
    target.lvPaymentChannel = ((NoScrollListView)finder.castView((View)finder.findRequiredView(source, R.id.lv_payment_channel, "field 'lvPaymentChannel'"), R.id.lv_payment_channel, "field 'lvPaymentChannel'"));
    target.tvOrderTitle = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_order_title, "field 'tvOrderTitle'"), R.id.tv_order_title, "field 'tvOrderTitle'"));
  }
  
  /**
   * Sets to null exactly the fields that bind assigned; a new field added to bind needs a matching
   * line here.
   */
  public void unbind(T target)
  {
    target.rlBigBack = null;
    target.tvOrderMoney = null;
    target.tvPaymentToPay = null;
    target.tvPaymentTotalMoney = null;
    target.lvPaymentChannel = null;
    target.tvOrderTitle = null;
  }
}
