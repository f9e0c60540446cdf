/*
 * Actions the location screen asks of LocationImpl to load city and area data.
 */
package com.garbedor.pedestrian.main.homeFragment.location;

public abstract interface LocationPresenter
{
  public abstract void getCurrentCityCode(String city);

  public abstract void getAreaList();
}
