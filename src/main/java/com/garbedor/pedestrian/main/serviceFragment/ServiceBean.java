/*
 * Response model for the owner's service list: data holds the server-side total and one page of
 * entries, each with its status, countdown, shop, technician and timing details. serviceType
 * decides which detail screen ServiceFragment opens for an entry.
 */
package com.garbedor.pedestrian.main.serviceFragment;

import com.garbedor.request.BaseRequestBean;

import java.util.List;

public class ServiceBean extends BaseRequestBean {

    public DataEntity data;

    public static class DataEntity {
        public int totalCount;
        public List<OwnerServiceListEntity> ownerServiceList;

        public static class OwnerServiceListEntity {

            public String serviceCode;
            public int status;
            public String statusName;
            /**
             * Defaults to 30 unless the response sets it; while status is 1, the one-second tick
             * in ServiceFragment lowers it by one until it reaches 0, and an entry at 0 can
             * trigger a list reload.
             */
            public long autoCancelCountdownSec=30;
            public ShopInfoEntity shopInfo;
            public String carLicense;
            public String technicianName;
            public String technicianMobile;
            public String technicianPic;
            public String createTimeStr;
            public String expectedTimeStr;
            public int canComment;
            public int serviceType;
            public String stationNo;

            public static class ShopInfoEntity {

                public String shopName;
                public String shopAddress;
                public String shopBusinessTime;
                public String shopMobile;
                public double latitude;
                public double longitude;
                public String signboardPic;
                public int merchantId;
                public String merchantName;
                public int shopStatus;
                public int shopType;
            }
        }
    }
}
