/*
 * Log-in screen. It checks both fields locally and then calls login on a
 * RegisterSecondPresenterImpl, implementing RegisterSecondView for it. It closes when anything
 * posts to the RxBus tag "finish_login_activity": the subscriber first calls postRefreshObservable
 * and then finishes. The subscription is made in onCreate, and the same Observable is unregistered
 * under the same tag in onDestroy.
 */
package com.garbedor.pedestrian.account;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garbedor.library.base.BaseActivity;
import com.garbedor.library.event.RxBus;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.account.ForgetPsd.ForgetPsdActivity;
import com.garbedor.pedestrian.account.Register.RegisterActivity;
import com.garbedor.pedestrian.account.Register2.RegisterSecondPresenterImpl;
import com.garbedor.pedestrian.account.Register2.RegisterSecondView;
import com.garbedor.util.OdyUtil;

import rx.Observable;
import rx.functions.Action1;

/**
 * Log-in screen. It logs in through RegisterSecondPresenterImpl.login, the sequence the register
 * screen runs after signing up, and closes when that posts RxBus "finish_login_activity".
 * Opened by start2Activity or, on an expired session, by the action com.garbedor.startActivity.LOGIN.
 */
public class LoginActivity extends BaseActivity implements RegisterSecondView, View.OnClickListener {
    RelativeLayout rl_big_back;
    EditText et_phone_number;
    EditText et_password;
    TextView tv_login;
    TextView tv_register;
    TextView tv_forget_psd;
    private RegisterSecondPresenterImpl mPresenter;
    /**
     * Kept so that onDestroy can hand RxBus the exact subject register returned, since unregister
     * only finds that object.
     */
    private Observable<String> finishObservable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        mPresenter = new RegisterSecondPresenterImpl(this);
        showViews();
        initListener();
        // The subject is a PublishSubject, so a post made before this registration is never seen
        // here.
        finishObservable = RxBus.get().register("finish_login_activity", String.class);
        // No scheduler is set, so call runs on whichever thread calls RxBus.post for this tag.
        finishObservable.subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                // The screens that sent the user here refresh when they come back.
                postRefreshObservable();
                finish();
            }
        });
    }

    @Override
    public void showViews() {
        // Views are looked up by id here. onClick, initListener and checkPsd rely on these fields
        // being set.
        rl_big_back = findView(R.id.rl_big_back);
        et_phone_number = findView(R.id.et_phone_number);
        et_password = findView(R.id.et_password);
        tv_login = findView(R.id.tv_login);
        tv_register = findView(R.id.tv_register);
        tv_forget_psd = findView(R.id.tv_forget_psd);
    }

    @Override
    public void initListener() {
        rl_big_back.setOnClickListener(this);
        tv_login.setOnClickListener(this);
        tv_register.setOnClickListener(this);
        tv_forget_psd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_big_back:
                finish();
                break;
            case R.id.tv_login:
                // checkPsd guards the request. The password is sent untrimmed, so spaces count as
                // part of it.
                if (checkPsd()) {
                    mPresenter.login(et_phone_number.getText().toString().trim(), et_password.getText().toString());
                }
                break;
            case R.id.tv_register:
                start2Activity(RegisterActivity.class);
                break;
            case R.id.tv_forget_psd:
                start2Activity(ForgetPsdActivity.class);
                break;
        }
    }

    /**
     * Both fields must be filled before a request is sent.
     */
    @Override
    public boolean checkPsd() {
        // The phone is checked first and the method returns at the first missing field, so when
        // both are empty only the phone prompt shows.
        if (OdyUtil.isEmpty(et_phone_number.getText().toString())) {
            showToast("请输入手机号");
            return false;
        }
        if (OdyUtil.isEmpty(et_password.getText().toString())) {
            showToast("请输入密码");
            return false;
        }
        return true;
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Same tag and object as in onCreate. If this was the tag's only subject, RxBus drops the
        // tag as well.
        RxBus.get().unregister("finish_login_activity", finishObservable);
    }
}
