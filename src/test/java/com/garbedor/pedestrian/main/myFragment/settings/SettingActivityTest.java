/*
 * Robolectric tests of the settings screen: clearing the cache, logging out locally and on the
 * server, the push switch, the version text and the feedback row.
 */
package com.garbedor.pedestrian.main.myFragment.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.pedestrian.main.myFragment.MyTabTestBase;
import com.garbedor.pedestrian.main.myFragment.settings.tick.TickActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;

public class SettingActivityTest extends MyTabTestBase {

    @Test
    public void clearingTheCacheMakesItsSizeDrop() throws Exception {
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The first instance serves only to find the cache directory. A second instance is built
        // after the file is written, so the shown size includes it.
        File cached = new File(a.getCacheDir(), "img_cache.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 50 × 1024 bytes, which is expected to show as "50.00KB"; this also assumes the cache
            // was otherwise empty.
            out.write(new byte[50 * 1024]);
        }
        a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("50.00KB", a.tv_cache_size.getText().toString());
        a.ll_clean_cache.performClick();
        assertFalse(cached.exists());
        // After clearing, the size reads "0.0Byte" and the file is gone.
        assertEquals("0.0Byte", a.tv_cache_size.getText().toString());
    }

    @Test
    public void logOutClearsTheLoginHereAndOnTheServer() {
        newUser();
        // newUser() leaves a token stored, and it is kept to check that the server dropped it.
        String token = PedestrianApplication.getValueByKey("token", null);
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(View.VISIBLE, a.settings_exit_user.getVisibility());
        a.settings_exit_user.performClick();
        waitFor(a::isFinishing);
        assertNull(PedestrianApplication.getValueByKey("token", null));
        assertFalse(PedestrianApplication.getValueByKey("login_state", false));
        assertNull(PedestrianApplication.getValueByKey("loginPhone", null));
        assertNull(server.state.userByToken(token));

        SettingActivity loggedOut = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // A new instance hides the exit button once nobody is logged in.
        assertEquals(View.GONE, loggedOut.settings_exit_user.getVisibility());
    }

    @Test
    public void pushTurnsOffAndOnAndTheRowsOpenTheirScreens() {
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Push starts on. Each click toggles JPush between stopped and resumed, and isPushStopped
        // checks both states.
        assertTrue(a.settings_push.isChecked());
        a.settings_push.performClick();
        assertTrue(JPushInterface.isPushStopped(a));
        a.settings_push.performClick();
        assertFalse(JPushInterface.isPushStopped(a));
        assertNotEquals("", a.tv_version.getText().toString());

        a.settings_tickling.performClick();
        assertEquals(TickActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
