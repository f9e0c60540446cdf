/*
 * Contract for requesting the car list for a merchant id.
 */
package com.garbedor.pedestrian.businessModule.repairService.makeAppointment.chooseCar;

public interface ChooseCarPresenter {
    //获取车列表
    void getCarList(String merchantId);
}
