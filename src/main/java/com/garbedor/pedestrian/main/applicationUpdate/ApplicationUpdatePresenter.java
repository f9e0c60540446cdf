/*
 * Declares the one call that asks the server whether the app needs updating.
 */
package com.garbedor.pedestrian.main.applicationUpdate;

public interface ApplicationUpdatePresenter {
    //是否更新app
    void isUpdateAppliction();
}
