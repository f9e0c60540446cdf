/*
 * Static handlers that a WebView page can call into. callActionShoppingCarAdd parses the page's
 * JSON parameters, posts them as a form to the "addItem" endpoint, toasts the outcome on the
 * WebView's context, and announces "cartNumChanged" on the RxBus on success. The three-argument
 * overload does not touch the network; it passes the raw parameters straight back to the page
 * through jsCallback.
 */
package com.garbedor.pedestrian.main.homeFragment.ziXun;

import android.webkit.WebView;

import com.loopj.android.http.RequestParams;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.garbedor.library.event.RxBus;
import com.garbedor.library.js.JsCallback;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.request.BaseRequestBean;
import com.garbedor.request.ODYHttpClient;
import com.garbedor.request.RequestBackListener;
import com.garbedor.util.OdyUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class HostJsScope
{
  public static void callActionGoodsDetail(WebView view, String params)
  {
  }

  public static void callActionShoppingCarAdd(final WebView view, String params)
  {
    String url = PedestrianApplication.getUrl("addItem");
    RequestParams p = new RequestParams();
    try {
      // If parsing fails, the stack trace is printed and the request is still sent with whatever
      // fields were added before the failure.
      JSONObject jsonObject = NBSJSONObjectInstrumentation.init(params);
      p.put("mpId", jsonObject.optString("mapIds"));
      // optInt yields 0 when "count" is absent or not numeric, so a malformed page call posts a
      // quantity of 0.
      p.put("num", jsonObject.optInt("count"));
    } catch (JSONException e) {
      e.printStackTrace();
    }
    ODYHttpClient.getInstance().postByUrlencoded(url, p, BaseRequestBean.class, new RequestBackListener()
    {
      public void onSuccess(BaseRequestBean data)
      {
        super.onSuccess(data);
        OdyUtil.showToast(view.getContext(), "添加成功");
        // Posting on the bus lets other screens refresh the cart count without holding a reference
        // to this WebView.
        RxBus.get().post("cartNumChanged", "");
      }

      public void onError(String msg)
      {
        super.onError(msg);
        OdyUtil.showToast(view.getContext(), msg);
      }
    });
  }

  /**
   * Echoes the incoming parameter string back to the page; a callback failure is only printed.
   */
  public static void callActionShoppingCarAdd(WebView view, String params, JsCallback jsCallback)
  {
    try
    {
      jsCallback.apply(params);
    } catch (JsCallback.JsCallbackException e) {
      e.printStackTrace();
    }
  }
}
