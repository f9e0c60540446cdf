/*
 * Changes the password using the old one plus the new one typed twice. Confirm hands all three raw
 * strings to the presenter, which closes the screen through finishActivity. While alive, the
 * screen also listens on an RxBus tag, so a password reset finished elsewhere closes it too. The
 * subscription is registered in onCreate and removed in onDestroy with the same observable.
 */
package com.garbedor.pedestrian.main.myFragment.safeManagement.modifyPsd;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garbedor.library.base.BaseActivity;
import com.garbedor.library.event.RxBus;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.account.ForgetPsd.ForgetPsdActivity;

import rx.Observable;
import rx.functions.Action1;

/**
 * Password change with the old password; "forgot" opens ForgetPsdActivity, whose success posts
 * RxBus "finish_safe_modify_psd_activity", which closes this screen.
 */
public class SafeModifyPsdActivity extends BaseActivity implements SafeModifyPsdView, View.OnClickListener {
    RelativeLayout rl_big_back;
    ImageView iv_delete1;
    ImageView iv_delete2;
    ImageView iv_delete3;
    EditText et_original_psd;
    EditText et_new_psd;
    EditText et_new_psd_again;
    TextView tv_confirm;
    TextView tv_forget_psd;
    private SafeModifyPsdPresenter mPresenter;
    /**
     * Held so onDestroy unregisters the exact observable registered in onCreate.
     */
    private Observable<String> finishObservable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safe_modify_psd);
        // Created before initListener, so the confirm click always has a presenter.
        mPresenter = new SafeModifyPsdPresenterImpl(this);
        showViews();
        initListener();
        // Any post on this tag finishes the screen, whatever its String payload.
        finishObservable = RxBus.get().register("finish_safe_modify_psd_activity", String.class);
        finishObservable.subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                finish();
            }
        });
    }

    @Override
    public void showViews() {
    }

    @Override
    public void initListener() {
        rl_big_back.setOnClickListener(this);
        iv_delete1.setOnClickListener(this);
        iv_delete2.setOnClickListener(this);
        iv_delete3.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
        tv_forget_psd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_big_back:
                finish();
                break;
            // Each delete icon clears only the field beside it.
            case R.id.iv_delete1:
                et_original_psd.setText("");
                break;
            case R.id.iv_delete2:
                et_new_psd.setText("");
                break;
            case R.id.iv_delete3:
                et_new_psd_again.setText("");
                break;
            case R.id.tv_confirm:
                // No trimming is done, so spaces count as part of each password; comparing the new
                // password with its repeat is left to the presenter.
                mPresenter.modifyPsdAccordToOldPsd(et_original_psd.getText().toString(), et_new_psd.getText().toString(), et_new_psd_again.getText().toString());
                break;
            case R.id.tv_forget_psd:
                // This screen stays open underneath, so the bus event is what closes it after a
                // successful reset.
                start2Activity(ForgetPsdActivity.class);
                break;
        }
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Same tag and observable as in onCreate, so the bus stops delivering to a destroyed
        // activity.
        RxBus.get().unregister("finish_safe_modify_psd_activity", finishObservable);
    }
}
