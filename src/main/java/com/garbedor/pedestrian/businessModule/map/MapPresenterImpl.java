/*
 * Builds a merchant-search request from location values kept in the application's key-value store
 * and sends it through the shared ODYHttpClient. When the response holds a non-empty merchant
 * list, it passes that list and two counts to the MapView. Empty, null or failed responses leave
 * the view untouched.
 */
package com.garbedor.pedestrian.businessModule.map;

import com.loopj.android.http.RequestParams;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.pedestrian.businessModule.search.searchresult.MerchantBean;
import com.garbedor.request.BaseRequestBean;
import com.garbedor.request.ODYHttpClient;
import com.garbedor.request.RequestBackListener;
import com.garbedor.util.OdyUtil;

import java.util.ArrayList;

public class MapPresenterImpl implements MapPresenter {
    /**
     * Receives the results. It is set once in the constructor and used only on success.
     */
    private MapView mapView;

    public MapPresenterImpl(MapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public void getMerchantData(final String searchContent, final String type, final int searchDistance) {
        RequestParams params = new RequestParams();
        params.put("longitude", PedestrianApplication.getValueByKey("Longitude", ""));
        params.put("latitude", PedestrianApplication.getValueByKey("latitude", ""));
        String cityCode = PedestrianApplication.getValueByKey("areaCode", ""); // 定位城市
        params.put("cityCode", cityCode);
        String switchCityCode = PedestrianApplication.getValueByKey("switchCityCode", ""); // 切换城市(与定位城市相同时清空)
        // A switched city code equal to the located one is cleared both in storage and in this
        // request. With both holding the same code, switchCityCode is stored as "" and "" is sent.
        if (!OdyUtil.isEmpty(switchCityCode) && switchCityCode.equals(cityCode)) {
            PedestrianApplication.putValueByKey("switchCityCode", "");
            switchCityCode = "";
        }
        params.put("switchCityCode", switchCityCode);
        String switch_city = PedestrianApplication.getValueByKey("switchcityName", ""); // 切换城市名
        String location_city = PedestrianApplication.getValueByKey("nowcityName", ""); // 定位城市名
        // sortType starts at 2. The second put on the same key replaces it with 1 only when the
        // switched city name is non-empty and differs from the located city name.
        params.put("sortType", 2);
        if (!OdyUtil.isEmpty(switch_city) && !switch_city.equals(location_city)) // 切换城市名非空且不等于定位城市名时，改用 sortType 1
            params.put("sortType", 1);
        params.put("maxDistance", searchDistance);
        params.put("searchType", 2);
        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("merchantSearchList"), params, MerchantBean.class, new RequestBackListener() {
            @Override
            public void onSuccess(BaseRequestBean data) {
                super.onSuccess(data);
                MerchantBean resultListBean = (MerchantBean) data;
                // Each step of the response is null-checked, so a missing body, data object or
                // list, or a list of size 0, simply skips showMerchantInMap.
                if (resultListBean != null && resultListBean.getData() != null) {
                    ArrayList<MerchantBean.DataEntity.MerchantSearchListEntity> merchantList = resultListBean.getData().getMerchantSearchList();
                    if (merchantList != null && merchantList.size() > 0) {
                        mapView.showMerchantInMap(merchantList, resultListBean.getData().fiveKmCount, resultListBean.getData().twentyKmCount);
                    }
                }
            }

            // Errors go only to the base listener and the view is never told.
            @Override
            public void onError(String error_str) {
                super.onError(error_str);
            }
        });
    }
}
