/*
 * Implements the payment presenter by sending HTTP requests through ODYHttpClient and passing the
 * results to a PaymentChannelView. Each of the three calls uses the same listener pattern. onStart
 * shows the progress dialog and onError hides it. onSuccess hides it and then hands the response
 * to the view, cast to the bean class that was passed as the expected response type. The view is
 * held from construction and is the only shared state.
 */
package com.garbedor.pedestrian.businessModule.payment;

import android.util.Log;

import com.loopj.android.http.RequestParams;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.request.BaseRequestBean;
import com.garbedor.request.ODYHttpClient;
import com.garbedor.request.RequestBackListener;

public class PaymentChannelPresenterImpl
  implements PaymentChannelPresenter
{
  private PaymentChannelView mPaymentChannelView;
  
  public PaymentChannelPresenterImpl(PaymentChannelView paymentChannelView)
  {
    this.mPaymentChannelView = paymentChannelView;
  }
  
  /**
   * Sends a GET request with the merchant service id and delivers the returned work-order code
   * through setQuickServiceWorkSheet.
   */
  public void addQuickServiceWorkSheet(long merchantServiceId)
  {
    RequestParams params = new RequestParams();
    params.put("merchantServiceId", merchantServiceId);
    ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("addQuickServiceWorkSheet"), params, QuickOrderCodeBean.class, new RequestBackListener()
    {
      public void onError(String msg)
      {
        super.onError(msg);
        PaymentChannelPresenterImpl.this.mPaymentChannelView.hideProgressDialog();
      }
      
      public void onStart()
      {
        super.onStart();
        PaymentChannelPresenterImpl.this.mPaymentChannelView.showProgressDialog();
      }
      
      public void onSuccess(BaseRequestBean data)
      {
        super.onSuccess(data);
        PaymentChannelPresenterImpl.this.mPaymentChannelView.hideProgressDialog();
        // The cast is valid because QuickOrderCodeBean.class was given to the client as the
        // response type of this request.
        PaymentChannelPresenterImpl.this.mPaymentChannelView.setQuickServiceWorkSheet((QuickOrderCodeBean)data);
      }
    });
  }
  
  /**
   * Sends a POST request with the order number, amount, chosen channel config id and notify URL,
   * and delivers the prepay parameters through setPayInfoByOrderNo.
   */
  public void getPayInfoByOrderNo(String remark, String orderCode, int paymentConfigId, String amount, String notifyUrl)
  {
    RequestParams params = new RequestParams();
    params.put("remark", remark);
    params.put("orderNo", orderCode);
    params.put("paymentConfigId", paymentConfigId);
    params.put("money", amount);
    params.put("payNotifyUrl", notifyUrl);
    String url = PedestrianApplication.getUrl("getPayInfoByOrderNo");
    Log.v("wechat:", url);
    ODYHttpClient.getInstance().post(url, params, PrePayInfoBean.class, new RequestBackListener()
    {
      public void onError(String msg)
      {
        super.onError(msg);
        PaymentChannelPresenterImpl.this.mPaymentChannelView.hideProgressDialog();
      }
      
      public void onStart()
      {
        super.onStart();
        PaymentChannelPresenterImpl.this.mPaymentChannelView.showProgressDialog();
      }
      
      public void onSuccess(BaseRequestBean data)
      {
        super.onSuccess(data);
        PaymentChannelPresenterImpl.this.mPaymentChannelView.hideProgressDialog();
        PaymentChannelPresenterImpl.this.mPaymentChannelView.setPayInfoByOrderNo((PrePayInfoBean)data);
      }
    });
  }
  
  /**
   * Sends a GET request with no parameters for the gateway list; the result goes to
   * setPaymentChannelData, where it typically feeds PaymentChannelAdapter.
   */
  public void getPaymentChannelData()
  {
    ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("getPayGateway"), null, PaymentChannelBean.class, new RequestBackListener()
    {
      public void onError(String msg)
      {
        super.onError(msg);
        PaymentChannelPresenterImpl.this.mPaymentChannelView.hideProgressDialog();
      }
      
      public void onStart()
      {
        super.onStart();
        PaymentChannelPresenterImpl.this.mPaymentChannelView.showProgressDialog();
      }
      
      public void onSuccess(BaseRequestBean data)
      {
        super.onSuccess(data);
        PaymentChannelPresenterImpl.this.mPaymentChannelView.hideProgressDialog();
        PaymentChannelPresenterImpl.this.mPaymentChannelView.setPaymentChannelData((PaymentChannelBean)data);
      }
    });
  }
}
