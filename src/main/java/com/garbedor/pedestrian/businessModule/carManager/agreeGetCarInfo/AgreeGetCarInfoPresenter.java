/*
 * Loads the car list and sends agree or disagree for a technician id.
 */
package com.garbedor.pedestrian.businessModule.carManager.agreeGetCarInfo;

public interface AgreeGetCarInfoPresenter {
    void getCarList();

    void agree(long technicianId);

    void disagree(long technicianId);
}
