/*
 * Stores the latitude and longitude of the latest location as strings under the "latitude" and
 * "Longitude" keys, matching HttpParam.LATITUDE and LONGITUDE.
 */
package com.garbedor.pedestrian.main;

import com.amap.api.location.AMapLocation;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.pedestrian.main.homeFragment.location.LocationDao;

class MainLocationCallBack implements LocationDao.LocationCallBack {
	final MainActivity mainActivity;

	MainLocationCallBack(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	public void getLocationResult(AMapLocation location) {
		// If the city is null or empty, both keys are set to empty strings, so a previous position
		// is not kept; the null check runs first, and the comparison is written with the literal
		// first, so a null city never reaches equals.
		if (location.getCity() == null || "".equals(location.getCity())) {
			PedestrianApplication.putValueByKey("latitude", "");
			PedestrianApplication.putValueByKey("Longitude", "");
		} else {
			PedestrianApplication.putValueByKey("latitude",
					String.valueOf(location.getLatitude()));
			PedestrianApplication.putValueByKey("Longitude",
					String.valueOf(location.getLongitude()));
		}
	};
}
