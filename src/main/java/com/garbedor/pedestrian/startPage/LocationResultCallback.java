/*
 * Stores the coordinates of a location fix in the application's "latitude" and "Longitude" values,
 * or blanks both when the fix has no city name.
 */
package com.garbedor.pedestrian.startPage;

import com.amap.api.location.AMapLocation;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.pedestrian.main.homeFragment.location.LocationDao;

/**
 * 定位回调
 *
 */
class LocationResultCallback implements LocationDao.LocationCallBack {
    private final LoadingActivity activity;

    LocationResultCallback(LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getLocationResult(AMapLocation amapLocation) {
        // A null or empty city counts as a failed fix, so older coordinates are overwritten with
        // empty strings instead of being kept.
        if (amapLocation.getCity() != null && !amapLocation.getCity().equals("")) {
            PedestrianApplication.putValueByKey("latitude", String.valueOf(amapLocation.getLatitude()));
            PedestrianApplication.putValueByKey("Longitude", String.valueOf(amapLocation.getLongitude()));
        } else {
            PedestrianApplication.putValueByKey("latitude", "");
            PedestrianApplication.putValueByKey("Longitude", "");
        }

    }
}
