/*
 * Finishes the StaticWebViewActivity it was built with, and wraps that call in click-trace enter
 * and exit calls.
 */
package com.garbedor.library.base;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * Closes the given StaticWebViewActivity when clicked.
 */
class FinishOnClickListener implements View.OnClickListener {
    final StaticWebViewActivity activity;

    FinishOnClickListener(StaticWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        activity.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
