/*
 * Screen contract. MapPresenterImpl calls showMerchantInMap with merchants and two counts; the
 * other members expose location strings and a navigation handler.
 */
package com.garbedor.pedestrian.businessModule.map;

import android.view.View;

import com.garbedor.pedestrian.businessModule.search.searchresult.MerchantBean;

import java.util.ArrayList;

public interface MapView {
    public String getLongitude();

    public String getLatitude();

    public void showMerchantInMap(ArrayList<MerchantBean.DataEntity.MerchantSearchListEntity> merchantList, int fiveKmCount, int twenctyKmCount);

    public void navigate(View view);
}
