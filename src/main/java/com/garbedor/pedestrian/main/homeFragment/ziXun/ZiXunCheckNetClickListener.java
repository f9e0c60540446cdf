/*
 * Retry button on the no-network layout: each click asks the activity to check the network again,
 * wrapped in click tracing.
 */
package com.garbedor.pedestrian.main.homeFragment.ziXun;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * 没网时候的按钮点击
 *
 */
class ZiXunCheckNetClickListener implements View.OnClickListener {
	final ZiXunActivity activity;

	ZiXunCheckNetClickListener(ZiXunActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		NBSEventTraceEngine.onClickEventEnter(view, this);
		activity.checkNet();
		NBSEventTraceEngine.onClickEventExit();
	}
}
