/*
 * Tests the web view screen, which takes a JSON "params" extra holding a url: it loads that url,
 * its back control finishes it, and the object it registers as the HostApp JavaScript interface
 * can add an item to the user's cart on the server. The cart test checks the toast and the
 * server's state rather than anything in the page.
 */
package com.garbedor.pedestrian.main.homeFragment.ziXun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.garbedor.pedestrian.AppTestBase;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.stubs.server.State;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class ZiXunActivityTest extends AppTestBase {

    /**
     * The JSON is built by concatenation, so the url must contain no double quote or backslash.
     */
    private static ZiXunActivity open(String url) {
        Intent intent = new Intent().putExtra("params", "{\"url\":\"" + url + "\"}");
        return Robolectric.buildActivity(ZiXunActivity.class, intent).setup().get();
    }

    @Test
    public void opensAnH5PageAndGoesBack() throws Exception {
        String url = PedestrianApplication.getUrl("h5/news1.html");
        ZiXunActivity activity = open(url);
        assertEquals(url, shadowOf(activity.mWv).getLastLoadedUrl());
        // The stand-in serves the page the ad links to, and the voice page.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("夏季空调清洗季"));
        }
        try (InputStream in = new URL(PedestrianApplication.getUrl("xzzs")).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<html>"));
        }

        activity.rl_big_back.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pageAddsAnItemToTheCartThroughTheJsBridge() {
        loginAs(USER_PHONE);
        ZiXunActivity activity = open(PedestrianApplication.getUrl("h5/voice.html"));
        // Takes the object the activity registered under HostApp and calls its method directly, in
        // place of script running in the page.
        ZiXunActivity.JsScope js = (ZiXunActivity.JsScope) shadowOf(activity.mWv).getJavascriptInterface("HostApp");

        js.callActionShoppingCarAdd("{\"mapIds\":\"2001\",\"count\":2}");

        // The add is answered asynchronously; once the success toast shows, the user's cart on the
        // server must hold mpId 2001 with num 2.
        waitFor(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonArray cart = State.list(server.state.user(USER_PHONE), "cart");
        assertEquals("2", State.str(State.find(cart, "mpId", "2001"), "num"));
    }
}
