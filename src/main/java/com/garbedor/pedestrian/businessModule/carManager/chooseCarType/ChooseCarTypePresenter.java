/*
 * Loads the car series for one master brand id.
 */
package com.garbedor.pedestrian.businessModule.carManager.chooseCarType;

public interface ChooseCarTypePresenter {
	public void getCarSeriesInfo(String masterBrandId);
}
