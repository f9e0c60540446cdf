/*
 * Contract for loading model years for a series and engine pair.
 */
package com.garbedor.pedestrian.businessModule.carManager.chooseCarTypeThird;

public interface ChooseCarTypeThirdPresenter {
    void getYearInfo(String carSeriesId, String engine);
}
