/*
 * Action that, for any emitted string, switches MainActivity back to its home fragment and checks
 * the home tab, unless the activity is destroyed or the current fragment already has the home
 * fragment's class.
 */
package com.garbedor.pedestrian.main;

import rx.functions.Action1;

class MainGoHomeListener implements Action1<String> {
    final MainActivity mainActivity;

    MainGoHomeListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public void call(String s) {
        if(mainActivity.bDestroyed)
            return;
        if(mainActivity.oldFragment.getClass() != mainActivity.homeFragment.getClass()) {
            mainActivity.switchFragment(mainActivity.oldFragment, mainActivity.homeFragment);
            mainActivity.rbHome.setChecked(true);
        }
    }
}
