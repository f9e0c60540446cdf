/*
 * Hides the soft keyboard for an activity and answers API-level checks from one cached SDK number.
 * Each predicate compares getAndroidSDKVersion() with a fixed level, and several share a
 * threshold, e.g. isApi17Plus, isJellyBeanMR1Plus and isAndroid4_2_or_plus all test 17.
 */
package com.garbedor.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.inputmethod.InputMethodManager;

/**
 * 系统相关的工作。包括：隐藏软键盘，获取系统SDK的版本号常量，等接口和方法。
 * 
 * 
 */
public class OsUtil {

	/**
	 * 隐藏软键盘
	 * 
	 * @param activity
	 */
	public static void hideSoftInput(Activity activity) {

		// Any Throwable is swallowed, so when no view has focus and getCurrentFocus() returns
		// null, the call quietly does nothing.
		try {
			InputMethodManager mInputMethodManager = (InputMethodManager) activity
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			if (mInputMethodManager.isActive()) {
				// HIDE_NOT_ALWAYS leaves a keyboard that was shown with SHOW_FORCED on screen.
				mInputMethodManager.hideSoftInputFromWindow(activity
						.getCurrentFocus().getApplicationWindowToken(),
						InputMethodManager.HIDE_NOT_ALWAYS);
			}
		} catch (Throwable throwable) {
		}

	}

	/**
	 * Zero means not read yet; once the value is positive, it is returned from then on without
	 * reading Build again.
	 */
	private static int mSdkVersion = 0;

	/**
	 * Synchronized so two threads making the first call don't both write the cache; if reading
	 * fails the cache stays 0, every predicate returns false and the next call tries again.
	 */
	public synchronized static int getAndroidSDKVersion() {
		if (mSdkVersion > 0) {
			return mSdkVersion;
		} else {
			try {
				mSdkVersion = Build.VERSION.SDK_INT;
			} catch (Throwable throwable) {
			}

			return mSdkVersion;
		}
	}

	public static boolean isApi8Plus() {
		return getAndroidSDKVersion() >= 8;
	}

	public static boolean isApi9Plus() {
		return getAndroidSDKVersion() >= 9;
	}

	public static boolean isApi11Plus() {
		return getAndroidSDKVersion() >= 11;
	}

	public static boolean isApi12Plus() {
		return getAndroidSDKVersion() >= 12;
	}

	public static boolean isApi14Plus() {
		return getAndroidSDKVersion() >= 14;
	}

	public static boolean isApi16Plus() {
		return getAndroidSDKVersion() >= 16;
	}

	public static boolean isApi17Plus() {
		return getAndroidSDKVersion() >= 17;
	}

	public static boolean isApi18Plus() {
		return getAndroidSDKVersion() >= 18;
	}

	public static boolean isApi19Plus() {
		return getAndroidSDKVersion() >= 19;
	}

	public static boolean isFroyoPlus() {
		return getAndroidSDKVersion() >= 8;
	}

	public static boolean isGingerbreadPlus() {
		return getAndroidSDKVersion() >= 9;
	}

	public static boolean isHoneycombPlus() {
		return getAndroidSDKVersion() >= 11;
	}

	public static boolean isHoneycombMR1Plus() {
		return getAndroidSDKVersion() >= 12;
	}

	public static boolean isJellyBeanPlus() {
		return getAndroidSDKVersion() >= 16;
	}

	public static boolean isJellyBeanMR1Plus() {
		return getAndroidSDKVersion() >= 17;
	}

	public static boolean isJellyBeanMR2Plus() {
		return getAndroidSDKVersion() >= 18;
	}

	public static boolean isKitKatPlus() {
		return getAndroidSDKVersion() >= 19;
	}

	public static boolean isAndroid4_2_or_plus() {
		return getAndroidSDKVersion() >= 17;
	}

}
