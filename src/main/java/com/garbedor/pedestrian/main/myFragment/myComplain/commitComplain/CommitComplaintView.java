/*
 * Screen contract the presenter drives: closing, origin code, complaint id, target name display.
 */
package com.garbedor.pedestrian.main.myFragment.myComplain.commitComplain;

import com.garbedor.library.base.BaseView;

public interface CommitComplaintView extends BaseView {

	void showViews();

	void initListener();

	void back();

	int getFrom();

	String getComplaintId();

	void setTarget(String targetName);
}
