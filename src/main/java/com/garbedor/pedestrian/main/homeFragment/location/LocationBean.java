/*
 * Holds the parsed city-list response: data carries areaGroupList, where each AreaGroup pairs an
 * index key with its list of City entries, each having a code and a name.
 */
package com.garbedor.pedestrian.main.homeFragment.location;

import com.garbedor.request.BaseRequestBean;

import java.util.List;

/**
 * Response of "areaGroupList": the cities grouped under their index letter.
 */
public class LocationBean extends BaseRequestBean {
    public Data data;

    public static class Data {
        public List<AreaGroup> areaGroupList;

        public static class AreaGroup {
            public String key;
            public List<City> list;
        }

        public static class City {
            public String code;
            public String name;
        }
    }
}
