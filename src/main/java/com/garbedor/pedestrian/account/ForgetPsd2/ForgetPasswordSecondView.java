/*
 * Screen contract for the new-password step: setup, listeners, and closing the activity.
 */
package com.garbedor.pedestrian.account.ForgetPsd2;

import com.garbedor.library.base.BaseView;

public interface ForgetPasswordSecondView extends BaseView {
    void showViews();
    void initListener();
    void finishActivity();
}
