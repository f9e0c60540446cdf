/*
 * Response shape of the technician status request; data.technicianStatusList is initialised to an
 * empty ArrayList of TechnicianBean.
 */
package com.garbedor.pedestrian.businessModule.repairService.makeAppointment.chooseDiagnoser;

import com.garbedor.pedestrian.businessModule.repairService.makeAppointment.TechnicianBean;
import com.garbedor.request.BaseRequestBean;

import java.util.ArrayList;
import java.util.List;

public class CommitReservationDiagnoserBean extends BaseRequestBean {
    public Data data;

    public class Data{
        public List<TechnicianBean> technicianStatusList =new ArrayList<TechnicianBean>();
    }
}
