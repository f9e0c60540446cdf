/*
 * Settings screen: push toggle, cache size and clearing, app version, feedback, about us and
 * logout. initView reads the current state into the views before setListener attaches any handler.
 * Because of that order, the initial setChecked on the push box fires no change callback. Logout
 * posts to the server first; only on success does it remove the stored token, login state and
 * phone, call Common.cleanData and close. A failed logout shows the message and leaves the user
 * logged in.
 */
package com.garbedor.pedestrian.main.myFragment.settings;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.garbedor.library.base.BaseActivity;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.common.Common;
import com.garbedor.pedestrian.main.myFragment.settings.aboutUs.AboutUsActivity;
import com.garbedor.pedestrian.main.myFragment.settings.tick.TickActivity;
import com.garbedor.request.BaseRequestBean;
import com.garbedor.request.ODYHttpClient;
import com.garbedor.request.RequestBackListener;
import com.garbedor.util.DataClean;

/**
 * Settings: push on/off, cache size and clearing, version, feedback, about us and log out.
 */
public class SettingActivity extends BaseActivity implements SettingView, View.OnClickListener {

	CheckBox settings_push;
	ImageView settings_back;
	TextView settings_exit_user;
	TextView tv_version;
	LinearLayout settings_tickling;
	LinearLayout settings_about_us;
	LinearLayout ll_whole_settings;
	View v_divide_line;
	LinearLayout ll_clean_cache;
	TextView tv_cache_size;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
		// initView must run before setListener so the push box's initial state does not call
		// resumePush or stopPush.
		initView();
		setListener();
	}

	@Override
	public void initView() {
		// The box is checked when JPush reports push as not stopped.
		settings_push.setChecked(!JPushInterface.isPushStopped(this));
		try {
			// Shown as "V" plus versionName, for example "V2.1.0"; if the package lookup fails,
			// the label keeps its layout text.
			tv_version.setText("V" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		showCacheSize();
		// 未登录时不显示退出登录
		int exitVisibility = PedestrianApplication.getValueByKey("login_state", false) ? View.VISIBLE : View.GONE;
		// The divider follows the logout row, so hiding one hides both.
		settings_exit_user.setVisibility(exitVisibility);
		v_divide_line.setVisibility(exitVisibility);
	}

	@Override
	public void setListener() {
		settings_back.setOnClickListener(this);
		settings_exit_user.setOnClickListener(this);
		settings_tickling.setOnClickListener(this);
		settings_about_us.setOnClickListener(this);
		ll_clean_cache.setOnClickListener(this);
		// Every user toggle calls resumePush or stopPush with the application context; the box's
		// checked state is the only record kept here.
		settings_push.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					JPushInterface.resumePush(getApplicationContext());
				} else {
					JPushInterface.stopPush(getApplicationContext());
				}
			}
		});
	}

	/**
	 * Any failure while computing the size is only logged, and the label keeps its previous text.
	 */
	private void showCacheSize() {
		try {
			tv_cache_size.setText(DataClean.getTotalCacheSize(this));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View v) {
		// Enter and exit wrap the whole switch; no case returns early, so every click reaches
		// onClickEventExit.
		NBSEventTraceEngine.onClickEventEnter(v, this);
		switch (v.getId()) {
			case R.id.settings_back:
				finish();
				break;
			case R.id.settings_tickling:
				start2Activity(TickActivity.class);
				break;
			case R.id.settings_about_us:
				start2Activity(AboutUsActivity.class);
				break;
			case R.id.ll_clean_cache:
				// Clearing comes first, so the size read right after shows the remaining cache.
				DataClean.clearAllCache(this);
				showCacheSize();
				showToast("缓存已清除");
				break;
			case R.id.settings_exit_user:
				exit();
				break;
		}
		NBSEventTraceEngine.onClickEventExit();
	}

	/**
	 * 退出登录：服务端注销 token，本地清除登录信息
	 */
	private void exit() {
		// Posts with null params; the local logout below runs only inside onSuccess.
		ODYHttpClient.getInstance().postByUrlencoded(PedestrianApplication.getUrl("exit"), null, BaseRequestBean.class,
				new RequestBackListener() {
					@Override
					public void onSuccess(BaseRequestBean data) {
						super.onSuccess(data);
						// The three stored keys are removed before Common.cleanData and finish, so
						// they are already gone when the screen closes.
						PedestrianApplication.removeValueByKey("token");
						PedestrianApplication.removeValueByKey("login_state");
						PedestrianApplication.removeValueByKey("loginPhone");
						Common.cleanData();
						SettingActivity.this.finish();
					}

					@Override
					public void onError(String msg) {
						super.onError(msg);
						// On error nothing stored is removed and the screen stays open.
						showToast(msg);
					}
				});
	}
}
