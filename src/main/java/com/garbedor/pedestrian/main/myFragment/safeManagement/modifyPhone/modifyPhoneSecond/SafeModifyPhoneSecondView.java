/*
 * Callbacks the phone-change presenter uses to validate input, drive the code button's label and
 * clickability, open another screen and close this one.
 */
package com.garbedor.pedestrian.main.myFragment.safeManagement.modifyPhone.modifyPhoneSecond;

import com.garbedor.library.base.BaseView;

public interface SafeModifyPhoneSecondView extends BaseView {
    void showViews();
    void initListener();
    void finishActivity();
    boolean checkPhone();
    boolean checkValidateCode();
    void setValidateCodeClickable(boolean flage);

    void setValidateText(String msg);

    void toActivity(Class activityClass);
}
