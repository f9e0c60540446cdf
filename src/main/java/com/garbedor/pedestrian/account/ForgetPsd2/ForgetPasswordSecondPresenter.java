/*
 * Second recovery step: validate the two new passwords, then submit the change.
 */
package com.garbedor.pedestrian.account.ForgetPsd2;

public interface ForgetPasswordSecondPresenter {
    void checkPsd(String mobile, String password1, String password2);
    void modifyPsd(String mobile, String password1, String password2);
}
