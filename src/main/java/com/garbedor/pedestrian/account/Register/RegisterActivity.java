/*
 * First sign-up screen. It sends trimmed phone and code text to a RegisterPresenter and implements
 * RegisterView, so the presenter can relabel and enable the get-code button, check the fields,
 * focus the code field, navigate and close the screen. The contact item opens a MyCustomDialog
 * with a fixed number and no confirm callback. The presenter is created before the views are set
 * up, and its removeHd is called in onDestroy.
 */
package com.garbedor.pedestrian.account.Register;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garbedor.library.base.BaseActivity;
import com.garbedor.pedestrian.R;
import com.garbedor.util.MyCustomDialog;
import com.garbedor.util.OdyUtil;

/**
 * First register step: phone, "get code" with its 60 s countdown, then the code check.
 */
public class RegisterActivity extends BaseActivity implements RegisterView, View.OnClickListener {
    RelativeLayout rl_whole_register1;
    RelativeLayout rl_big_back;
    ImageView iv_delete1;
    ImageView iv_delete2;
    EditText et_phone_number;
    EditText et_input_validate_code;
    TextView tv_get_validate_code;
    TextView tv_contact_service;
    TextView tv_next;
    TextView tv_register_agreement;
    /**
     * Created in onCreate. Its calls back into this screen arrive through the RegisterView methods
     * below.
     */
    private RegisterPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        mPresenter = new RegisterPresenterImpl(this);
        showViews();
        initListener();
    }

    @Override
    public void showViews() {
        // Initial label of the code button. The presenter rewrites it through setValidateText.
        tv_get_validate_code.setText("获取验证码");
    }

    @Override
    public void initListener() {
        rl_big_back.setOnClickListener(this);
        iv_delete1.setOnClickListener(this);
        iv_delete2.setOnClickListener(this);
        tv_get_validate_code.setOnClickListener(this);
        tv_contact_service.setOnClickListener(this);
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
                // Starts the presenter's get-code path with the trimmed phone.
                mPresenter.checkPhoneIsRegistered(et_phone_number.getText().toString().trim());
                break;
            case R.id.tv_contact_service:
                // The null is cast to MyCustomDialog.ConfirmCall to select the constructor
                // overload that takes that type. The dialog object is not kept, so anything that
                // shows it must happen inside the constructor.
                new MyCustomDialog(mActivity, "4000-123456", (MyCustomDialog.ConfirmCall) null);
                break;
            case R.id.tv_next:
                // Any move to the next step comes back through toActivity.
                mPresenter.toNext(et_phone_number.getText().toString().trim(), et_input_validate_code.getText().toString().trim());
                break;
        }
    }

    @Override
    public void getValidateFocus() {
        et_input_validate_code.requestFocus();
    }

    @Override
    public void setValidateText(String str) {
        tv_get_validate_code.setText(str);
    }

    @Override
    public void setValidateCodeClickable(boolean clickable) {
        // A disabled view ignores clicks, so tv_get_validate_code stays inert until the presenter
        // enables it again.
        tv_get_validate_code.setEnabled(clickable);
    }

    @Override
    public boolean checkPhone() {
        return OdyUtil.checkPhone(this, et_phone_number.getText().toString().trim());
    }

    @Override
    public boolean checkValidateCode() {
        // Returns OdyUtil's verdict on the code text, with this Activity passed as the Context.
        return OdyUtil.checkValidateCode(this, et_input_validate_code.getText().toString());
    }

    @Override
    public void toActivity(Class<?> classes) {
        // Goes through start2Activity, so no extras travel to the next screen.
        start2Activity(classes);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.removeHd();
    }
}
