/*
 * Profile editor. On create, the presenter loads the current profile and calls back setNameText,
 * setSexPhoto, setBirthText, getBirthdayUpdateCount and setUri, which fill the views and the
 * cached fields. A chosen or taken photo is copied to a JPEG in the cache directory, shown at once
 * and uploaded right away. The nickname is edited in a child screen whose result comes back
 * through onActivityResult. Sex and birthday are kept locally until Save, which passes the
 * nickname and birthday to the presenter; the presenter reads the sex through getSexCheck.
 */
package com.garbedor.pedestrian.main.myFragment.userInfo;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.garbedor.library.base.BaseActivity;
import com.garbedor.library.widget.selectphoto.PhotoSelectAndTakePopup;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.main.myFragment.userInfo.modifyUserName.ModifyUserNameActivity;
import com.garbedor.util.OdyUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Profile: photo (chosen or taken, then uploaded), nickname, sex (1 男, 2 女, 0 保密) and birthday
 * (changeable once).
 */
public class ModifyUserInfoActivity extends BaseActivity implements ModifyUserInfoView, View.OnClickListener {

	/**
	 * The three request codes must differ, since onActivityResult tells the results apart only by
	 * requestCode.
	 */
	private static final int REQUEST_NAME = 1;
	private static final int REQUEST_CHOOSE_PHOTO = 2;
	private static final int REQUEST_TAKE_PHOTO = 3;

	RelativeLayout rl_big_back;
	SimpleDraweeView sdv_user_photo;
	TextView tv_name_hint;
	TextView tv_nv;
	TextView tv_nan;
	TextView tv_bao_mi;
	ImageView iv_nv;
	ImageView iv_nan;
	ImageView iv_bao_mi;
	RelativeLayout rl_user_birth;
	RelativeLayout rl_user_name;
	RelativeLayout rl_user_photo;
	TextView tv_choose_birth;
	TextView tv_save;

