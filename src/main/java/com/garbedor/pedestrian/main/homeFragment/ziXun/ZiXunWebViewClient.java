/*
 * WebView client for ZiXunActivity that controls all navigation itself. Links load in the same
 * WebView only while the activity is alive, pages with certificate errors are refused, and form
 * resubmission is allowed without asking.
 */
package com.garbedor.pedestrian.main.homeFragment.ziXun;

import android.net.http.SslError;
import android.os.Message;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class ZiXunWebViewClient extends WebViewClient {
	final ZiXunActivity activity;

	ZiXunWebViewClient(ZiXunActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceivedSslError(WebView view, SslErrorHandler handler,
			SslError error) {
		// Cancelling stops the load of any page whose certificate fails.
		handler.cancel();
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		if (!activity.bDestroyed) {
			// The prefix check accepts both http and https; links with any other scheme are
			// dropped.
			if (url.startsWith("http")) {
				activity.mWv.loadUrl(url);
				activity.mUrl = url;
			}
		}
		// Returning true in every case keeps the WebView from navigating by itself, so a URL only
		// loads through the branch above.
		return true;
	}

	@Override
	public void onFormResubmission(WebView view, Message dontResend,    
            Message resend) {
		if (!activity.bDestroyed) {
			// Resends the form data without prompting; once the activity is destroyed, the default
			// handling is used instead.
			resend.sendToTarget();
		} else {
			super.onFormResubmission(view, dontResend, resend);
		}
	}
}
