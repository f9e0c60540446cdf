/*
 * Contract for the choose-service screen; getServiceListDate receives the service type response
 * from the presenter.
 */
package com.garbedor.pedestrian.businessModule.repairService.makeAppointment.chooseService;

import com.garbedor.library.base.BaseView;

public interface ComminReservationServiceView extends BaseView{
     void getServiceListDate(CommitReservationServiceBean bean);
     String getServiceId();
}
