/*
 * Screen-side contract that LocationImpl drives: setCityInfo receives the looked-up city together
 * with its queried name, and setData receives the area group list.
 */
package com.garbedor.pedestrian.main.homeFragment.location;

import com.garbedor.library.base.BaseView;
import com.garbedor.pedestrian.main.homeFragment.CityInfoBean;

public abstract interface LocationView
  extends BaseView
{
  public abstract void initViews();

  public abstract void setListener();

  public abstract void setCityInfo(CityInfoBean bean, String name);

  public abstract void setData(LocationBean bean);
}
