/*
 * Hosts four tab fragments in one container, hiding and showing them rather than replacing them so
 * each keeps its views and state. oldFragment names the fragment on screen and switchFragment
 * updates it on every real switch. onCreate also subscribes MainGoHomeListener to the GO_MAIN bus
 * event, starts location with MainLocationCallBack storing the coordinates, checks for an app
 * update and posts MainCacheSizeCheck. Those helper classes read oldFragment, homeFragment and
 * rbHome directly, and onDestroy unregisters the bus subscription.
 */
package com.garbedor.pedestrian.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.garbedor.library.base.BaseActivity;
import com.garbedor.library.event.RxBus;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.common.Constant;
import com.garbedor.pedestrian.main.applicationUpdate.ApplicationUpdateInfoBean;
import com.garbedor.pedestrian.main.applicationUpdate.ApplicationUpdatePresenterImpl;
import com.garbedor.pedestrian.main.homeFragment.HomeFragment;
import com.garbedor.pedestrian.main.homeFragment.location.LocationDao;
import com.garbedor.pedestrian.main.myFragment.MyFragment;
import com.garbedor.pedestrian.main.nearbyFragment.NearbyFragment;
import com.garbedor.pedestrian.main.serviceFragment.ServiceFragment;
import com.garbedor.util.MyCustomDialog;

import rx.Observable;

/**
 * The main screen: four tabs (home, nearby, service, my) over one fragment container.
 */
public class MainActivity extends BaseActivity implements MainView, RadioGroup.OnCheckedChangeListener {
    RadioGroup mainRadiogroups;
    RadioButton rbHome;
    RadioButton rbNearby;
    RadioButton rbService;
    RadioButton rbMy;
    View v_my_count;

    /**
     * Each tab fragment is created once with the activity and reused on every switch.
     */
    Fragment homeFragment = new HomeFragment();
    Fragment nearbyFragment = new NearbyFragment();
    Fragment serviceFragment = new ServiceFragment();
    Fragment myFragment = new MyFragment();
    /**
     * Fragment currently shown; switchFragment hides it on the next switch.
     */
    Fragment oldFragment;
    private Observable<String> goMainObservable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Checked before the listener is attached so no change event fires while oldFragment is
        // still unset.
        rbHome.setChecked(true);
        mainRadiogroups.setOnCheckedChangeListener(this);
        oldFragment = homeFragment;
        // Only home is added here; the other tabs are added the first time they are selected.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_main_content, homeFragment).commit();
        goMainObservable = RxBus.get().register(Constant.GO_MAIN, String.class);
        goMainObservable.subscribe(new MainGoHomeListener(this));
        new LocationDao(this).startLocation(new MainLocationCallBack(this));
        new ApplicationUpdatePresenterImpl(this).isUpdateAppliction();
        // Posted to the view so the cache check runs on the main thread after onCreate has
        // returned.
        mainRadiogroups.post(new MainCacheSizeCheck(this));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent carrying GO_MAIN equal to 1 reposts the bus event, which brings the home tab
        // back.
        if (intent.getIntExtra(Constant.GO_MAIN, 0) == 1) {
            RxBus.get().post(Constant.GO_MAIN, "");
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rbHome:
                switchFragment(oldFragment, homeFragment);
                break;
            case R.id.rbNearby:
                switchFragment(oldFragment, nearbyFragment);
                break;
            case R.id.rbService:
                switchFragment(oldFragment, serviceFragment);
                break;
            case R.id.rbMy:
                switchFragment(oldFragment, myFragment);
                break;
        }
    }

    @Override
    public void switchFragment(Fragment fragment, Fragment targetFragment) {
        if (fragment == targetFragment) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().hide(fragment);
        // First visit adds the fragment; later visits only show it again.
        if (targetFragment.isAdded()) {
            transaction.show(targetFragment);
        } else {
            transaction.add(R.id.fl_main_content, targetFragment);
        }
        // Allows the switch after the state is saved without throwing, at the cost of the change
        // being lost if the activity is restored.
        transaction.commitAllowingStateLoss();
        oldFragment = targetFragment;
    }

    @Override
    public void appUpdateDialog(ApplicationUpdateInfoBean applicationUpdateInfoBean) {
        final ApplicationUpdateInfoBean.Data data = applicationUpdateInfoBean.data;
        // No dialog after destruction, without update data, or when isLatest is 1.
        if (bDestroyed || data == null || data.isLatest == 1) {
            return;
        }
        new MyCustomDialog(this, data.content, data.type, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog's button opens data.path with whatever app handles the view intent.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data.path)));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(Constant.GO_MAIN, goMainObservable);
    }
}
