/*
 * Declares the step that checks the original password before the phone change continues.
 */
package com.garbedor.pedestrian.main.myFragment.safeManagement.modifyPhone.modifyPhoneFirst;

public interface SafeModifyPhoneFirstPresenter {

    /**
     * 校验原密码，通过后进入下一步
     * @param et_original_psd 原密码
     */
    void next(String et_original_psd);
}
