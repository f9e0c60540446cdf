/*
 * View contract for the profile-edit screen: showing name, sex, birthday and photo, reading the
 * selected sex and closing.
 */
package com.garbedor.pedestrian.main.myFragment.userInfo;

import android.net.Uri;

import com.garbedor.library.base.BaseView;

public interface ModifyUserInfoView extends BaseView{

	void initListener();

	void setNameText(String nickName);

	void setSexPhoto(int sex);

	void setBirthText(String birthDay);

	int getSexCheck();

	/**
	 * Despite its name, this returns void and takes the count as an argument.
	 */
	void getBirthdayUpdateCount(int birthdayUpdateCount);

	void finishActivity();

	void setUri(Uri uri);

	void showViews();
}
