package com.garbedor.pedestrian.businessModule.map;

import rx.functions.Action1;

/**
 * Closes the activity on any emitted string and ignores the value.
 */
class MapActivity$2 implements Action1<String> {
    final MapActivity activity;
    MapActivity$2(MapActivity activity) { this.activity = activity; }

    public void call(String str) {
        activity.finish();
    }
}
