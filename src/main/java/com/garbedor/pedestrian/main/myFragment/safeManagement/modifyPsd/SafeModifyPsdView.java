/*
 * Screen hooks for the password-change page, added to those from BaseView.
 */
package com.garbedor.pedestrian.main.myFragment.safeManagement.modifyPsd;

import com.garbedor.library.base.BaseView;

public interface SafeModifyPsdView extends BaseView {

    void showViews();

    void initListener();

    void finishActivity();
}
