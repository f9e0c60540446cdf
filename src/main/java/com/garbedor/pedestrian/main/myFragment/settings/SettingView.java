package com.garbedor.pedestrian.main.myFragment.settings;

/**
 * Contract for the settings screen, with view setup and listener wiring kept separate.
 */
public interface SettingView {
	
	void initView();
	
	void setListener();
}
