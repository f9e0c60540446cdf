/*
 * First step of changing the phone number: the user types the current password and taps Next. The
 * presenter receives the raw text. It moves the flow on through toActivity, handing over the class
 * to start, and can close this step through finishActivity. The forgot-password link opens the
 * reset screen on top of this one.
 */
package com.garbedor.pedestrian.main.myFragment.safeManagement.modifyPhone.modifyPhoneFirst;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garbedor.library.base.BaseActivity;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.account.ForgetPsd.ForgetPsdActivity;

/**
 * First phone-change step: the current password, checked by the server.
 */
public class SafeModifyPhoneFirstActivity extends BaseActivity implements SafeModifyPhoneFirstView, View.OnClickListener {
    RelativeLayout rl_big_back;
    ImageView iv_delete1;
    TextView tv_next;
    EditText et_original_psd;
    TextView tv_forget_psd;
    private SafeModifyPhoneFirstPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safe_modify_phone_first);
        // The presenter is created before initListener, so no click can reach a null mPresenter.
        mPresenter = new SafeModifyPhoneFirstPresenterImpl(this);
        showViews();
        initListener();
    }

    @Override
    public void showViews() {
    }

    @Override
    public void initListener() {
        rl_big_back.setOnClickListener(this);
        iv_delete1.setOnClickListener(this);
        tv_next.setOnClickListener(this);
        tv_forget_psd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_big_back:
                finish();
                break;
            case R.id.iv_delete1:
                et_original_psd.setText("");
                break;
            case R.id.tv_next:
                // The password is not trimmed, so leading or trailing spaces are sent as typed.
                mPresenter.next(et_original_psd.getText().toString());
                break;
            case R.id.tv_forget_psd:
                // This screen is not finished, so it stays underneath the reset screen.
                start2Activity(ForgetPsdActivity.class);
                break;
        }
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void toActivity(Class p0) {
        // The presenter chooses the target class; this method only starts it through the base
        // class.
        start2Activity(p0);
    }
}
