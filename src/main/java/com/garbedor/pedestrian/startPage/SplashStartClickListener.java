/*
 * On a click, opens MainActivity, stores "isNotFirst" as true and finishes the splash activity, so
 * pressing back does not return to it.
 */
package com.garbedor.pedestrian.startPage;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.pedestrian.main.MainActivity;

class SplashStartClickListener implements View.OnClickListener {
    private final SplashActivity activity;

    public SplashStartClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        activity.start2Activity(MainActivity.class);
        PedestrianApplication.putValueByKey("isNotFirst", true);
        activity.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
