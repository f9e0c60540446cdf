/*
 * Screen-side contract for the city search: SearchCityPresenterImpl sets the result list and
 * toggles its visibility with View constants, and setAllCityAdapterData takes key/city pairs for a
 * grouped list.
 */
package com.garbedor.pedestrian.main.homeFragment.location.searchCity;

import com.garbedor.library.base.BaseView;

import java.util.List;

public abstract interface SearchCityView
  extends BaseView
{
  public abstract void initListener();

  public abstract void setListViewVisible(int visibility);

  public abstract void setAdapterData(List<SearchCityBean.Data.AreaList> list);

  public abstract void setAllCityAdapterData(List<SearchCityPresenterImpl.City> list);
}
