/*
 * Contract for saving an edited car and for loading a car's details by id.
 */
package com.garbedor.pedestrian.businessModule.carManager.modifyCarInfo;

public interface ModifyCarInfoPresenter {
    void saveEditInfo(String carId, String carStyleId, String license, boolean isSpecialLicense, String masterBrandId);
    void getData(String carId);
}
