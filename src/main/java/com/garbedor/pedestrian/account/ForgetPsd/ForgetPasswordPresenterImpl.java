/*
 * Runs the first step of password recovery: the phone passes the view's check, then a server
 * registration lookup, and a verification code is requested only when that lookup fails with code
 * -1 or -3. The typed code is then verified before the second step opens. Each request shows the
 * view's progress dialog on start and hides it on finish. The field number and handler hd share a
 * one-second countdown that gates repeat code requests. hd is built during construction, so the
 * presenter must be constructed on a thread with a Looper.
 */
package com.garbedor.pedestrian.account.ForgetPsd;

import android.os.Handler;
import android.os.Message;

import com.loopj.android.http.RequestParams;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.pedestrian.account.ForgetPsd2.ForgetPsdSecondActivity;
import com.garbedor.pedestrian.account.Register.RegisterActivity;
import com.garbedor.request.BaseRequestBean;
import com.garbedor.request.ODYHttpClient;
import com.garbedor.request.RequestBackListener;
import com.garbedor.util.OdyUtil;

public class ForgetPasswordPresenterImpl implements ForgetPasswordPresenter {
    private ForgetPasswordView mForgetPasswordView;
    public ForgetPasswordPresenterImpl(ForgetPasswordView mForgetPasswordView) {
        this.mForgetPasswordView = mForgetPasswordView;
    }

    boolean flage = true;
    /**
     * Seconds left on the resend countdown. It starts at 0, a successful send sets it to 60, and
     * hd decrements it, so any value above 0 blocks a new send.
     */
    int number;
    /**
     * Both stored values are read once when the presenter is built, so next() never sees later
     * changes to the login state.
     */
    String phoneNum = PedestrianApplication.getValueByKey("loginPhone", null);
    boolean isLogin = PedestrianApplication.getValueByKey("login_state", false);

    @Override
    public void checkPhoneIsRegistered(String mobile) {
        boolean checkResult = mForgetPasswordView.checkPhone();
        if(checkResult){
            RequestParams params = new RequestParams();
            params.put("mobile",mobile);
            ODYHttpClient.getInstance().postByUrlencoded(PedestrianApplication.getUrl("isRepeatPhoneForm"), params, BaseRequestBean.class, new RequestBackListener() {
                @Override
                public void onStart() {
                    super.onStart();
                    mForgetPasswordView.showProgressDialog();
                }

                @Override
                public void finish() {
                    super.finish();
                    mForgetPasswordView.hideProgressDialog();
                }

                @Override
                public void onSuccess(BaseRequestBean data) {
                    mForgetPasswordView.showToast("该手机号还未注册,请先注册!");
                    mForgetPasswordView.toActivity(RegisterActivity.class);
                    mForgetPasswordView.finishActivity();
                }

                @Override
                public void onError(String code, String msg) {
                    super.onError(code, msg);
                    // Codes -1 and -3 mean the number is already registered, and this is the only
                    // path that goes on to request a code. Any other code shows the server
                    // message, or a generic send-failure text when that message is empty.
                    if (code.equals("-1")||code.equals("-3")) {
                        getValidateCode(mobile);
                    }else {
                        mForgetPasswordView.showToast(OdyUtil.isEmpty(msg)?"发送失败":msg);
                    }
                }
            });
        }
    }

    @Override
    public void getValidateCode(String mobile) {
        // While a countdown runs, the button is simply disabled again; once number is 0 or below,
        // a new code is requested. Example: right after the label shows 1S, number is already 0,
        // so a tap at that moment sends a fresh request.
        if(number>0){
            mForgetPasswordView.setTextClickable(false);
        }else{
            RequestParams params = new RequestParams();
            params.put("mobile",mobile);
            ODYHttpClient.getInstance().postByUrlencoded(PedestrianApplication.getUrl("sendCaptchasForm"), params, BaseRequestBean.class, new RequestBackListener() {
                @Override
                public void onStart() {
                    super.onStart();
                    mForgetPasswordView.showProgressDialog();
                }

                @Override
                public void onSuccess(BaseRequestBean data) {
                    mForgetPasswordView.showToast(data.message);
                    // Restarting at 60 makes hd show 60S down to 0S, one label per second, and
                    // restore the button one second after 0S.
                    number = 60;
                    flage = true;
                    mForgetPasswordView.getEditFocus();
                    // Dropping any queued tick before sending one keeps a single tick chain alive.
                    // Two chains would each decrement number and halve the countdown.
                    hd.removeMessages(1);
                    hd.sendEmptyMessage(1);
                }

                @Override
                public void finish() {
                    super.finish();
                    mForgetPasswordView.setTextClickable(true);
                    mForgetPasswordView.hideProgressDialog();
                }

                @Override
                public void onError(String msg) {
                    mForgetPasswordView.setTextClickable(true);
                    mForgetPasswordView.showToast(OdyUtil.isEmpty(msg)?"发送失败":msg);
                }
            });
        }
    }

    @Override
    public void removeHd() {
        hd.removeMessages(1);
    }

    /**
     * 下一步
     * @param mobile 手机号
     * @param validateCode 验证码
     */
    @Override
    public void next(String mobile, String validateCode) {
        boolean checkResult = mForgetPasswordView.checkPhone();
        if(checkResult){
            boolean checkValidateResult = mForgetPasswordView.checkValidateCode();
            if(checkValidateResult){
                RequestParams params = new RequestParams();
                params.put("mobile",mobile);
                params.put("captchas",validateCode);
                ODYHttpClient.getInstance().postByUrlencoded(PedestrianApplication.getUrl("checkCaptchasForm"), params, BaseRequestBean.class, new RequestBackListener() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        mForgetPasswordView.showProgressDialog();
                    }

                    @Override
                    public void finish() {
                        super.finish();
                        mForgetPasswordView.hideProgressDialog();
                    }

                    @Override
                    public void onSuccess(BaseRequestBean data) {
                        super.onSuccess(data);

                        // Saves the number exactly as typed under registerPhone.
                        PedestrianApplication.putValueByKey("registerPhone", mobile);
                        mForgetPasswordView.showToast(data.message);
                        // If the user was logged in when the presenter was built, the second
                        // screen gets the stored login phone instead of the typed number.
                        mForgetPasswordView.toActivity(isLogin?phoneNum:mobile, ForgetPsdSecondActivity.class);
                        // The countdown is stopped before finishing, so no tick reaches the closed
                        // screen.
                        hd.removeMessages(1);
                        mForgetPasswordView.finishActivity();
                    }

                    @Override
                    public void onError(String msg) {
                        mForgetPasswordView.showToast(msg);
                    }
                });
            }
        }
    }

    /**
     * 倒计时机制
     */
    Handler hd = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Each what==1 message is one tick: it shows number, then decrements it and
            // reschedules itself one second later. Once number is below 0, it restores the
            // request-code label and re-enables the button instead of rescheduling.
            switch (msg.what){
                case 1:
                    if(number<0){
                        mForgetPasswordView.setTextContent("获取验证码");
                        mForgetPasswordView.setTextClickable(true);
                        hd.removeMessages(1);
                    }else{
                        mForgetPasswordView.setTextContent(number--+"S");
                        hd.sendEmptyMessageDelayed(1, 1000);
                    }
                    break;
            }
        }
    };

    class MyThread extends Thread{
        @Override
        public void run() {
            while (flage){
                try {
                    Thread.sleep(1000);
                    hd.sendEmptyMessageDelayed(1,1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }


}
