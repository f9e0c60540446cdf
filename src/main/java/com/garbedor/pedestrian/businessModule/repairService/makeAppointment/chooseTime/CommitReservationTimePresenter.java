/*
 * Requests the busy, free or passed state of time slots.
 */
package com.garbedor.pedestrian.businessModule.repairService.makeAppointment.chooseTime;

public interface CommitReservationTimePresenter {
    public void requestTimeBusyOrFree(String merchantId, String dateValue, String technicianId);
}
