/*
 * Response of getPayInfoByOrderNo. Its data holds prepay parameters (app id, partner id, prepay
 * id, nonce, timestamp, package values and signature) for starting a mobile payment.
 */
package com.garbedor.pedestrian.businessModule.payment;

import com.garbedor.request.BaseRequestBean;

public class PrePayInfoBean
  extends BaseRequestBean
{
  public DataBean data;
  
  public static class DataBean
  {
    public String appid;
    public String noncestr;
    public String od;
    public String out_trade_no;
    public String packageValue;
    public String packageX;
    public String partnerid;
    public String prepayid;
    public String sign;
    public String timestamp;
  }
}
