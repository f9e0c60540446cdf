/*
 * Drives the feedback screen against the stub server. The phone field is filled in from the new
 * user. A blank submission is refused with a toast and the screen stays open. A filled one closes
 * the screen and lands in the server's "suggestions" list, which the test reads under the state's
 * lock.
 */
package com.garbedor.pedestrian.main.myFragment.settings.tick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.garbedor.pedestrian.main.myFragment.MyTabTestBase;
import com.garbedor.stubs.server.State;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class TickActivityTest extends MyTabTestBase {

    @Test
    public void feedbackIsSentAndAnEmptyOneIsRefused() {
        String phone = State.str(newUser(), "mobile");
        TickActivity a = Robolectric.buildActivity(TickActivity.class).setup().get();
        assertEquals(phone, a.mobile_edit.getText().toString());

        a.tick_confirm.performClick();
        // The toast is checked before isFinishing, so the refusal is known to have been handled
        // before the test asserts that the screen stayed open.
        waitFor(() -> "请输入反馈内容".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());

        a.tisk_edit.setText("希望增加夜间服务");
        // The counter shows the characters typed out of the limit: 希望增加夜间服务 is 8 characters,
        // giving "8/200".
        assertEquals("8/200", a.tisk_edit_text.getText().toString());
        a.tick_confirm.performClick();
        waitFor(a::isFinishing);
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        JsonObject saved = null;
        // Lock on the shared state so the list is not read while the server side may be changing
        // it.
        synchronized (server.state) {
            // The loop keeps the last entry whose user is this phone; saved stays null if none
            // matched.
            for (JsonElement e : server.state.list("suggestions")) {
                if (State.str(e.getAsJsonObject(), "user").equals(phone)) {
                    saved = e.getAsJsonObject();
                }
            }
        }
        assertEquals("希望增加夜间服务", State.str(saved, "content"));
        assertEquals(phone, State.str(saved, "mobile"));
        assertEquals("2", State.str(saved, "type"));
    }
}
