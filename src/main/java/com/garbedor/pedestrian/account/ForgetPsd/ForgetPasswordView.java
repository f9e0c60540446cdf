/*
 * Screen contract for the first recovery step: phone and code checks, resend-label control, input
 * focus, and navigation with or without a phone.
 */
package com.garbedor.pedestrian.account.ForgetPsd;

import com.garbedor.library.base.BaseView;

public interface ForgetPasswordView extends BaseView {
    void setTextContent(String content);
    void setTextClickable(boolean clickable);
    void showViews();
    void initListener();

    boolean checkPhone();
    boolean checkValidateCode();
    void getEditFocus();

    void finishActivity();
    void toActivity(Class clazz);
    void toActivity(String phone, Class clazz);
}
