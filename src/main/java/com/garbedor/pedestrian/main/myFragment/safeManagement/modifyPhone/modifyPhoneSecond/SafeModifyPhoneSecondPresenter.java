/*
 * Actions the phone-change screen asks of its presenter: checking a number, requesting a code,
 * stopping the countdown and confirming the change.
 */
package com.garbedor.pedestrian.main.myFragment.safeManagement.modifyPhone.modifyPhoneSecond;

public interface SafeModifyPhoneSecondPresenter {
    /**
     * 检查手机号是否已注册
     */
    void checkPhoneIsRegistered(String phoneNumber);

    /**
     * 验证码操作
     */
    void getValidateCode(String phoneNumber);

    void removeHd();

    void confirm(String phoneNumber, String validateCode);
}
