/*
 * Contract for changing the password by supplying the old one.
 */
package com.garbedor.pedestrian.main.myFragment.safeManagement.modifyPsd;

public interface SafeModifyPsdPresenter {

    void modifyPsdAccordToOldPsd( String et_original_psd,  String et_new_psd, String et_new_psd_again);
}
