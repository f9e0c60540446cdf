/*
 * Back-button handling for ZiXunActivity. It first asks the page to run its _closeAll function,
 * then steps the WebView back one page and restores that page's title from titleMap, or finishes
 * the activity when there is no history. Clicks after the activity has been destroyed do nothing.
 */
package com.garbedor.pedestrian.main.homeFragment.ziXun;

import android.view.View;
import android.webkit.WebBackForwardList;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * 返回按钮的点击
 */
class ZiXunBackClickListener implements View.OnClickListener {
	final ZiXunActivity activity;

	ZiXunBackClickListener(ZiXunActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		NBSEventTraceEngine.onClickEventEnter(view, this);
		if (activity.bDestroyed) {
			NBSEventTraceEngine.onClickEventExit();
			return;
		}
		
		activity.mWv.loadUrl("javascript:_closeAll()");
		if (activity.mWv.canGoBack()) {
			WebBackForwardList history = activity.mWv.copyBackForwardList();
			// Reads the URL one entry before the current one in the history snapshot, which is the
			// page goBack returns to, so the right title can be looked up. If the map has no entry
			// for that URL, the title is set to null.
			String previousUrl = history.getItemAtIndex(history.getCurrentIndex() - 1).getOriginalUrl();
			activity.mWv.goBack();
			activity.titleTxt.setText(activity.titleMap
					.get(previousUrl));
		} else {
			activity.finish();
		}
		NBSEventTraceEngine.onClickEventExit();
	}
}
