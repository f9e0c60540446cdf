/*
 * Contract for loading engine entries for a car series id.
 */
package com.garbedor.pedestrian.businessModule.carManager.chooseCarTypeSecond;

public interface ChooseCarTypeSecondPresenter {
    void getEngineInfo(String carSeriesId);
}
