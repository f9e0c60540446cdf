/*
 * Callbacks the presenter uses to deliver the prepay info, the channel list and the quick-service
 * work-order code, plus the BaseView methods it calls to show and hide the progress dialog.
 */
package com.garbedor.pedestrian.businessModule.payment;

import com.garbedor.library.base.BaseView;

public abstract interface PaymentChannelView
  extends BaseView
{
  public abstract void setPayInfoByOrderNo(PrePayInfoBean prePayInfo);
  
  public abstract void setPaymentChannelData(PaymentChannelBean paymentChannel);
  
  public abstract void setQuickServiceWorkSheet(QuickOrderCodeBean quickOrderCode);
}
