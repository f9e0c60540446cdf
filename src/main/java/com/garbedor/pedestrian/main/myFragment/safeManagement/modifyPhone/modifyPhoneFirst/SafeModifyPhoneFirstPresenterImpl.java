/*
 * Checks the user's original password before the phone number can be changed. next first tests the
 * length locally and, only if that passes, posts the password as a form to checkPasswordByUtForm.
 * Success opens the second step and closes this screen, and failure shows the message.
 */
package com.garbedor.pedestrian.main.myFragment.safeManagement.modifyPhone.modifyPhoneFirst;

import com.loopj.android.http.RequestParams;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.pedestrian.main.myFragment.safeManagement.modifyPhone.modifyPhoneSecond.SafeModifyPhoneSecondActivity;
import com.garbedor.request.BaseRequestBean;
import com.garbedor.request.ODYHttpClient;
import com.garbedor.request.RequestBackListener;
import com.garbedor.util.OdyUtil;

public class SafeModifyPhoneFirstPresenterImpl implements SafeModifyPhoneFirstPresenter {

    private  SafeModifyPhoneFirstView mSafeModifyPhoneFirstView;

    public SafeModifyPhoneFirstPresenterImpl(
            SafeModifyPhoneFirstView mSafeModifyPhoneFirstView) {
        this.mSafeModifyPhoneFirstView=mSafeModifyPhoneFirstView;
    }
    /**
     * 下一步
     */
    @Override
    public void next(String et_original_psd) {
        // A failing length check shows a toast and sends no request.
        if (!OdyUtil.checkPsdLength(et_original_psd)) {
            mSafeModifyPhoneFirstView.showToast("密码长度应在6到16个字符之间!");
        } else {
            RequestParams params = new RequestParams();
            params.put("password",et_original_psd);
            // The reply is parsed only as BaseRequestBean, since reaching onSuccess is all that
            // matters.
            ODYHttpClient.getInstance().postByUrlencoded(PedestrianApplication.getUrl("checkPasswordByUtForm"), params, BaseRequestBean.class,new RequestBackListener() {
                @Override
                public void onSuccess(BaseRequestBean data) {
                    super.onSuccess(data);
                    // The next step is started before this screen is finished.
                    mSafeModifyPhoneFirstView.toActivity(SafeModifyPhoneSecondActivity.class);
                    mSafeModifyPhoneFirstView.finishActivity();
                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    mSafeModifyPhoneFirstView.showToast(msg);
                }
            });
        }
    }




}
