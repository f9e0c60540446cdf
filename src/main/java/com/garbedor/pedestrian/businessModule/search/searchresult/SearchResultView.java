/*
 * Callbacks the search presenter uses to push merchant or doctor rows, loading and empty states,
 * area and right-window JSON lists, and a map request with keyword and filter JSON to the screen.
 */
package com.garbedor.pedestrian.businessModule.search.searchresult;

import com.garbedor.library.base.BaseView;

import java.util.List;

import org.json.JSONArray;

public interface SearchResultView extends BaseView{

    void loadMerchantData(List<MerchantBean.DataEntity.MerchantSearchListEntity> merchants);

    void loadDoctorData(List<DoctorBean.Data.Doctor> doctors);

    void loadFinish();

    void noDataShow();

    void haveDataShow();
    void noMoreShow();

    void  toMapActivity(String key, String json);

    void updateAreaListData(JSONArray array);
    void updateRightWindowData(JSONArray array);
}
