/*
 * Contract for saving the car entered on the add-car screen.
 */
package com.garbedor.pedestrian.businessModule.carManager.addCar;

public interface AddCarPresenter {

    public void saveCarInfo(String carNumber, String chosenCarArea, String carLetter);
    
}
