package com.garbedor.pedestrian.businessModule.search.searchresult;

import com.garbedor.request.BaseRequestBean;

import java.util.ArrayList;

/**
 * Response of "merchantSearchList". The filter lists (areaList, brandList, serviceTypeList) are
 * read from the raw JSON by the search screens, not from this bean.
 */
public class MerchantBean extends BaseRequestBean {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * Number of shops within 5 km and within 20 km of the user.
         */
        public int fiveKmCount;
        public int twentyKmCount;
        private ArrayList<MerchantSearchListEntity> merchantSearchList;

        public ArrayList<MerchantSearchListEntity> getMerchantSearchList() {
            return merchantSearchList;
        }

        public static class MerchantSearchListEntity {
            private String merchantId;
            private String logo;
            private String name;
            private String address;
            private String distance;
            private int stationNum;
            private int doctorNum;
            private String score;
            private double latitude;
            private double longitude;
            /**
             * Pick the shop's icon in the lists: shopStatus 1 with shopType 2, shopStatus 1, or
             * any other status.
             */
            public int shopStatus;
            public int shopType;
            /**
             * The shop's phone, called from the map's shop panel.
             */
            public String mobile;

            public String getMerchantId() {
                return merchantId;
            }

            public String getLogo() {
                return logo;
            }

            public String getName() {
                return name;
            }

            public String getAddress() {
                return address;
            }

            public String getDistance() {
                return distance;
            }

            public int getStationNum() {
                return stationNum;
            }

            public int getDoctorNum() {
                return doctorNum;
            }

            public String getScore() {
                return score;
            }

            public double getLatitude() {
                return latitude;
            }

            public double getLongitude() {
                return longitude;
            }
        }
    }
}
