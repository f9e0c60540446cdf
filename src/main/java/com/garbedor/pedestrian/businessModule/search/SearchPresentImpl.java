/*
 * Loads a search screen's hot words and search history from the server and clears that history,
 * passing each result back to the SearchView given at construction. Each request goes
 * asynchronously through the shared HTTP client; its listener casts the parsed bean and calls the
 * matching view method. Failures of the two loads go only to the base listener, while a failed
 * clear also shows the message as a toast.
 */
package com.garbedor.pedestrian.businessModule.search;

import com.loopj.android.http.RequestParams;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.request.BaseRequestBean;
import com.garbedor.request.ODYHttpClient;
import com.garbedor.request.RequestBackListener;
import com.garbedor.util.OdyUtil;

public class SearchPresentImpl implements SearchPresenter {
    /**
     * The only way results leave this class; each success callback calls one of its methods.
     */
    private SearchView view;

    public SearchPresentImpl(SearchView view) {
        this.view = view;
    }

    @Override
    public void initHotRecommendData() {
        RequestParams params = new RequestParams();
        // A switched city code wins; when it is empty the stored area code is used, e.g. an empty
        // switchCityCode and a stored areaCode of 310000 sends 310000.
        String areaCode = PedestrianApplication.getValueByKey("switchCityCode", "");
        if (OdyUtil.isEmpty(areaCode)) {
            areaCode = PedestrianApplication.getValueByKey("areaCode", "");
        }
        params.put("areaCode", areaCode);
        params.put("count", 5);
        params.put("pageCode", "PAGE_HOME");
        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("hotWordList"), params, RiCiBean.class, new RequestBackListener() {
            @Override
            public void onSuccess(BaseRequestBean data) {
                super.onSuccess(data);
                // A response bean of another type is caught here and logged, and the view is not
                // updated.
                try {
                    RiCiBean riCiBean = (RiCiBean) data;
                    view.initHotRecommend(riCiBean);
                } catch (ClassCastException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
            }
        });
    }

    @Override
    public void getSearchHistory() {
        RequestParams params = new RequestParams();
        params.put("count", 5);
        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("searchHistoryList"), params, SearchHistoryBean.class, new RequestBackListener() {
            @Override
            public void onSuccess(BaseRequestBean data) {
                super.onSuccess(data);
                // Unlike the hot-word load, a wrong bean type is dropped without logging and the
                // view keeps its old history.
                try {
                    SearchHistoryBean beanData = (SearchHistoryBean) data;
                    view.setSearchHistory(beanData);
                } catch (ClassCastException e) {
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
            }
        });
    }


    @Override
    public void cleanSearchHistory() {
        // No parameters are sent, and success comes through the raw-string callback, so the view
        // clears its list only after the server answers without error.
        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("cleanSearchHistory"), BaseRequestBean.class, new RequestBackListener() {
            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                view.cleanSearchHistory();
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                view.showToast(msg);
            }
        });
    }
}
