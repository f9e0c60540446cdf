/*
 * Appointment detail actions: load detail, load cancel reasons, show the reason picker, cancel.
 */
package com.garbedor.pedestrian.businessModule.repairService.appointmentDetails;

public interface AppointmentDetailsPressenter {
	void getReservationDetail(String appointCode);
	
	void getReasonList();
	
	void cancelAppoint(String cancelKey,String content);

	void cancelDialog();

}
