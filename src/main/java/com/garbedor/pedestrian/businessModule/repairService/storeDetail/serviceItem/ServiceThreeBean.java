/*
 * Response model whose data.serviceDetailList holds the steps that ServiceThreeAdapter shows. Each
 * step has an id, a name, a sort position and a task time; sort and taskTime are printed as plain
 * numbers.
 */
package com.garbedor.pedestrian.businessModule.repairService.storeDetail.serviceItem;

import com.garbedor.request.BaseRequestBean;

import java.util.List;

public class ServiceThreeBean  extends BaseRequestBean {

    public DataEntity data;

    public static class DataEntity {
        public List<ServiceDetailListEntity> serviceDetailList;

        public static class ServiceDetailListEntity {
            /**
             * serviceItemId : 0
             * serviceItemName :
             * sort : 0
             * taskTime : 0
             */

            public Long serviceItemId;
            public String serviceItemName;
            public int sort;
            public int taskTime;
        }
    }
}
