package com.garbedor.pedestrian.startPage;

import android.os.Bundle;

import com.garbedor.library.base.BaseActivity;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.common.Constant;
import com.garbedor.pedestrian.main.MainActivity;
import com.garbedor.pedestrian.main.homeFragment.location.LocationDao;

import cn.jpush.android.api.JPushInterface;

/**
 * The launcher: starts a location fix, sets the push alias, then opens the guide pages on the
 * first run and the main screen after that.
 */
public class LoadingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);
        new LocationDao(this).startLocation(new LocationResultCallback(this));
        JPushInterface.setAlias(this, PedestrianApplication.getSessionId(), new TagAliasResultCallback(this));
        if (PedestrianApplication.getValueByKey(Constant.IS_NOT_FIRST, false)) {
            start2Activity(MainActivity.class);
        } else {
            start2Activity(SplashActivity.class);
        }
        finish();
    }
}
