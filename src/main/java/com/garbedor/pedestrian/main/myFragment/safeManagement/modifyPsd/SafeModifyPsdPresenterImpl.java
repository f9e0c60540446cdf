/*
 * Changes the password using the old one and then signs in again with the new one.
 * modifyPsdAccordToOldPsd validates the three inputs locally and posts them; on success it clears
 * the stored token and calls login. A successful login stores the new token and then calls
 * changeLoginType, which sends that token to the server. The view receives toasts and a progress
 * dialog, and is closed from login's finish hook.
 */
package com.garbedor.pedestrian.main.myFragment.safeManagement.modifyPsd;

import com.loopj.android.http.RequestParams;
import com.garbedor.library.base.BaseApplication;
import com.garbedor.library.event.RxBus;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.pedestrian.account.LoginBean;
import com.garbedor.request.BaseRequestBean;
import com.garbedor.request.ODYHttpClient;
import com.garbedor.request.RequestBackListener;
import com.garbedor.util.OdyUtil;

public class SafeModifyPsdPresenterImpl implements SafeModifyPsdPresenter {
    private SafeModifyPsdView mSafeModifyPsdView;
    public SafeModifyPsdPresenterImpl(SafeModifyPsdView mSafeModifyPsdView) {
        this.mSafeModifyPsdView = mSafeModifyPsdView;
    }

    @Override
    public void modifyPsdAccordToOldPsd(final String et_original_psd, final String et_new_psd, final String et_new_psd_again) {
        // Checks run in order and stop at the first failure, so only one toast shows. The order
        // is: empty old password, old password length, empty new password, new password length,
        // then a mismatch with the repeat. The repeat needs no length check of its own because it
        // must equal the new password.
        if(OdyUtil.isEmpty(et_original_psd)){
            mSafeModifyPsdView.showToast("原密码不能为空!");
        }else if(!OdyUtil.checkPsdLength(et_original_psd)){
            mSafeModifyPsdView.showToast("密码长度应在6到16个字符之间!");
        }else if(OdyUtil.isEmpty(et_new_psd)){
            mSafeModifyPsdView.showToast("新密码不能为空!");
        }else if(!OdyUtil.checkPsdLength(et_new_psd)){
            mSafeModifyPsdView.showToast("密码长度应在6到16个字符之间!");
        }else if(!et_new_psd.equals(et_new_psd_again)){
            mSafeModifyPsdView.showToast("密码输入不一致,请重新输入");
        }else {
            RequestParams params = new RequestParams();
            params.put("password", et_original_psd);
            params.put("password1", et_new_psd);
            params.put("password2", et_new_psd_again);

            ODYHttpClient.getInstance().postByUrlencoded(PedestrianApplication.getUrl("modifyPasswordOnlineForm"), params, BaseRequestBean.class, new RequestBackListener() {
                @Override
                public void onSuccess(BaseRequestBean data) {
                    super.onSuccess(data);
                    // The old token is dropped before signing in again, so login starts without a
                    // stored token.
                    PedestrianApplication.putValueByKey("token", null);
                    login(et_new_psd_again);
                    mSafeModifyPsdView.showToast(data.message);
                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    mSafeModifyPsdView.showToast(msg);
                }
            });
        }
    }
    public void login(final String newPsd){
        // Signs in with the phone number saved under loginPhone and the new password, using
        // platform ID 4.
        String phone = PedestrianApplication.getValueByKey("loginPhone", null);
        RequestParams params = new RequestParams();
        params.put("username", phone);
        params.put("password", newPsd);
        params.put("userPlatformId", 4);

        ODYHttpClient.getInstance().postByUrlencoded(PedestrianApplication.getUrl("loginForm"), params, LoginBean.class, new RequestBackListener() {

            @Override
            public void onStart() {
                super.onStart();
                mSafeModifyPsdView.showProgressDialog();
            }

            @Override
            public void finish() {
                // The progress dialog is hidden and this screen closed in the hook that ends the
                // request. An event then asks the safety-management screen to finish.
                super.finish();
                mSafeModifyPsdView.hideProgressDialog();
                mSafeModifyPsdView.finishActivity();
                RxBus.get().post("finish_safe_management_activity", String.valueOf(0));
            }

            @Override
            public void onSuccess(BaseRequestBean data) {
                super.onSuccess(data);
                LoginBean login = (LoginBean)data;
                // The new token must be stored before changeLoginType runs, because that method
                // reads it back from storage as the ut parameter.
                PedestrianApplication.putValueByKey("token", login.ut);
                PedestrianApplication.putValueByKey("login_state", true);
                RxBus.get().post("finish_login_activity", String.valueOf(0));
                changeLoginType(4, "");
            }

            @Override
            public void onError(String msg) {
                // A failed sign-in is recorded as logged out, and the server's message is shown.
                PedestrianApplication.putValueByKey("login_state", false);
                mSafeModifyPsdView.showToast(msg);
            }
        });
    }
    /**
     * 修改服务端的登录类型
     */
    private void changeLoginType(int userType, String url) {
        // Sends the user type and URL (here 4 and an empty string) together with the current
        // token. Errors are toasted through the application context because this method does not
        // use the view.
        RequestParams params = new RequestParams();
        params.put("userType",userType);
        params.put("url",url);
        params.put("ut", PedestrianApplication.getValueByKey("token", ""));
        ODYHttpClient.getInstance().getStep(PedestrianApplication.getUrl("changeUserType"), params, BaseRequestBean.class, new RequestBackListener() {
            @Override
            public void onSuccess(BaseRequestBean data) {
                super.onSuccess(data);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                OdyUtil.showToast(BaseApplication.getContext(), msg);

            }

            @Override
            public void finish() {
                super.finish();
            }
        });
    }
}
