/*
 * One technician entry from the technician status response; CommitReservationDiagnoserBean.Data
 * holds a list of these.
 */
package com.garbedor.pedestrian.businessModule.repairService.makeAppointment;

import com.garbedor.request.BaseRequestBean;

public class TechnicianBean extends BaseRequestBean {

    public int technicianId;
    public String technicianName;
    public String technicianPic;
    public int isFree;
    public int isOnClick;

}
