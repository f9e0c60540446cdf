/*
 * Click handler that closes the AboutUsActivity it holds, with NBSEventTraceEngine enter and exit
 * calls around the close.
 */
package com.garbedor.pedestrian.main.myFragment.settings.aboutUs;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class AboutUsBackClickListener implements View.OnClickListener {
    final AboutUsActivity activity;

    AboutUsBackClickListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Enter and exit calls are paired around finish so the trace brackets the whole click.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        activity.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
