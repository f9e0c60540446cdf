/*
 * Checks the unread count MyFragmentPresenterImpl reports, through MyTabTestBase.unreadCount: a
 * fresh user starts at zero, and adding two messages with isRead 0 to its record raises the count
 * to 2.
 */
package com.garbedor.pedestrian.main.myFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.garbedor.pedestrian.PedestrianApplication;
import com.google.gson.JsonObject;

import org.junit.Test;

public class MyFragmentPresenterImplTest extends MyTabTestBase {

    @Test
    public void theUnreadCountIsTheUsersUnreadMessages() {
        JsonObject user = newUser();
        assertEquals(0, unreadCount());
        for (int i = 1; i <= 2; i++) {
            JsonObject m = new JsonObject();
            m.addProperty("id", i);
            m.addProperty("isRead", 0);
            m.addProperty("sendTime", i);
            list(user, "messages").add(m);
        }
        assertEquals(2, unreadCount());
    }

    @Test
    public void anUnknownLoginShowsNoUnreadCountAndIsCleared() {
        // A token the server knows no user for, with login_state still set: the count must come
        // back as zero and the login flag must be cleared.
        PedestrianApplication.putValueByKey("token", "not-a-token");
        PedestrianApplication.putValueByKey("login_state", true);
        assertEquals(0, unreadCount());
        assertFalse(PedestrianApplication.getValueByKey("login_state", false));
    }
}
