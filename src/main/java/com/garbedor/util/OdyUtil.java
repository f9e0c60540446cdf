/*
 * Static helpers used across screens: empty-string checks, toasts that skip a null context or
 * empty text, a loading dialog kept per activity in a static map, input checks that show their own
 * error toast, and dp, density and screen-width values. The overloads that take no Context use the
 * application context from BaseApplication.
 */
package com.garbedor.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.Toast;

import com.garbedor.library.base.BaseApplication;

import java.util.HashMap;

/**
 * General helpers: empty checks, toasts, the loading dialog, password length and dp sizes.
 */
public class OdyUtil {
    /**
     * One loading dialog per activity.
     */
    private static final HashMap<Activity, ProgressDialog> loadingDialogs = new HashMap<Activity, ProgressDialog>();

    public static boolean isEmpty(String str) {
        // Blank text counts as empty, and so does the exact lowercase text "null" with no spaces
        // around it.
        return str == null || str.trim().length() == 0 || "null".equals(str);
    }

    public static void showToast(String msg) {
        showToast(BaseApplication.getContext(), msg);
    }

    public static void showToast(Context context, String msg) {
        // Empty or "null" messages are dropped without a toast, so callers can pass server text
        // without checking it first.
        if (context == null || isEmpty(msg)) {
            return;
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int resId) {
        if (context == null) {
            return;
        }
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void showLoadingDialog(Activity activity) {
        // No dialog is created or shown for a null activity or one that is already finishing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The dialog cached for this activity is reused, so repeated calls keep one dialog, and a
        // call while it is showing does nothing more.
        ProgressDialog dialog = loadingDialogs.get(activity);
        if (dialog == null) {
            dialog = new ProgressDialog(activity);
            dialog.setMessage("加载中...");
            // Touches outside the dialog do not dismiss it.
            dialog.setCanceledOnTouchOutside(false);
            loadingDialogs.put(activity, dialog);
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public static void hideLoadingDialog(Activity activity) {
        // Removing the entry means the next show builds a new dialog; hiding when nothing was
        // shown does nothing.
        ProgressDialog dialog = loadingDialogs.remove(activity);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * A password must have 6 to 16 characters.
     */
    public static boolean checkPsdLength(String psd) {
        return psd != null && psd.length() >= 6 && psd.length() <= 16;
    }

    /**
     * A phone number must be given and be 11 digits starting with 1; otherwise a toast says which.
     */
    public static boolean checkPhone(Context context, String phone) {
        if (isEmpty(phone)) {
            showToast(context, "请输入手机号");
            return false;
        }
        // The pattern must match the whole string: a 1 followed by exactly ten digits, so
        // "13800000001" passes and "+8613800000001" fails.
        if (!phone.matches("1\\d{10}")) {
            showToast(context, "请输入正确的手机号");
            return false;
        }
        return true;
    }

    /**
     * An SMS code must be given; otherwise a toast asks for it.
     */
    public static boolean checkValidateCode(Context context, String code) {
        if (isEmpty(code)) {
            showToast(context, "请输入验证码");
            return false;
        }
        return true;
    }

    public static int dip2px(int dp) {
        return dip2px(BaseApplication.getContext(), (float) dp);
    }

    public static int dip2px(Context context, int dp) {
        return dip2px(context, (float) dp);
    }

    public static int dip2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 3dp at density 1.5 gives 4.5 +
        // 0.5 = 5.
        return (int) (dp * density + 0.5f);
    }

    public static int getScreenWidth(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static float getDensity() {
        return BaseApplication.getContext().getResources().getDisplayMetrics().density;
    }
}
