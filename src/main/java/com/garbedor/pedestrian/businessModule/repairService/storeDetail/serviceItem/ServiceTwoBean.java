/*
 * Response model for a service list. data.serviceList.listObj holds entries with an id, a name,
 * total work minutes, a float price and an isDft flag. ServiceTwoAdapter and ServiceThreeWindow
 * read the name, totalTime and price.
 */
package com.garbedor.pedestrian.businessModule.repairService.storeDetail.serviceItem;

import com.garbedor.request.BaseRequestBean;

import java.util.List;

/**
 * 服务二
 */

public class ServiceTwoBean extends BaseRequestBean {

    public DataEntity data;

    public static class DataEntity {

        public ServiceList serviceList;

        public static class ServiceList {
            /**
             * serviceId : 0
             * serviceName : 路虎
             * totalTime : 20
             * price : 1.5
             * isDft : 0
             */

            public List<listObj> listObj;
            int total,total1,total2;
            public static class listObj {
                public Long serviceId;
                public String serviceName;
                public int totalTime;
                public float price;
                public int isDft;

            }

        }
    }
}
