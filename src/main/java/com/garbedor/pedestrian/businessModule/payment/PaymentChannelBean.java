/*
 * Response model for the payment-gateway list. It holds a total count and a list of channel
 * entries. Each entry carries a display name, a logo URL, a config id, a notify URL and a
 * client-side isChoose flag.
 */
package com.garbedor.pedestrian.businessModule.payment;

import com.garbedor.request.BaseRequestBean;

import java.util.ArrayList;
import java.util.List;

public class PaymentChannelBean
  extends BaseRequestBean
{
  public Data data;
  
  public static class Data
  {
    public List<PayGatewayListBean> payGatewayList = new ArrayList();
    public int totalCount;
    
    public static class PayGatewayListBean
    {
      /**
       * Not sent by the server: PaymentChannelAdapter sets it on the first entry and reads it to
       * decide which row shows the checked radio.
       */
      public boolean isChoose = false;
      public String payJumpUrl;
      public String payNotifyUrl;
      public int paymentConfigId;
      public int paymentGateway;
      public String paymentLogoUrl;
      public String paymentThirdparty;
    }
  }
}
