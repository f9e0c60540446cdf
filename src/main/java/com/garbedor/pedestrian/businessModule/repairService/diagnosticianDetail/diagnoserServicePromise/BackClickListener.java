/*
 * Closes the given activity when the bound view is clicked, with the finish call wrapped between
 * the trace engine's enter and exit hooks.
 */
package com.garbedor.pedestrian.businessModule.repairService.diagnosticianDetail.diagnoserServicePromise;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * 返回按钮监听
 */
class BackClickListener implements View.OnClickListener {
    final DiagnoserServicePromiseActivity activity;
    BackClickListener(DiagnoserServicePromiseActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        // The enter hook opens the traced click and the exit hook closes it, so the two must pair
        // up around the handler body.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        activity.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
