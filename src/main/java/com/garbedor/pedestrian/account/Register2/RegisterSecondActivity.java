/*
 * Second sign-up screen. The finish button passes both password fields, untrimmed, to
 * RegisterSecondPresenter.finishRegister. The screen implements RegisterSecondView, and its
 * checkPsd applies the local rules: the length of the first field, then equality of the two.
 * LoginActivity implements the same interface with its own checkPsd over different fields.
 */
package com.garbedor.pedestrian.account.Register2;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garbedor.library.base.BaseActivity;
import com.garbedor.pedestrian.R;
import com.garbedor.util.OdyUtil;

/**
 * Second register step: the password twice for the phone saved under "registerPhone"; the
 * presenter logs in when the server answers "20".
 */
public class RegisterSecondActivity extends BaseActivity implements RegisterSecondView, View.OnClickListener {
    RelativeLayout rl_big_back;
    ImageView iv_delete1;
    ImageView iv_delete2;
    EditText et_pad_first;
    EditText et_psd_second;
    TextView tv_finish_register;
    /**
     * Held through the interface type and created once in onCreate.
     */
    private RegisterSecondPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_second);
        mPresenter = new RegisterSecondPresenterImpl(this);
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
        tv_finish_register.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_big_back:
                finish();
                break;
            case R.id.iv_delete1:
                et_pad_first.setText("");
                break;
            case R.id.iv_delete2:
                et_psd_second.setText("");
                break;
            case R.id.tv_finish_register:
                // Raw text from both fields is passed on, so spaces count as password characters.
                mPresenter.finishRegister(et_pad_first.getText().toString(), et_psd_second.getText().toString());
                break;
        }
    }

    /**
     * Returns at the first failure with a single toast. Only the first field's length is checked;
     * the second must then equal it, so it meets the same length rule. Example: "abc123" and
     * "abc124" pass the length check but fail at equals.
     */
    @Override
    public boolean checkPsd() {
        String first = et_pad_first.getText().toString();
        if (!OdyUtil.checkPsdLength(first)) {
            showToast("密码长度应在6到16个字符之间,请重新输入密码");
            return false;
        }
        // equals is an exact, case-sensitive comparison, so a trailing space in one field makes
        // the two differ.
        if (!first.equals(et_psd_second.getText().toString())) {
            showToast("密码不一致，请重新输入");
            return false;
        }
        return true;
    }

    @Override
    public void finishActivity() {
        finish();
    }
}
