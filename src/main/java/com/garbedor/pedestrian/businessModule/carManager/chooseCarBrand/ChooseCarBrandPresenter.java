/*
 * Loads the brand groups for a view.
 */
package com.garbedor.pedestrian.businessModule.carManager.chooseCarBrand;

public interface ChooseCarBrandPresenter {
	public void getBrandData();
}
