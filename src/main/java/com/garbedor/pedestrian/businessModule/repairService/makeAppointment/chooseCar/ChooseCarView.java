/*
 * Contract for the choose-car screen; ChooseCarPresenterImpl gives it the car list through
 * setCarListInfo and errors through showToast.
 */
package com.garbedor.pedestrian.businessModule.repairService.makeAppointment.chooseCar;

import com.garbedor.library.base.BaseView;

import java.util.List;

public interface ChooseCarView extends BaseView {
    void initListener();
    void setCarListInfo(List<ChooseCarBean.Data.CarList> carList);
    void noDataShow();
    void haveDataShow();
    String getCarId();
}
