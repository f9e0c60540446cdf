/*
 * Response shape of the service type request. data.serviceTypeList starts empty and holds entries
 * with an id, a name and an isChoose flag. The list adapter reads that flag to draw the radio
 * state and to report the chosen service.
 */
package com.garbedor.pedestrian.businessModule.repairService.makeAppointment.chooseService;

import com.garbedor.request.BaseRequestBean;

import java.util.ArrayList;
import java.util.List;

public class CommitReservationServiceBean extends BaseRequestBean {

    public Data data;
    public class Data{
        public List<ServiceTypeList> serviceTypeList =new ArrayList<ServiceTypeList>();
        public class ServiceTypeList{
            public int serviceId;
            public String name;
            public boolean isChoose;

            public boolean isChoose() {
                return isChoose;
            }

            public void setIsChoose(boolean isChoose) {
                this.isChoose = isChoose;
            }
        }
    }



}
