package com.garbedor.pedestrian.main.myFragment.settings.aboutUs;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class AboutUsActivity$1 implements View.OnClickListener {
    final AboutUsActivity this$0;

    AboutUsActivity$1(AboutUsActivity this$0) {
        this.this$0 = this$0;
    }

    /**
     * A back click closes the screen. finish runs between the trace engine's enter and exit hooks.
     */
    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        this.this$0.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
