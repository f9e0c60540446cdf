/*
 * Click handler handed to the cache warning dialog that MainCacheSizeCheck builds; a click opens
 * SettingActivity through the owning MainActivity's start2Activity, between the trace engine's
 * enter and exit calls.
 */
package com.garbedor.pedestrian.main;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.garbedor.pedestrian.main.myFragment.settings.SettingActivity;

class MainCacheCleanClickListener implements View.OnClickListener {
	final MainCacheSizeCheck parent;

	MainCacheCleanClickListener(MainCacheSizeCheck parent) {
		this.parent = parent;
	}

	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		parent.mainActivity.start2Activity(SettingActivity.class);
		NBSEventTraceEngine.onClickEventExit();
	}
}
