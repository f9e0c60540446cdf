/*
 * Screen side of the password step: password check, view and listener setup, closing.
 */
package com.garbedor.pedestrian.account.Register2;

import com.garbedor.library.base.BaseView;

public interface RegisterSecondView extends BaseView
{
    public void showViews();

    public void initListener();

    public void finishActivity();

    public boolean checkPsd();
}
