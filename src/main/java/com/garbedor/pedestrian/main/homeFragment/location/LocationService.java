/*
 * Start/stop contract for location lookups, implemented by LocationDao.
 */
package com.garbedor.pedestrian.main.homeFragment.location;

public abstract interface LocationService
{
  public abstract void startLocation(LocationDao.LocationCallBack resultCallBack);

  public abstract void stopLocation();
}
