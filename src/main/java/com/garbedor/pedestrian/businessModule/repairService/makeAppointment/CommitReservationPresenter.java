package com.garbedor.pedestrian.businessModule.repairService.makeAppointment;

/**
 * 预约提交: shop information, the user's name and mobile, and submitting the appointment.
 */
public interface CommitReservationPresenter {

    void requestStoreInformation(String merchantId, String technicianId);

    void getUserInfo();

    void addPoint(String merchantId, String appointTimeStr, String technicianId, String technicianName, String technicianPic, String serviceId, String carId, String carLicense, String carStyleName, String carLogo, String reservationName, String reservationMobile, String reservationContent);
}
