/*
 * Presenter that searches cities by keyword through the "areaList" endpoint and drives a
 * SearchCityView. getCityList sends the keyword as a request parameter. onStart shows a progress
 * dialog, and finish or onError hides it. A non-empty result fills the adapter and shows the list;
 * an empty or missing result toasts a not-found message and hides the list. City pairs a group key
 * with one city from AllCityBean for the grouped-list adapter the view accepts.
 */
package com.garbedor.pedestrian.main.homeFragment.location.searchCity;

import com.loopj.android.http.RequestParams;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.request.BaseRequestBean;
import com.garbedor.request.ODYHttpClient;
import com.garbedor.request.RequestBackListener;

public class SearchCityPresenterImpl
  implements SearchCityPresenter
{
  private SearchCityView mSearchCityView;

  public SearchCityPresenterImpl(SearchCityView mSearchCityView)
  {
    this.mSearchCityView = mSearchCityView;
  }

  public void getCityList(String keyword)
  {
    RequestParams params = new RequestParams();
    params.put("keyword", keyword);
    ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("areaList"),
      params, SearchCityBean.class, new RequestBackListener()
    {
      public void onSuccess(BaseRequestBean data)
      {
        super.onSuccess(data);
        SearchCityBean bean = (SearchCityBean)data;
        // Each level of the response is checked in turn, so a null bean, a missing data object, a
        // null list or a zero-length list all take the same not-found branch.
        if ((bean == null) || (bean.data == null) || (bean.data.areaList == null) || (bean.data.areaList.size() <= 0))
        {
          SearchCityPresenterImpl.this.mSearchCityView.showToast("非常抱歉，没有找到符合条件的信息!");
          // 8 is View.GONE, which hides the list and frees its layout space; 0 in the other branch
          // is View.VISIBLE.
          SearchCityPresenterImpl.this.mSearchCityView.setListViewVisible(8);
        } else {
          SearchCityPresenterImpl.this.mSearchCityView.setAdapterData(bean.data.areaList);
          SearchCityPresenterImpl.this.mSearchCityView.setListViewVisible(0);
        }
      }

      @Override
      public void onError(String msg) {
        super.onError(msg);
        // A failed request shows the same not-found message as an empty result, so the user cannot
        // tell the two apart.
        SearchCityPresenterImpl.this.mSearchCityView.showToast("非常抱歉，没有找到符合条件的信息!");
        SearchCityPresenterImpl.this.mSearchCityView.hideProgressDialog();
      }

      @Override
      public void onStart() {
        super.onStart();
        SearchCityPresenterImpl.this.mSearchCityView.showProgressDialog();
      }

      @Override
      public void finish() {
        super.finish();
        SearchCityPresenterImpl.this.mSearchCityView.hideProgressDialog();
      }
    });
  }

  /**
   * One row for the grouped city list: a group key paired with a single city entry.
   */
  public class City
  {
    public String key;
    public AllCityBean.Data.AreaGroupList.CityList list;

    public City()
    {
    }
  }
}
