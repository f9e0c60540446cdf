/*
 * Holds one doctor search response: the doctor list plus area, brand and service-type lists, each
 * entry a name with a numeric id. All fields are public and mutable; DoctorAdapter reads the
 * doctor fields and overwrites empty text ones in place.
 */
package com.garbedor.pedestrian.businessModule.search.searchresult;

import com.garbedor.request.BaseRequestBean;

import java.util.List;

public class DoctorBean extends BaseRequestBean {
    public Data data;

    public static class Data {
        public List<Doctor> doctorSearchList;
        public List<AreaList> areaList;
        public List<BrandList> brandList;
        public List<ServiceTypeList> serviceTypeList;

        public static class Doctor {
            public long doctorId;
            public String headshotUrl;
            public String name;
            public int serviceNum;
            public String merchantName;
            public String entryTime;
            /**
             * Display label for time since entry; the doctor adapter shows this label as-is, not
             * entryTime.
             */
            public String entryTimeStr;
            public int commentNum;
            public int reservationNum;
            public int score;
            public String address;
            public double longitude;
            public double latitude;
            /**
             * Kept as text, so the row shows it without formatting.
             */
            public String distance;

            public long getDoctorId() {
                return doctorId;
            }
        }

        public static class AreaList {
            public String name;
            public int code;
        }

        public static class BrandList {
            public String name;
            public int brandId;
        }

        public static class ServiceTypeList {
            public String name;
            public int serviceId;
        }
    }
}
