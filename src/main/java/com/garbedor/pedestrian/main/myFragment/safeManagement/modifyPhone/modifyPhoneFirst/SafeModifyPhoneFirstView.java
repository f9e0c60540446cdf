/*
 * View contract for the first phone-change step; toActivity receives the screen class to open,
 * such as SafeModifyPhoneSecondActivity.
 */
package com.garbedor.pedestrian.main.myFragment.safeManagement.modifyPhone.modifyPhoneFirst;

import com.garbedor.library.base.BaseView;

public interface SafeModifyPhoneFirstView extends BaseView {

    /**
     * 布局
     */
    void showViews();
    /**
     * 添加监听
     */
    void initListener();

    void finishActivity();

    void toActivity(Class p0);
}
