/*
 * Robolectric tests of the message list. message() builds a message object that is pushed into the
 * stub server's per-user list. The tests check the list order, marking a message read, the unread
 * count, the more-popup, and which screen each message's extraData opens. Some tests instead log
 * in as USER_PHONE and rely on that user's seeded messages.
 */
package com.garbedor.pedestrian.main.myFragment.myMessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;

import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.main.MainActivity;


import com.garbedor.pedestrian.businessModule.Partnership.PartnershipDetail.PartnerDetailActivity;
import com.garbedor.pedestrian.businessModule.carManager.agreeGetCarInfo.AgreeGetCarInfoDialogActivity;
import com.garbedor.pedestrian.businessModule.repairService.appointmentDetails.AppointmentDetailsActivity;
import com.garbedor.pedestrian.main.myFragment.MyFragmentTest;
import com.garbedor.pedestrian.main.myFragment.MyTabTestBase;
import com.garbedor.pedestrian.main.myFragment.myComplain.complainDetail.ComplainDetailActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MyMessageListActivityTest extends MyTabTestBase {

    /**
     * Builds the JSON text from the arguments. messageId is 100 plus id, isNewMessage is 1 minus
     * isRead, and id is appended as the day digit and the work order suffix. For example,
     * message(2, 0, t, "x") yields messageId 102, isNewMessage 1, sendTimeStr "2017-06-02 10:00"
     * and workorderCode "WO20170602".
     */
    private static JsonObject message(long id, int isRead, long sendTime, String title) {
        return new JsonParser().parse("{\"id\":" + id + ",\"messageId\":" + (100 + id) + ",\"isNewMessage\":" + (1 - isRead)
                + ",\"messageType\":2,\"isRead\":" + isRead + ",\"sendTimeStr\":\"2017-06-0" + id + " 10:00\",\"sendTime\":" + sendTime
                + ",\"content\":{\"title\":\"" + title + "\",\"content\":\"请确认\",\"templateid\":2,"
                + "\"extraData\":{\"workorderCode\":\"WO2017060" + id + "\",\"shopId\":\"5\"}}}").getAsJsonObject();
    }

    @Test
    public void readingAMessageMarksItReadAndTheUnreadCountDrops() {
        JsonObject user = newUser();
        // One read and one unread message, so the unread count starts at 1.
        list(user, "messages").add(message(1, 1, 1496282700000L, "预约成功"));
        list(user, "messages").add(message(2, 0, 1496369100000L, "工单待确认"));
        assertEquals(1, unreadCount());

        MyMessageListActivity a = Robolectric.buildActivity(MyMessageListActivity.class).setup().get();
        waitFor(() -> a.lv_my_message_list.getCount() == 2);
        // Position 0 holds the message added second, because its sendTime (1496369100000) is the
        // larger one; the list is expected newest first.
        MyMessageBean.MessageItem newest = (MyMessageBean.MessageItem) a.lv_my_message_list.getItemAtPosition(0);
        assertEquals("工单待确认", newest.content.title);
        assertEquals(0, newest.isRead);

        a.lv_my_message_list.performItemClick(a.lv_my_message_list, 0, 0);
        // The wait polls the same bean instance the list holds, so the click must update it in
        // place before the unread count is checked.
        waitFor(() -> newest.isRead == 1);
        assertEquals(0, unreadCount());
    }

    @Test
    public void theSeededTakeCarRequestOpensItsDialog() {
        // Relies on this user's seeded messages containing one titled 技师取车请求.
        loginAs(USER_PHONE);
        MyMessageListActivity a = Robolectric.buildActivity(MyMessageListActivity.class).setup().get();
        waitFor(() -> a.lv_my_message_list.getCount() > 0);
        int i = 0;
        // Scans rows from position 0 until that title is found.
        while (!"技师取车请求".equals(((MyMessageBean.MessageItem) a.lv_my_message_list.getItemAtPosition(i)).content.title)) {
            i++;
        }
        a.lv_my_message_list.performItemClick(a.lv_my_message_list, i, 0);
        // Waits because the next screen may start only after a request returns. Peeking does not
        // consume the intent, so getNextStartedActivity still returns it.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent opened = shadowOf(a).getNextStartedActivity();
        assertEquals(AgreeGetCarInfoDialogActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("李师傅", opened.getStringExtra("technicianName"));
    }

    @Test
    public void moreShowsTheBackHomePopupWhichOpensTheHomeScreen() {
        loginAs(USER_PHONE);
        MyMessageListActivity a = Robolectric.buildActivity(MyMessageListActivity.class).setup().get();
        a.rl_show_more.performClick();
        // The popup is taken from the application shadow's most recent popup window, not from the
        // activity.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup instanceof GotoMainPopWindow);
        assertTrue(popup.isShowing());

        // Tapping the home row must dismiss the popup and start MainActivity with go_main 1.
        popup.getContentView().findViewById(R.id.rl_to_shou_ye).performClick();
        assertFalse(popup.isShowing());
        Intent home = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(1, home.getIntExtra("go_main", 0));
    }

    @Test
    public void aMessageReadOrNotOpensTheScreenItsExtraDataNames() {
        JsonObject user = MyFragmentTest.newUser("车主小吴");
        // Four extraData payloads, one for each target screen: appointment, complaint, partner and
        // take-car request.
        String[] extras = {"{\"appointCode\":\"AP1\",\"shopId\":\"1\"}", "{\"complaintId\":1000}",
                "{\"partnerId\":\"2\",\"shopId\":\"5\",\"shopName\":\"北极星汽修西二旗店\"}",
                "{\"technicianId\":2,\"technicianName\":\"张师傅\",\"technicianPicUrl\":\"http://localhost/t.png\",\"shopName\":\"北极星汽修西二旗店\"}"};
        for (int i = 0; i < extras.length; i++) {
            // isRead alternates with i % 2, so messages 1 and 3 are unread and 2 and 4 are read. A
            // sendTime of 1000 - i makes i = 0 the newest, so list position i matches array index
            // i.
            JsonObject m = message(i + 1, i % 2, 1000 - i, "消息" + i);
            // Replaces the default extraData (workorderCode and shopId) with the payload under
            // test.
            m.getAsJsonObject("content").add("extraData", new JsonParser().parse(extras[i]));
            list(user, "messages").add(m);
        }
        MyMessageListActivity a = Robolectric.buildActivity(MyMessageListActivity.class).setup().get();
        waitFor(() -> a.lv_my_message_list.getCount() == 4);
        Intent[] opened = new Intent[4];
        for (int i = 0; i < 4; i++) {
            a.lv_my_message_list.performItemClick(a.lv_my_message_list, i, 0);
            // getNextStartedActivity consumes each intent, so every peek waits for the intent
            // started by the current click.
            waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
            opened[i] = shadowOf(a).getNextStartedActivity();
        }
        assertEquals(AppointmentDetailsActivity.class.getName(), opened[0].getComponent().getClassName());
        assertEquals("AP1", opened[0].getStringExtra("serviceCode"));
        assertEquals(ComplainDetailActivity.class.getName(), opened[1].getComponent().getClassName());
        // The complaint id arrives as a long under the key "ComplainId".
        assertEquals(1000L, opened[1].getLongExtra("ComplainId", 0));
        assertEquals(PartnerDetailActivity.class.getName(), opened[2].getComponent().getClassName());
        assertEquals("2", opened[2].getStringExtra("partnerId"));
        assertEquals("5", opened[2].getStringExtra("shopId"));
        assertEquals(AgreeGetCarInfoDialogActivity.class.getName(), opened[3].getComponent().getClassName());
        assertEquals(2L, opened[3].getLongExtra("technicianId", 0));
        assertEquals("张师傅", opened[3].getStringExtra("technicianName"));
        assertEquals("http://localhost/t.png", opened[3].getStringExtra("technicianPicUrl"));
        assertEquals("北极星汽修西二旗店", opened[3].getStringExtra("shopName"));
    }
}
