/*
 * Maps a city lookup reply: the city's name and code plus an isService flag.
 * HomeFragmentView.switchCityConfirm takes the nested CityInfo.
 */
package com.garbedor.pedestrian.main.homeFragment;

import com.garbedor.request.BaseRequestBean;

public class CityInfoBean extends BaseRequestBean {
    public static class Data {
        public static class CityInfo {
            public String name;
            public String code;
        }

        public CityInfo cityInfo;

        public boolean isService;
    }

    public Data data;
}
