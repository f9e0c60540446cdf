/*
 * Actions the first password-recovery screen triggers: registration check, code request, countdown
 * stop, verification.
 */
package com.garbedor.pedestrian.account.ForgetPsd;

public interface ForgetPasswordPresenter {
    void checkPhoneIsRegistered(String mobile);
    void getValidateCode(String mobile);
    void removeHd();
    void next(String mobile,String validateCode);
}