	private ModifyUserInfoPresenter mPresenter;
	/**
	 * The setters replace null with "", so mNickName and mBirthDay are never null after any
	 * callback.
	 */
	private String mNickName = "";
	private String mBirthDay = "";
	/**
	 * Holds 0, 1 or 2 as set by setSexPhoto; getSexCheck returns it at save time.
	 */
	private int mSex;
	/**
	 * Starts at 0 until the server count arrives, so the date picker can open before the profile
	 * has loaded.
	 */
	private int mBirthdayUpdateCount;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_modify_user_info);
		mPresenter = new ModifyUserInfoPresenterImpl(this);
		showViews();
		initListener();
		// Called last, so the defaults set by showViews show until the response overwrites them.
		mPresenter.getUserInfo();
	}

	@Override
	public void showViews() {
		// Starts on 0 (the third option) until the server's value is applied.
		setSexPhoto(0);
	}

	@Override
	public void initListener() {
		rl_big_back.setOnClickListener(this);
		rl_user_photo.setOnClickListener(this);
		rl_user_name.setOnClickListener(this);
		rl_user_birth.setOnClickListener(this);
		tv_nan.setOnClickListener(this);
		tv_nv.setOnClickListener(this);
		tv_bao_mi.setOnClickListener(this);
		tv_save.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		switch (v.getId()) {
			case R.id.rl_big_back:
				finish();
				break;
			case R.id.rl_user_photo:
				choosePhoto();
				break;
			case R.id.rl_user_name:
				Intent intent = new Intent(this, ModifyUserNameActivity.class);
				// Passes the cached nickname so the child screen can prefill it; its reply returns
				// under REQUEST_NAME.
				intent.putExtra("nickName", mNickName);
				startActivityForResult(intent, REQUEST_NAME);
				break;
			case R.id.tv_nan:
				setSexPhoto(1);
				break;
			case R.id.tv_nv:
				setSexPhoto(2);
				break;
			case R.id.tv_bao_mi:
				setSexPhoto(0);
				break;
			case R.id.rl_user_birth:
				chooseBirthday();
				break;
			case R.id.tv_save:
				// The sex is not passed here; the presenter reads it through getSexCheck.
				mPresenter.updateUserInfo(mNickName, mBirthDay);
				break;
		}
		NBSEventTraceEngine.onClickEventExit();
	}

	private void choosePhoto() {
		// Only choose and take are acted on; the video and cancel callbacks do nothing.
		PhotoSelectAndTakePopup popup = new PhotoSelectAndTakePopup(this, PhotoSelectAndTakePopup.PHOTO_CHOOSE_AND_TAKE);
		popup.setOnDialogListener(new PhotoSelectAndTakePopup.OnDialogListener() {
			@Override
			public void onChoosePhoto() {
				// An ACTION_PICK result carries the picked image's content Uri in data.getData().
				startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_CHOOSE_PHOTO);
			}

			@Override
			public void onTakePhoto() {
				// Without EXTRA_OUTPUT, the camera returns only a small Bitmap under the "data"
				// extra, which onActivityResult compresses.
				startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_TAKE_PHOTO);
			}

			@Override
			public void onTakeVideo() {
			}

			@Override
			public void onCancel() {
			}
		});
		popup.showAtLocation(rl_user_photo, Gravity.BOTTOM, 0, 0);
	}

	/**
	 * 生日只能修改一次
	 */
	private void chooseBirthday() {
		// A count of 1 or more blocks the picker; the count is only set from the server, so
		// picking a date here does not raise it.
		if (mBirthdayUpdateCount >= 1) {
			showToast("生日只能修改一次");
			return;
		}
		// The month is zero-based as DatePickerDialog expects, so the default shown is 1990-01-01.
		int year = 1990, month = 0, day = 1;
		// A "yyyy-MM-dd" value such as "1988-07-15" opens at 1988, month 6, day 15. Any other
		// number of parts keeps the defaults. A bad middle part, as in "1988-xx-15", stops parsing
		// after the year, giving 1988, month 0, day 1.
		String[] parts = mBirthDay == null ? new String[0] : mBirthDay.split("-");
		if (parts.length == 3) {
			try {
				year = Integer.parseInt(parts[0]);
				month = Integer.parseInt(parts[1]) - 1;
				day = Integer.parseInt(parts[2]);
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}
		new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view, int y, int m, int d) {
				// Converts the picker's zero-based month back: y 1988, m 6, d 5 becomes
				// "1988-07-05". The date is only stored locally until Save.
				setBirthText(String.format("%04d-%02d-%02d", y, m + 1, d));
			}
		}, year, month, day).show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled results and results without an Intent are ignored for all three request codes.
		if (resultCode != RESULT_OK || data == null) {
			return;
		}
		// Handled before any file is created, since a name result carries no image.
		if (requestCode == REQUEST_NAME) {
			setNameText(data.getStringExtra("nickName"));
			return;
		}
		// The timestamp gives each pick a new file name in the app cache directory.
		File file = new File(getCacheDir(), "head_" + System.currentTimeMillis() + ".jpg");
		// The output stream is opened before either branch runs, so the file exists even if no
		// branch writes to it. try-with-resources closes it on every path.
		try (OutputStream out = new FileOutputStream(file)) {
			if (requestCode == REQUEST_CHOOSE_PHOTO && data.getData() != null) {
				try (InputStream in = getContentResolver().openInputStream(data.getData())) {
					byte[] buffer = new byte[8192];
					int n;
					// read returns -1 at end of stream, which ends the loop; each pass copies up
					// to 8192 bytes.
					while ((n = in.read(buffer)) > 0) {
						out.write(buffer, 0, n);
					}
				}
			} else if (requestCode == REQUEST_TAKE_PHOTO && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
				((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
			}
		} catch (Exception e) {
			// On a failure nothing is shown or uploaded; a partly written file stays in the cache.
			e.printStackTrace();
			return;
		}
		// An empty file means neither branch wrote anything, for example a camera result with no
		// Bitmap, so nothing is shown or uploaded.
		if (file.length() > 0) {
			setUri(Uri.fromFile(file));
			mPresenter.uploadFile(file.getPath());
		}
	}

	@Override
	public void setNameText(String nickName) {
		// Null becomes "", and an empty name displays as "未命名".
		mNickName = nickName == null ? "" : nickName;
		tv_name_hint.setText(OdyUtil.isEmpty(mNickName) ? "未命名" : mNickName);
	}

	@Override
	public void setSexPhoto(int sex) {
		mSex = sex;
		// Only the indicator matching sex is visible; a value outside 0 to 2 hides all three.
		iv_nan.setVisibility(sex == 1 ? View.VISIBLE : View.INVISIBLE);
		iv_nv.setVisibility(sex == 2 ? View.VISIBLE : View.INVISIBLE);
		iv_bao_mi.setVisibility(sex == 0 ? View.VISIBLE : View.INVISIBLE);
	}

	@Override
	public void setBirthText(String birthDay) {
		mBirthDay = birthDay == null ? "" : birthDay;
		// An empty birthday displays as "请选择".
		tv_choose_birth.setText(OdyUtil.isEmpty(mBirthDay) ? "请选择" : mBirthDay);
	}

	@Override
	public int getSexCheck() {
		return mSex;
	}

	@Override
	public void getBirthdayUpdateCount(int birthdayUpdateCount) {
		// Despite its name, this setter stores the server's count that chooseBirthday checks.
		mBirthdayUpdateCount = birthdayUpdateCount;
	}

	@Override
	public void finishActivity() {
		finish();
	}

	@Override
	public void setUri(Uri uri) {
		sdv_user_photo.setImageURI(uri);
	}
}
