package com.garbedor.pedestrian.main.myFragment.myMessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;

import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.main.MainActivity;
import com.garbedor.pedestrian.main.myFragment.MyTabTestBase;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MyMessageListActivityTest extends MyTabTestBase {

    private static JsonObject message(long id, int isRead, long sendTime, String title) {
        return new JsonParser().parse("{\"id\":" + id + ",\"messageId\":" + (100 + id) + ",\"isNewMessage\":" + (1 - isRead)
                + ",\"messageType\":2,\"isRead\":" + isRead + ",\"sendTimeStr\":\"2017-06-0" + id + " 10:00\",\"sendTime\":" + sendTime
                + ",\"content\":{\"title\":\"" + title + "\",\"content\":\"请确认\",\"templateid\":2,"
                + "\"extraData\":{\"workorderCode\":\"WO2017060" + id + "\",\"shopId\":\"5\"}}}").getAsJsonObject();
    }

    @Test
    public void readingAMessageMarksItReadAndTheUnreadCountDrops() {
        JsonObject user = newUser();
        list(user, "messages").add(message(1, 1, 1496282700000L, "预约成功"));
        list(user, "messages").add(message(2, 0, 1496369100000L, "工单待确认"));
        assertEquals(1, unreadCount());

        MyMessageListActivity a = Robolectric.buildActivity(MyMessageListActivity.class).setup().get();
        waitFor(() -> a.lv_my_message_list.getCount() == 2);
        MyMessageBean.MessageItem newest = (MyMessageBean.MessageItem) a.lv_my_message_list.getItemAtPosition(0);
        assertEquals("工单待确认", newest.content.title);
        assertEquals(0, newest.isRead);

        a.lv_my_message_list.performItemClick(a.lv_my_message_list, 0, 0);
        waitFor(() -> newest.isRead == 1);
        assertEquals(0, unreadCount());
    }

    @Test
    public void moreShowsTheBackHomePopupWhichOpensTheHomeScreen() {
        loginAs(USER_PHONE);
        MyMessageListActivity a = Robolectric.buildActivity(MyMessageListActivity.class).setup().get();
        a.rl_show_more.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup instanceof GotoMainPopWindow);
        assertTrue(popup.isShowing());

        popup.getContentView().findViewById(R.id.rl_to_shou_ye).performClick();
        assertFalse(popup.isShowing());
        Intent home = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(1, home.getIntExtra("go_main", 0));
    }
}
