/*
 * What the add-car presenter needs from its screen: closing it and reading row visibility.
 */
package com.garbedor.pedestrian.businessModule.carManager.addCar;

import com.garbedor.library.base.BaseView;

public interface AddCarView extends BaseView {

    public void finishActivity();

    public int getCarSerialVisibility();

    public int getCarAreaVisibility();
}
