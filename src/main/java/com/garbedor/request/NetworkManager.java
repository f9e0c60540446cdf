/*
 * Answers connectivity questions from the application context's ConnectivityManager. It reads the
 * active network afresh on each call, so results follow the current state. Each check needs a
 * connected active network, and the Wi-Fi and mobile checks also match its type. Access goes
 * through a lazily created singleton whose getter is synchronized.
 */
package com.garbedor.request;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.garbedor.library.base.BaseApplication;

/**
 * Connectivity state of the device: any network, Wi-Fi, or mobile data.
 */
public class NetworkManager {
    private static NetworkManager instance;

    public static synchronized NetworkManager instance() {
        if (instance == null) {
            instance = new NetworkManager();
        }
        return instance;
    }

    private NetworkInfo activeNetwork() {
        ConnectivityManager cm = (ConnectivityManager) BaseApplication.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service yields null, which every check reads as offline.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public boolean isDataUp() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected();
    }

    public boolean isDataWIFIUp() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public boolean isDataMobileUp() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }
}
