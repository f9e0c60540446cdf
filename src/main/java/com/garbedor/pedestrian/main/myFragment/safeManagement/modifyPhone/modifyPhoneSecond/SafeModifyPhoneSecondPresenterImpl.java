/*
 * Drives the second step of changing the account's phone number: checking a new number with the
 * server, requesting a verification code, running a countdown on the code button, and submitting
 * the number and code. Each request goes through ODYHttpClient and reports back through the view.
 * A successful code request starts the Handler countdown, which reads and decrements the shared
 * number field once a second. A successful confirm signs the user out locally and opens the login
 * screen.
 */
package com.garbedor.pedestrian.main.myFragment.safeManagement.modifyPhone.modifyPhoneSecond;

import android.os.Handler;
import android.os.Message;

import com.loopj.android.http.RequestParams;
import com.garbedor.library.event.RxBus;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.pedestrian.account.LoginActivity;
import com.garbedor.request.BaseRequestBean;
import com.garbedor.request.ODYHttpClient;
import com.garbedor.request.RequestBackListener;

public class SafeModifyPhoneSecondPresenterImpl implements SafeModifyPhoneSecondPresenter {
    private SafeModifyPhoneSecondView mSafeModifyPhoneSecondView;
    boolean flage = true;
    /**
     * Seconds left in the countdown. It is set to 60 after a code is sent and run down to -1 by
     * the handler, so getValidateCode refuses a new request while it is above zero.
     */
    int number;
    /**
     * Built with the no-argument constructor, so messages run on the Looper of the thread that
     * creates the presenter. Each what == 1 message is one tick. Starting from number = 60 it
     * shows 60S, 59S … 0S over 61 ticks a second apart. The tick that finds -1 restores the button
     * label and makes the button clickable again.
     */
    Handler hd = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    if(number < 0){
                        mSafeModifyPhoneSecondView.setValidateText("获取验证码");

                        mSafeModifyPhoneSecondView.setValidateCodeClickable(true);
                        hd.removeMessages(1);
                        break;
                    }
                    mSafeModifyPhoneSecondView.setValidateText((number--) + "S");
                    hd.sendEmptyMessageDelayed(1, 1000);
                    break;
            }
        }
    };
    public SafeModifyPhoneSecondPresenterImpl(SafeModifyPhoneSecondView mSafeModifyPhoneSecondView) {
        this.mSafeModifyPhoneSecondView = mSafeModifyPhoneSecondView;
    }

    @Override
    public void checkPhoneIsRegistered(final String phoneNumber) {
        // The view validates the typed number first; nothing is sent if the view rejects it.
        boolean flage = mSafeModifyPhoneSecondView.checkPhone();
        if(flage){
            RequestParams params = new RequestParams();
            params.put("mobile", phoneNumber);

            ODYHttpClient.getInstance().postByUrlencoded(PedestrianApplication.getUrl("isRepeatPhoneForm"), params, BaseRequestBean.class, new RequestBackListener() {
                @Override
                public void onSuccess(BaseRequestBean data) {
                    // Only a successful check leads on to the code request; an error ends the flow
                    // with a toast.
                    getValidateCode(phoneNumber);
                }

                @Override
                public void onError(String msg) {
                    mSafeModifyPhoneSecondView.showToast(msg);
                }
            });
        }
    }

    @Override
    public void getValidateCode(final String phoneNumber) {
        // While a countdown is running, the button is disabled instead of sending another request.
        if(number > 0){
            mSafeModifyPhoneSecondView.setValidateCodeClickable(false);
        }else {
            RequestParams params = new RequestParams();
            params.put("mobile", phoneNumber);

            ODYHttpClient.getInstance().postByUrlencoded(PedestrianApplication.getUrl("sendCaptchasForm"), params, BaseRequestBean.class, new RequestBackListener() {
                @Override
                public void onSuccess(BaseRequestBean data) {
                    mSafeModifyPhoneSecondView.showToast(data.message);
                    number = 60;
                    flage = true;
                    // Clearing pending ticks before sending the first one keeps a single chain of
                    // delayed messages, so the count drops by one per second rather than faster.
                    hd.removeMessages(1);
                    hd.sendEmptyMessage(1);
                }

                @Override
                public void finish() {
                    super.finish();
                    mSafeModifyPhoneSecondView.setValidateCodeClickable(true);
                }

                @Override
                public void onError(String msg) {
                    mSafeModifyPhoneSecondView.setValidateCodeClickable(true);
                    mSafeModifyPhoneSecondView.showToast(msg == null ? "发送失败" : msg);
                }
            });
        }
    }

    @Override
    public void confirm(final String phoneNumber, String validateCode) {
        boolean flage = mSafeModifyPhoneSecondView.checkPhone();
        if(flage){
            flage = mSafeModifyPhoneSecondView.checkValidateCode();
            if(flage){
                RequestParams params = new RequestParams();
                params.put("mobile", phoneNumber);
                params.put("captchas", validateCode);

                ODYHttpClient.getInstance().postByUrlencoded(PedestrianApplication.getUrl("checkPwdAndModifyMobileForm"), params, BaseRequestBean.class, new RequestBackListener() {
                    @Override
                    public void onSuccess(BaseRequestBean data) {
                        super.onSuccess(data);
                        PedestrianApplication.putValueByKey("loginPhone", phoneNumber);
                        mSafeModifyPhoneSecondView.showToast("手机号修改成功,请重新登录!");
                        // After the change, the stored token, login state and login phone are
                        // cleared and the countdown is stopped. This screen then closes, and an
                        // event asks the safety-management screen to finish, leaving the user to
                        // sign in again.
                        PedestrianApplication.putValueByKey("token", null);
                        PedestrianApplication.putValueByKey("login_state", false);
                        PedestrianApplication.putValueByKey("loginPhone", null);
                        mSafeModifyPhoneSecondView.toActivity(LoginActivity.class);
                        hd.removeMessages(1);
                        mSafeModifyPhoneSecondView.finishActivity();
                        RxBus.get().post("finish_safe_management_activity", String.valueOf(0));
                    }

                    @Override
                    public void onError(String msg) {
                        mSafeModifyPhoneSecondView.showToast(msg);
                    }
                });
            }
        }
    }

    @Override
    public void removeHd() {
       hd.removeMessages(1);
    }

    class MyThread extends Thread {
        @Override
        public void run() {
            while(flage){
                try {
                    Thread.sleep(1000);
                    hd.sendEmptyMessageDelayed(1, 1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };
}
