/*
 * Contract for loading, uploading and updating user profile data.
 */
package com.garbedor.pedestrian.main.myFragment.userInfo;

public interface ModifyUserInfoPresenter {

	void getUserInfo();

	void uploadFile(String path);

	void updateUserInfo(String nickName, String birthDay);

}
