/*
 * Extends BaseView with the popup, screen-closing and area-visibility callbacks that
 * VinSearchPresenterImpl calls.
 */
package com.garbedor.pedestrian.businessModule.carManager.addCar.vinSearchCar;

import com.garbedor.library.base.BaseView;
import com.garbedor.pedestrian.businessModule.carManager.CarDetailInfoBean;

public interface VinSearchView extends BaseView {
    void showPopWindow(CarDetailInfoBean bean);

    void finishActivity();

    int getAreaVisibility();
}
