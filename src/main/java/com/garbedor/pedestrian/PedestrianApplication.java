package com.garbedor.pedestrian;

import com.garbedor.library.base.BaseApplication;

import java.util.UUID;

/**
 * The app's Application. Server addresses are the base address setting (R.string.server_base_url)
 * followed by the API name.
 */
public class PedestrianApplication extends BaseApplication {

    public static String getUrl(String apiName) {
        return getContext().getString(R.string.server_base_url) + apiName;
    }

    /**
     * A random id made on first use and kept in the settings store, so it stays the same for this
     * install. It is the push alias.
     */
    public static synchronized String getSessionId() {
        String sessionId = getValueByKey("sessionId", null);
        if (sessionId == null) {
            sessionId = UUID.randomUUID().toString().replace("-", "");
            putValueByKey("sessionId", sessionId);
        }
        return sessionId;
    }
}
