/*
 * Presenter actions for the payment screen: create a quick-service work sheet, request prepay info
 * for an order, and load the channel list.
 */
package com.garbedor.pedestrian.businessModule.payment;

public interface PaymentChannelPresenter
{
  public abstract void addQuickServiceWorkSheet(long merchantServiceId);
  
  public abstract void getPayInfoByOrderNo(String remark, String orderCode, int paymentConfigId, String amount, String notifyUrl);
  
  public abstract void getPaymentChannelData();
}
