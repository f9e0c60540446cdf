package com.garbedor.pedestrian.main.homeFragment.ziXun;

import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garbedor.library.base.BaseActivity;
import com.garbedor.library.js.JsCallback;
import com.garbedor.pedestrian.R;
import com.garbedor.request.NetworkManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * H5 page (news, ads, the voice page). The "params" extra is JSON {"url": ...}, as JumpUtil sends
 * it. The page reaches HostJsScope through the JS object "HostApp".
 */
public class ZiXunActivity extends BaseActivity {
    WebView mWv;
    RelativeLayout rl_big_back;
    TextView titleTxt;
    LinearLayout layout_no_net;
    Button btn_request;

    /** Page titles by URL, so going back shows the title of the page gone back to. */
    Map<String, String> titleMap = new HashMap<>();
    String mUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zi_xun);
        try {
            mUrl = new JSONObject(getIntent().getStringExtra("params")).optString("url");
        } catch (JSONException | NullPointerException e) {
            e.printStackTrace();
        }
        mWv.getSettings().setJavaScriptEnabled(true);
        mWv.setWebViewClient(new ZiXunWebViewClient(this));
        mWv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                titleMap.put(view.getUrl(), title);
                titleTxt.setText(title);
            }
        });
        mWv.addJavascriptInterface(new JsScope(), "HostApp");
        rl_big_back.setOnClickListener(new ZiXunBackClickListener(this));
        btn_request.setOnClickListener(new ZiXunCheckNetClickListener(this));
        checkNet();
    }

    /** Loads the page when there is a network, else shows the retry view. */
    void checkNet() {
        if (NetworkManager.instance().isDataUp()) {
            layout_no_net.setVisibility(View.GONE);
            mWv.setVisibility(View.VISIBLE);
            mWv.loadUrl(mUrl);
        } else {
            mWv.setVisibility(View.GONE);
            layout_no_net.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        rl_big_back.performClick();
    }

    @Override
    protected void onDestroy() {
        mWv.removeJavascriptInterface("HostApp");
        mWv.destroy();
        super.onDestroy();
    }

    /**
     * The page's calls, handed to HostJsScope on the main thread (JS calls come on another one).
     * The two-argument form names a page function that gets the result through JsCallback.
     */
    public class JsScope {
        @JavascriptInterface
        public void callActionGoodsDetail(final String params) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    HostJsScope.callActionGoodsDetail(mWv, params);
                }
            });
        }

        @JavascriptInterface
        public void callActionShoppingCarAdd(final String params) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    HostJsScope.callActionShoppingCarAdd(mWv, params);
                }
            });
        }

        @JavascriptInterface
        public void callActionShoppingCarAdd(final String params, final String callback) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    HostJsScope.callActionShoppingCarAdd(mWv, params, new JsCallback(mWv, callback));
                }
            });
        }
    }
}
