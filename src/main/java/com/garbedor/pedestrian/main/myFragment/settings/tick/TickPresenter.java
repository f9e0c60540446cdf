/*
 * Contract for sending a mobile number and feedback text.
 */
package com.garbedor.pedestrian.main.myFragment.settings.tick;

public interface TickPresenter {
	void commitContent(String num,String content);

}
