/*
 * Runs AppointmentDetailsActivity for appointments stored in server.state and cancels each through
 * the reason wheel dialog. Each cancel is checked on screen and in the stored services list. The
 * screen is reached three ways: from the Service tab, from a message before any tab exists, and
 * opened directly. The static AppointmentDetailsPressenterImpl.setRefreshData callback is set
 * before each screen, because the cancel calls it to let the tab reload. The last test also checks
 * the auto-cancel countdown of a waiting appointment and that reopening a cancelled one shows its
 * reason.
 */
package com.garbedor.pedestrian.businessModule.repairService.appointmentDetails;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.businessModule.repairService.BookingTestBase;
import com.garbedor.pedestrian.main.myFragment.myMessage.MyMessageListActivity;
import com.garbedor.pedestrian.main.serviceFragment.ServiceFragment;
import com.garbedor.stubs.server.State;
import com.garbedor.ui.ganged.widget.WheelView;
import com.garbedor.util.MyCustomDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AppointmentDetailsActivityTest extends BookingTestBase {

    /** Taps cancel, picks the reason at this wheel position and confirms. */
    static void cancelWith(AppointmentDetailsActivity screen, int reason) {
        // Tapping cancel shows the reason dialog asynchronously, so the latest dialog is polled
        // until it is a showing MyCustomDialog.
        screen.reservation_list_cancel.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MyCustomDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        WheelView wheel = (WheelView) dialog.findViewById(R.id.reservation_wheelview);
        wheel.setCurrentItem(reason);
        // setCurrentItem may not be honoured by the wheel, so the index is read back before
        // confirming.
        assertEquals(reason, wheel.getCurrentItem());
        dialog.findViewById(R.id.reservation_complete).performClick();
        // The status text changes only after the server accepts the cancel, so callers can read
        // the stored record right after this returns.
        waitFor(() -> "已取消".equals(screen.tv_stutas_name.getText().toString()));
    }

    static AppointmentDetailsActivity open(String code, int status) {
        Intent intent = new Intent().putExtra("serviceCode", code).putExtra("status", status);
        AppointmentDetailsActivity screen = Robolectric.buildActivity(AppointmentDetailsActivity.class, intent).setup().get();
        // A non-empty shop name is taken as the sign that the details have loaded.
        waitFor(() -> screen.tv_shop_name.getText().length() > 0);
        return screen;
    }

    @Test
    public void openFromTheServiceTabAndCancelWithAReason() {
        loginAs(USER_PHONE);
        ServiceFragment tab = serviceTab();
        waitFor(() -> row(tab, "AP20170601001") >= 0);
        int row = row(tab, "AP20170601001");
        // Position and id are both the row index; no view is passed.
        list(tab).performItemClick(null, row, row);
        AppointmentDetailsActivity screen = next(tab.getActivity(), AppointmentDetailsActivity.class);
        waitFor(() -> screen.tv_shop_name.getText().length() > 0);
        assertEquals("嘉德汽修朝阳店", screen.tv_shop_name.getText().toString());
        assertEquals("待到店", screen.tv_stutas_name.getText().toString());
        assertEquals("保养", screen.service_type.getText().toString());
        // layout_deal holds the actions for a pending appointment and is hidden once it is
        // cancelled.
        assertEquals(View.VISIBLE, screen.layout_deal.getVisibility());

        // Wheel position 1 gives the reason checked on the next line.
        cancelWith(screen, 1);
        assertEquals("临时有事不能来", screen.tv_cancel_reason.getText().toString());
        assertEquals(View.GONE, screen.layout_deal.getVisibility());
        JsonObject stored = State.find(State.list(server.state.user(USER_PHONE), "services"), "serviceCode", "AP20170601001");
        // A cancelled appointment is stored with status 5.
        assertEquals(5, stored.get("status").getAsInt());
        // the tab reloads its list
        waitFor(() -> "已取消".equals(item(tab, "AP20170601001").statusName));
    }

    @Test
    public void openFromAMessageAndCancelBeforeTheServiceTabWasShown() {
        // A separate phone number gives a user with only this appointment and message.
        JsonObject user = newUser("13900071302");
        addService(user, "{\"serviceCode\": \"AP-M-1\", \"serviceType\": 1, \"status\": 2, \"statusName\": \"待到店\", \"appointTimeStr\": \"2030-01-01 10:00\"}");
        // The message's extraData carries the appointment code the list row opens.
        State.list(user, "messages").add(new JsonParser().parse("{\"id\": 1, \"messageType\": 2, \"isRead\": 1, \"sendTimeStr\": \"2017-06-01 10:00\","
                + " \"content\": {\"title\": \"预约成功\", \"content\": \"请按时到店\", \"extraData\": {\"appointCode\": \"AP-M-1\", \"shopId\": \"1\"}}}"));
        AppointmentDetailsPressenterImpl.setRefreshData(null); // as at the app's start: no Service tab yet
        MyMessageListActivity messages = Robolectric.buildActivity(MyMessageListActivity.class).setup().get();
        waitFor(() -> messages.findViewById(R.id.lv_my_message_list) != null && ((ListView) messages.findViewById(R.id.lv_my_message_list)).getCount() == 1);
        ListView rows = (ListView) messages.findViewById(R.id.lv_my_message_list);
        // The only message row is clicked, with the list itself passed as the view.
        rows.performItemClick(rows, 0, 0);
        AppointmentDetailsActivity screen = next(messages, AppointmentDetailsActivity.class);
        waitFor(() -> screen.tv_shop_name.getText().length() > 0);

        cancelWith(screen, 1);
        // The cancel succeeds even though no refresh callback was registered.
        assertEquals(5, State.find(State.list(user, "services"), "serviceCode", "AP-M-1").get("status").getAsInt());
    }

    @Test
    public void theChosenReasonIsSentAndAWaitingOneCountsDown() {
        JsonObject user = newUser("13900071301");
        // Status 1 with a 600 s auto-cancel countdown, so the screen shows its timer.
        addService(user, "{\"serviceCode\": \"AP-R-1\", \"serviceType\": 1, \"status\": 1, \"statusName\": \"待确认\", \"autoCancelCountdownSec\": 600, \"appointTimeStr\": \"2030-01-01 10:00\"}");
        // A one-element array lets the lambda record the call while the local itself stays
        // effectively final.
        final boolean[] refreshed = {false};
        AppointmentDetailsPressenterImpl.setRefreshData(() -> refreshed[0] = true);
        AppointmentDetailsActivity screen = open("AP-R-1", 1);
        assertEquals(View.VISIBLE, screen.ll_timecount.getVisibility());
        assertTrue(screen.tv_timecount.getText().toString().endsWith("后自动取消"));

        // Wheel position 5 is the last reason, whose text is also what the server stores as
        // cancelCause.
        cancelWith(screen, 5);
        assertEquals("其他原因", screen.tv_cancel_reason.getText().toString());
        assertEquals(View.GONE, screen.ll_timecount.getVisibility());
        assertEquals("其他原因", State.find(State.list(user, "services"), "serviceCode", "AP-R-1").get("cancelCause").getAsString());
        assertTrue(refreshed[0]);

        // Reopened with status 5, the screen shows the stored reason and no actions.
        AppointmentDetailsActivity again = open("AP-R-1", 5);
        assertEquals(View.GONE, again.layout_deal.getVisibility());
        assertEquals("其他原因", again.tv_cancel_reason.getText().toString());
    }
}
