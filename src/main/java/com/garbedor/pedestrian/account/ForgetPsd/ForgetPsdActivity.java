/*
 * First forgotten-password screen. It forwards clicks, with trimmed phone and code text, to a
 * ForgetPasswordPresenter. It implements ForgetPasswordView so the presenter can change the
 * get-code button's label and enabled state, validate the fields, move focus, navigate and close
 * the screen. The presenter is created before showViews and initListener run, and its removeHd is
 * called in onDestroy.
 */
package com.garbedor.pedestrian.account.ForgetPsd;

import android.content.Intent;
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
 * First forgotten-password step: phone, code, then the code check; the phone goes on to
 * ForgetPsdSecondActivity under the extra "phone".
 */
public class ForgetPsdActivity extends BaseActivity implements ForgetPasswordView, View.OnClickListener {
    RelativeLayout rl_big_back;
    ImageView iv_delete1;
    ImageView iv_delete2;
    EditText et_phone_number;
    EditText et_input_validate_code;
    TextView tv_get_validate_code;
    TextView tv_next;
    /**
     * Created in onCreate. The presenter's calls back into this screen arrive through the
     * ForgetPasswordView methods below.
     */
    private ForgetPasswordPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_psd);
        mPresenter = new ForgetPasswordPresenterImpl(this);
        showViews();
        initListener();
    }

    @Override
    public void showViews() {
        // Initial label of the code button. The presenter replaces it later through
        // setTextContent.
        tv_get_validate_code.setText("获取验证码");
    }

    @Override
    public void initListener() {
        rl_big_back.setOnClickListener(this);
        iv_delete1.setOnClickListener(this);
        iv_delete2.setOnClickListener(this);
        tv_get_validate_code.setOnClickListener(this);
        tv_next.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_big_back:
                finish();
                break;
            case R.id.iv_delete1:
                et_phone_number.setText("");
                break;
            case R.id.iv_delete2:
                et_input_validate_code.setText("");
                break;
            case R.id.tv_get_validate_code:
                // Leading and trailing spaces are dropped before the presenter sees the phone.
                mPresenter.checkPhoneIsRegistered(et_phone_number.getText().toString().trim());
                break;
            case R.id.tv_next:
                // Hands the trimmed phone and code to the presenter. Any move to another screen
                // comes back through toActivity.
                mPresenter.next(et_phone_number.getText().toString().trim(), et_input_validate_code.getText().toString().trim());
                break;
        }
    }

    @Override
    public void setTextContent(String content) {
        tv_get_validate_code.setText(content);
    }

    @Override
    public void setTextClickable(boolean clickable) {
        // A disabled view ignores clicks, so onClick does not run for tv_get_validate_code until
        // the presenter enables it again.
        tv_get_validate_code.setEnabled(clickable);
    }

    @Override
    public boolean checkPhone() {
        // OdyUtil gets this Activity as its Context, and its boolean is returned unchanged.
        return OdyUtil.checkPhone(this, et_phone_number.getText().toString().trim());
    }

    @Override
    public boolean checkValidateCode() {
        return OdyUtil.checkValidateCode(this, et_input_validate_code.getText().toString());
    }

    @Override
    public void getEditFocus() {
        et_input_validate_code.requestFocus();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void toActivity(Class clazz) {
        // Unlike the two-argument form, this one goes through start2Activity and so carries no
        // extra.
        start2Activity(clazz);
    }

    @Override
    public void toActivity(String phone, Class clazz) {
        Intent intent = new Intent(mActivity, clazz);
        // ForgetPsdSecondActivity reads this value with getStringExtra("phone"), so the two key
        // strings must match.
        intent.putExtra("phone", phone);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.removeHd();
    }
}
