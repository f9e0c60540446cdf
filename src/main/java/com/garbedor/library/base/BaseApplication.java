/*
 * Keeps the application Context in a static field set in onCreate, initialises Fresco and the
 * image loader there, and wraps two private SharedPreferences files behind static getters and
 * setters. Every static accessor reads that stored Context, so none of them works before onCreate
 * has run. All writes use apply, which updates the in-memory values at once and writes the file in
 * the background.
 */
package com.garbedor.library.base;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.garbedor.request.ImageLoaderFactory;

/**
 * Application base: keeps the app Context, sets up the image libraries and offers two key/value
 * stores over SharedPreferences, one for settings and one for cached server data.
 */
public class BaseApplication extends Application {
    /**
     * Two separate files: keys written through the ValueByKey methods and the CacheByKey methods
     * never collide, so the same key can hold different values in each store.
     */
    private static final String PREFS_NAME = "garbedor_prefs";
    private static final String CACHE_NAME = "garbedor_cache";

    /**
     * Holds the application Context, not an Activity, so keeping it in a static field does not
     * hold any screen alive.
     */
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first in onCreate. It is null until this line runs, so any static accessor
        // called earlier fails on a null Context.
        context = getApplicationContext();
        Fresco.initialize(this);
        ImageLoaderFactory.initImageLoader(this);
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Looked up on every call. The platform keeps one SharedPreferences instance per file name, so
     * repeated calls return the same loaded object.
     */
    private static SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences cache() {
        return context.getSharedPreferences(CACHE_NAME, Context.MODE_PRIVATE);
    }

    public static String getValueByKey(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static boolean getValueByKey(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static int getValueByKey(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static void putValueByKey(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static void putValueByKey(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static void putValueByKey(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static void removeValueByKey(String key) {
        prefs().edit().remove(key).apply();
    }

    public static String getStringCacheByKey(String key, String defValue) {
        return cache().getString(key, defValue);
    }

    public static void putStringCacheByKey(String key, String value) {
        cache().edit().putString(key, value).apply();
    }

    public static long getlongCacheByKey(String key, long defValue) {
        return cache().getLong(key, defValue);
    }

    public static void putLongCacheByKey(String key, long value) {
        cache().edit().putLong(key, value).apply();
    }

    /**
     * Removes the key whatever type was stored under it, so it clears both string and long cache
     * entries.
     */
    public static void removeCacheByKey(String key) {
        cache().edit().remove(key).apply();
    }
}
