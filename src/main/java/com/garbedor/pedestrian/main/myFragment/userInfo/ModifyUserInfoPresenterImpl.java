/*
 * Sends the profile screen's requests and reports back through its view. getUserInfo fills the
 * view from the server. uploadFile posts the image to putObjectWithForm, then stores the returned
 * filePath as headPicUrl through updateUserInfo, leaving the screen open. updateUserInfo first
 * posts the sex to sexNumber and, only on success, posts the nickname and birthday, after which
 * the screen closes. Every error is shown as a toast through the view.
 */
package com.garbedor.pedestrian.main.myFragment.userInfo;

import android.net.Uri;

import com.loopj.android.http.RequestParams;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.request.BaseRequestBean;
import com.garbedor.request.ODYHttpClient;
import com.garbedor.request.RequestBackListener;
import com.garbedor.util.OdyUtil;

import java.io.File;

public class ModifyUserInfoPresenterImpl implements ModifyUserInfoPresenter {

	/**
	 * All results and errors are routed back through this view.
	 */
	private ModifyUserInfoView mView;

	public ModifyUserInfoPresenterImpl(ModifyUserInfoView view) {
		this.mView = view;
	}

	@Override
	public void getUserInfo() {
		ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("getUserInfo"), GetUserInfoBean.class, new RequestBackListener() {
			@Override
			public void onSuccess(BaseRequestBean data) {
				super.onSuccess(data);
				GetUserInfoBean bean = (GetUserInfoBean) data;
				// A null bean or data leaves the view's defaults; the photo is replaced only when
				// headPicUrl is non-empty.
				if (bean != null && bean.data != null) {
					mView.setNameText(bean.data.nickName);
					mView.setSexPhoto(bean.data.sex);
					mView.setBirthText(bean.data.birthDay);
					mView.getBirthdayUpdateCount(bean.data.birthdayUpdateCount);
					if (!OdyUtil.isEmpty(bean.data.headPicUrl)) {
						mView.setUri(Uri.parse(bean.data.headPicUrl));
					}
				}
			}

			@Override
			public void onError(String msg) {
				super.onError(msg);
				mView.showToast(msg);
			}
		});
	}

	/**
	 * 上传头像：putObjectWithForm 返回 data.filePath，再存为用户的 headPicUrl
	 */
	@Override
	public void uploadFile(String path) {
		File file = new File(path);
		// An empty path or a missing file stops here with a toast, before any dialog is shown.
		if (OdyUtil.isEmpty(path) || !file.exists()) {
			mView.showToast("文件不存在");
			return;
		}
		RequestParams params = new RequestParams();
		try {
			// If attaching the file throws, the method returns after logging, without a toast or a
			// dialog.
			params.put("file", file);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		// Shown only once the request is ready, and hidden in the listener's finish callback.
		mView.showProgressDialog();
		ODYHttpClient.getInstance().post(PedestrianApplication.getUrl("putObjectWithForm"), params, UploadBean.class, new RequestBackListener() {
			@Override
			public void onSuccess(BaseRequestBean data) {
				super.onSuccess(data);
				UploadBean bean = (UploadBean) data;
				// Without a non-empty filePath the upload shows nothing further. The follow-up
				// save passes finish false, so a new photo does not close the screen.
				if (bean.data != null && !OdyUtil.isEmpty(bean.data.filePath)) {
					RequestParams p = new RequestParams();
					p.put("headPicUrl", bean.data.filePath);
					post("updateUserInfo", p, false);
				}
			}

			@Override
			public void onError(String msg) {
				super.onError(msg);
				mView.showToast(msg);
			}

			@Override
			public void finish() {
				super.finish();
				mView.hideProgressDialog();
			}
		});
	}

	/**
	 * 保存：先存性别（sexNumber），再存昵称和生日（updateUserInfo），成功后关闭页面
	 */
	@Override
	public void updateUserInfo(final String nickName, final String birthDay) {
		RequestParams params = new RequestParams();
		// The sex is read from the view when Save is tapped, not when it was picked.
		params.put("sex", mView.getSexCheck());
		ODYHttpClient.getInstance().postByUrlencoded(PedestrianApplication.getUrl("sexNumber"), params, BaseRequestBean.class, new RequestBackListener() {
			@Override
			public void onSuccess(BaseRequestBean data) {
				super.onSuccess(data);
				RequestParams p = new RequestParams();
				p.put("nickName", nickName);
				p.put("birthDay", birthDay);
				// Posted only after the sex succeeds, so a sexNumber error saves neither the
				// nickname nor the birthday; true closes the screen on success.
				post("updateUserInfo", p, true);
			}

			@Override
			public void onError(String msg) {
				super.onError(msg);
				mView.showToast(msg);
			}
		});
	}

	private void post(String name, RequestParams params, final boolean finish) {
		// Each success toasts "保存成功"; the finish flag decides whether the view is also closed.
		ODYHttpClient.getInstance().postByUrlencoded(PedestrianApplication.getUrl(name), params, BaseRequestBean.class, new RequestBackListener() {
			@Override
			public void onSuccess(BaseRequestBean data) {
				super.onSuccess(data);
				mView.showToast("保存成功");
				if (finish) {
					mView.finishActivity();
				}
			}

			@Override
			public void onError(String msg) {
				super.onError(msg);
				mView.showToast(msg);
			}
		});
	}
}
