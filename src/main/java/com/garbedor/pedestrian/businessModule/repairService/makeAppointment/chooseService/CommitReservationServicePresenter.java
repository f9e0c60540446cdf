/*
 * Contract for requesting the service types of a merchant id.
 */
package com.garbedor.pedestrian.businessModule.repairService.makeAppointment.chooseService;

public interface CommitReservationServicePresenter {
    public void getServiceList(String merchantId);
}
