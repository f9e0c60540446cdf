/*
 * Security screen that shows the stored login phone in masked form and opens the password-change
 * and phone-change flows. The click handler is registered on three rows, and the switch handles
 * exactly those three ids. The bus subscription is made in onCreate and removed in onDestroy with
 * the same tag and observable, so each instance holds one subscription for its lifetime.
 */
package com.garbedor.pedestrian.main.myFragment.safeManagement;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garbedor.library.base.BaseActivity;
import com.garbedor.library.event.RxBus;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.main.myFragment.safeManagement.modifyPhone.modifyPhoneFirst.SafeModifyPhoneFirstActivity;
import com.garbedor.pedestrian.main.myFragment.safeManagement.modifyPsd.SafeModifyPsdActivity;

import rx.Observable;
import rx.functions.Action1;

/**
 * Security: shows the logged-in phone and opens the password and phone changes; closes on RxBus
 * "finish_safe_management_activity".
 */
public class SafeManagementActivity extends BaseActivity implements View.OnClickListener {
    RelativeLayout rl_big_back;
    RelativeLayout rl_modify_psd;
    RelativeLayout rl_modify_phone;
    TextView tv_my_phone;
    /**
     * Kept in a field so onDestroy can unregister the same observable that onCreate registered.
     */
    private Observable<String> finishObservable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safe_management);
        rl_big_back.setOnClickListener(this);
        rl_modify_psd.setOnClickListener(this);
        rl_modify_phone.setOnClickListener(this);
        // Any post on this tag closes the screen; the String payload is ignored.
        finishObservable = RxBus.get().register("finish_safe_management_activity", String.class);
        finishObservable.subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Masked as on the My tab: 12345678901 shows as 123****8901.
        String phone = PedestrianApplication.getValueByKey("loginPhone", "");
        tv_my_phone.setText(phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_big_back:
                finish();
                break;
            case R.id.rl_modify_psd:
                start2Activity(SafeModifyPsdActivity.class);
                break;
            case R.id.rl_modify_phone:
                start2Activity(SafeModifyPhoneFirstActivity.class);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the same tag and observable as the registration so the bus drops this screen's
        // subscriber once it is destroyed.
        RxBus.get().unregister("finish_safe_management_activity", finishObservable);
    }
}
