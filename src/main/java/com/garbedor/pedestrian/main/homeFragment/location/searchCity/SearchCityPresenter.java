/*
 * Contract for looking up cities that match a keyword.
 */
package com.garbedor.pedestrian.main.homeFragment.location.searchCity;

public abstract interface SearchCityPresenter
{
  public abstract void getCityList(String keyword);
}
