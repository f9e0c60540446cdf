/*
 * An RxJava Action1 that ignores the emitted string and finishes the held activity.
 */
package com.garbedor.pedestrian.businessModule.map;

import rx.functions.Action1;

class MapFinishListener implements Action1<String> {
    final MapActivity activity;
    MapFinishListener(MapActivity activity) { this.activity = activity; }

    public void call(String str) {
        activity.finish();
    }
}
