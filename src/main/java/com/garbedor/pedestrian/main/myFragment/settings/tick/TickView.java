/*
 * View contract for the feedback screen's listeners, message and close.
 */
package com.garbedor.pedestrian.main.myFragment.settings.tick;

import com.garbedor.library.base.BaseView;

public interface TickView extends BaseView{
	void initListener();

	void showMessage();

	void finishActivity();

}
