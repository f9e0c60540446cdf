/*
 * Wraps an AMap location client to get a single fix and hand it to a caller. The constructor
 * builds the client from the application context, attaches resultListener, and sets battery-saving
 * mode with a 2000 ms interval. startLocation starts the client and stores the callback. The first
 * non-null fix stores its city in the application under "nowcityName", goes to the callback, and
 * then stopLocation stops the client and drops the callback. Null fixes are ignored, so polling
 * goes on every 2000 ms until a usable fix arrives.
 */
package com.garbedor.pedestrian.main.homeFragment.location;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.garbedor.pedestrian.PedestrianApplication;

public class LocationDao
  implements LocationService
{
  private AMapLocationClient mLocationClient = null;
  AMapLocationClientOption mLocationOption = null;
  /**
   * Callback for the current run: set by startLocation and cleared by stopLocation.
   */
  private LocationCallBack locationRest;

  public LocationDao(Context context)
  {
    this.mLocationClient = new AMapLocationClient(context
      .getApplicationContext());
    this.mLocationOption = new AMapLocationClientOption();

    this.mLocationClient.setLocationListener(this.resultListener);

    this.mLocationOption
      .setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
    this.mLocationOption.setInterval(2000L);
    this.mLocationClient.setLocationOption(this.mLocationOption);
  }

  private AMapLocationListener resultListener = new AMapLocationListener()
  {
    @Override
    public void onLocationChanged(AMapLocation amapLocation)
    {
      if (amapLocation != null) {
        PedestrianApplication.putValueByKey("nowcityName",
          amapLocation.getCity());
        LocationDao.this.locationRest.getLocationResult(amapLocation);
        // Stopping here turns the repeating client into a one-shot lookup.
        LocationDao.this.stopLocation();
      }
    }
  };

  public void startLocation(LocationDao.LocationCallBack resultCallBack)
  {
    this.mLocationClient.startLocation();
    this.locationRest = resultCallBack;
  }

  public void stopLocation()
  {
    this.mLocationClient.stopLocation();
    this.locationRest = null;
  }

  public static abstract interface LocationCallBack
  {
    public abstract void getLocationResult(AMapLocation location);
  }
}
