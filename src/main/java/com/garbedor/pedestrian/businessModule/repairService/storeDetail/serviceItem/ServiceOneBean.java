/*
 * Response model for a merchant's service categories: a data block listing entries, each with a
 * Long typeId, a display name and a total count.
 */
package com.garbedor.pedestrian.businessModule.repairService.storeDetail.serviceItem;

import com.garbedor.request.BaseRequestBean;

import java.util.List;

public class ServiceOneBean extends BaseRequestBean {

    public DataEntity data;

    public static class DataEntity {

        public List<serviceProject> serviceProject;


        public static class serviceProject {

            public Long typeId;
            public String typeName;
            public int totalCount;
        }
    }
}
