/*
 * Screen side of the first register step, as called by RegisterPresenterImpl: input checks, code
 * button text and clickability, focus, navigation and closing.
 */
package com.garbedor.pedestrian.account.Register;

import com.garbedor.library.base.BaseView;

public interface RegisterView extends BaseView
{

	public void getValidateFocus();

	public void setValidateText(String str);

	public void setValidateCodeClickable(boolean clickable);

	public boolean checkPhone();

	public boolean checkValidateCode();

	public void toActivity(Class<?> classes);

	public void finishActivity();

	public void showViews();

	public void initListener();
}
