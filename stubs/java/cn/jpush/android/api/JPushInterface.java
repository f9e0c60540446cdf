package cn.jpush.android.api;

import android.content.Context;

import java.util.Collections;

/**
 * Stand-in for the JPush SDK's JPushInterface (the SDK is not served by any registry). There is
 * no push service here: it keeps the alias, the resumed state and whether push is stopped, and
 * answers alias requests with success (0).
 */
public class JPushInterface {
    private static String alias;
    private static boolean resumed;
    private static boolean stopped;

    public static void onResume(Context context) {
        resumed = true;
    }

    public static void onPause(Context context) {
        resumed = false;
    }

    public static void setAlias(Context context, String newAlias, TagAliasCallback callback) {
        alias = newAlias;
        if (callback != null) {
            callback.gotResult(0, newAlias, Collections.<String>emptySet());
        }
    }

    public static void stopPush(Context context) {
        stopped = true;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    public static boolean isPushStopped(Context context) {
        return stopped;
    }

    public static String getAlias() {
        return alias;
    }

    public static boolean isResumed() {
        return resumed;
    }
}
