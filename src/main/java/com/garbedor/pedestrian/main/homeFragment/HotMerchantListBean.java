/*
 * Maps a merchant search reply: data wraps a list of MerchantSearchList entries with identity,
 * location, rating, status and staff counts. HotMerchantListAdapter shows distance as given, since
 * it already arrives as a string.
 */
package com.garbedor.pedestrian.main.homeFragment;

import com.garbedor.request.BaseRequestBean;

import java.util.List;

public class HotMerchantListBean extends BaseRequestBean {

    public Data data;

    public class Data {
        public List<MerchantSearchList> merchantSearchList;

        public class MerchantSearchList {
            public long merchantId;
            public String logo;
            public String name;
            public int shopStatus;
            public String address;
            public int score;
            public double longitude;
            public double latitude;
            public String distance;
            public String businessHours;
            public int shopType;
            public int stationNum;
            public int doctorNum;
            public int commentNum;
        }
    }
}
