/*
 * Second step of the phone change: the user enters the new phone and an SMS code. "Get code"
 * passes the trimmed phone to checkPhoneIsRegistered. The presenter can call back checkPhone and
 * checkValidateCode for local format checks. It can also drive the code button through
 * setValidateCodeClickable and setValidateText, for example to show a countdown. Confirm sends the
 * trimmed phone and code. onDestroy calls the presenter's removeHd, so teardown of this view
 * always reaches the presenter.
 */
package com.garbedor.pedestrian.main.myFragment.safeManagement.modifyPhone.modifyPhoneSecond;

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
 * Second phone-change step: the new phone, its code, then the change; the user logs in again.
 */
public class SafeModifyPhoneSecondActivity extends BaseActivity implements SafeModifyPhoneSecondView, View.OnClickListener {
    RelativeLayout rl_big_back;
    ImageView iv_delete1;
    ImageView iv_delete2;
    TextView tv_confirm;
    EditText et_phone_number;
    EditText et_input_validate_code;
    TextView tv_get_validate_code;
    private SafeModifyPhoneSecondPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safe_modify_phone_second);
        // Created before initListener so every click handler finds a presenter.
        mPresenter = new SafeModifyPhoneSecondPresenterImpl(this);
        showViews();
        initListener();
    }

    @Override
    public void showViews() {
        // Sets the button's starting label; setValidateText later overwrites it with whatever text
        // the presenter supplies.
        tv_get_validate_code.setText("获取验证码");
    }

    @Override
    public void initListener() {
        rl_big_back.setOnClickListener(this);
        iv_delete1.setOnClickListener(this);
        iv_delete2.setOnClickListener(this);
        tv_get_validate_code.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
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
                // The trimmed number goes to the presenter, which decides whether a code is
                // requested.
                mPresenter.checkPhoneIsRegistered(et_phone_number.getText().toString().trim());
                break;
            case R.id.tv_confirm:
                // Both values are trimmed, so " 123456 " is sent as "123456".
                mPresenter.confirm(et_phone_number.getText().toString().trim(), et_input_validate_code.getText().toString().trim());
                break;
        }
    }

    @Override
    public boolean checkPhone() {
        // Reads and trims the field itself, so it validates the same value the click handlers pass
        // to the presenter.
        return OdyUtil.checkPhone(this, et_phone_number.getText().toString().trim());
    }

    @Override
    public boolean checkValidateCode() {
        return OdyUtil.checkValidateCode(this, et_input_validate_code.getText().toString());
    }

    @Override
    public void setValidateCodeClickable(boolean flage) {
        // Passing false disables the button, so repeated taps cannot request another code until
        // the presenter enables it again.
        tv_get_validate_code.setEnabled(flage);
    }

    @Override
    public void setValidateText(String msg) {
        tv_get_validate_code.setText(msg);
    }

    @Override
    public void toActivity(Class activityClass) {
        start2Activity(activityClass);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the base class's teardown; removeHd is called once per destroyed screen.
        mPresenter.removeHd();
    }
}
