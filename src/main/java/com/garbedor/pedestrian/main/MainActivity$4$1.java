package com.garbedor.pedestrian.main;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.garbedor.pedestrian.main.myFragment.settings.SettingActivity;

class MainActivity$4$1 implements View.OnClickListener {
	final MainActivity$4 parent;

	MainActivity$4$1(MainActivity$4 parent) {
		this.parent = parent;
	}

	/**
	 * Listener passed to the cache dialog. It only opens SettingActivity and clears nothing
	 * itself.
	 */
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		parent.mainActivity.start2Activity(SettingActivity.class);
		NBSEventTraceEngine.onClickEventExit();
	}
}
