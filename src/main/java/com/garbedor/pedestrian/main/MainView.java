/*
 * Interface for a view that can switch from one fragment to a target fragment and can show an app
 * update dialog for an ApplicationUpdateInfoBean.
 */
package com.garbedor.pedestrian.main;

import android.support.v4.app.Fragment;

import com.garbedor.pedestrian.main.applicationUpdate.ApplicationUpdateInfoBean;

public interface MainView {

    void switchFragment(Fragment fragment, Fragment targetFragment);

    //升级弹窗
    void appUpdateDialog(ApplicationUpdateInfoBean applicationUpdateInfoBean);
}
