/*
 * Presenter that fetches city and area data over HTTP and pushes the results into a LocationView.
 * getCurrentCityCode sends the city name to the "cityInfo" endpoint and passes the parsed
 * CityInfoBean, together with the name it queried, to setCityInfo. getAreaList loads the
 * "areaGroupList" endpoint into setData. Both methods return at once and report only through
 * listener callbacks.
 */
package com.garbedor.pedestrian.main.homeFragment.location;

import com.loopj.android.http.RequestParams;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.pedestrian.main.homeFragment.CityInfoBean;
import com.garbedor.request.BaseRequestBean;
import com.garbedor.request.ODYHttpClient;
import com.garbedor.request.RequestBackListener;

public class LocationImpl
  implements LocationPresenter
{
  private LocationView view;

  public LocationImpl(LocationView view)
  {
    this.view = view;
  }

  public void getCurrentCityCode(final String city)
  {
    RequestParams params = new RequestParams();
    params.put("cityName", city);
    ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("cityInfo"), 
        params, CityInfoBean.class, new RequestBackListener()
    {
      public void onSuccess(BaseRequestBean data)
      {
        super.onSuccess(data);
        CityInfoBean bean = (CityInfoBean)data;
        // The original city name is passed along with the response so the view knows which lookup
        // this result answers.
        LocationImpl.this.view.setCityInfo(bean, city);
      }

      // Adds nothing beyond the base handling, unlike getAreaList, which also toasts the message.
      public void onError(String msg)
      {
        super.onError(msg);
      }
    });
  }

  public void getAreaList()
  {
    ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("areaGroupList"), LocationBean.class, new RequestBackListener()
    {
      public void onSuccess(BaseRequestBean data)
      {
        super.onSuccess(data);
        LocationBean locationBean = (LocationBean)data;
        LocationImpl.this.view.setData(locationBean);
      }

      public void onError(String msg)
      {
        super.onError(msg);
        LocationImpl.this.view.showToast(msg);
      }
    });
  }
}
