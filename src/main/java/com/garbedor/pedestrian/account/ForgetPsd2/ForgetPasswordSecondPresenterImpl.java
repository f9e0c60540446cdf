/*
 * Handles the new-password step. checkPsd validates the two entries locally and only then calls
 * modifyPsd. modifyPsd posts the phone and both passwords to the password-change endpoint. On
 * success it announces two RxBus events, which other screens can use to close, and then closes
 * this screen.
 */
package com.garbedor.pedestrian.account.ForgetPsd2;

import com.loopj.android.http.RequestParams;
import com.garbedor.library.event.RxBus;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.request.BaseRequestBean;
import com.garbedor.request.ODYHttpClient;
import com.garbedor.request.RequestBackListener;
import com.garbedor.util.OdyUtil;

public class ForgetPasswordSecondPresenterImpl implements ForgetPasswordSecondPresenter {
    private ForgetPasswordSecondView mForgetPasswordSecondView;
    public ForgetPasswordSecondPresenterImpl(ForgetPasswordSecondView mForgetPasswordSecondView) {
        this.mForgetPasswordSecondView = mForgetPasswordSecondView;
    }

    @Override
    public void checkPsd(String mobile, String password1, String password2) {
        // Length is checked before equality. So two matching entries that are too short still get
        // the 6-to-16-character message.
        if(!OdyUtil.checkPsdLength(password1)){
            mForgetPasswordSecondView.showToast("密码长度应在6到16个字符之间,请重新输入密码");
        }else if(!password1.equals(password2)){
            mForgetPasswordSecondView.showToast("密码不一致，请重新输入");
        }else{
            modifyPsd(mobile, password1, password2);
        }
    }

    /**
     * Sends both passwords exactly as given; only checkPsd validates them.
     */
    @Override
    public void modifyPsd(String mobile, String password1, String password2) {
        RequestParams params = new RequestParams();
        params.put("mobile",mobile);
        params.put("password1",password1);
        params.put("password2",password2);
        ODYHttpClient.getInstance().postByUrlencoded(PedestrianApplication.getUrl("modifyPasswordForm"), params, BaseRequestBean.class, new RequestBackListener() {
            @Override
            public void onStart() {
                super.onStart();
                mForgetPasswordSecondView.showProgressDialog();
            }

            @Override
            public void finish() {
                super.finish();
                mForgetPasswordSecondView.hideProgressDialog();
            }

            @Override
            public void onSuccess(BaseRequestBean data) {
                super.onSuccess(data);
                mForgetPasswordSecondView.showToast(data.message);

                // The tags are plain strings, so a subscriber registered under a differently
                // spelled tag receives nothing. The payloads are the strings 0 and 1.
                RxBus.get().post("finish_safe_management_activity",String.valueOf(0));
                RxBus.get().post("finish_safe_modify_psd_activity",String.valueOf(1));
                mForgetPasswordSecondView.finishActivity();
            }

            @Override
            public void onError(String msg) {
                mForgetPasswordSecondView.showToast(msg);
            }
        });
    }


}
