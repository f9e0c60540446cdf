/*
 * Second forgotten-password screen. It reads the phone from the launching Intent's "phone" extra.
 * On the finish button it passes that phone and both password fields, untrimmed, to
 * ForgetPasswordSecondPresenter.checkPsd. The presenter closes the screen through finishActivity.
 */
package com.garbedor.pedestrian.account.ForgetPsd2;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garbedor.library.base.BaseActivity;
import com.garbedor.pedestrian.R;

/**
 * Second forgotten-password step: the new password twice for the phone passed as extra "phone".
 */
public class ForgetPsdSecondActivity extends BaseActivity implements ForgetPasswordSecondView, View.OnClickListener {
    RelativeLayout rl_big_back;
    ImageView iv_delete1;
    ImageView iv_delete2;
    EditText et_psd_first;
    EditText et_psd_second;
    TextView tv_finish;
    private ForgetPasswordSecondPresenter mPresenter;
    /**
     * Null when the Intent has no "phone" extra. It is passed to checkPsd as it is.
     */
    private String mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_psd_second);
        // Read before the presenter is created, so any click handled later already sees it.
        mobile = getIntent().getStringExtra("phone");
        mPresenter = new ForgetPasswordSecondPresenterImpl(this);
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
        iv_delete2.setOnClickListener(this);
        tv_finish.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_big_back:
                finish();
                break;
            case R.id.iv_delete1:
                et_psd_first.setText("");
                break;
            case R.id.iv_delete2:
                et_psd_second.setText("");
                break;
            case R.id.tv_finish:
                // The passwords are not trimmed, so spaces count as characters. This class runs no
                // check of its own before the call.
                mPresenter.checkPsd(mobile, et_psd_first.getText().toString(), et_psd_second.getText().toString());
                break;
        }
    }

    @Override
    public void finishActivity() {
        finish();
    }
}
