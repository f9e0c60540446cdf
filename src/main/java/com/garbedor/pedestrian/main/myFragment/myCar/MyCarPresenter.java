/*
 * Operations for the car list screen: fetch the list, and delete the car at a list position.
 */
package com.garbedor.pedestrian.main.myFragment.myCar;

public interface MyCarPresenter {
    public void getCarList();
    public void deleteMyCar(int pos);
}
