/*
 * Checks the service list tab against the stub server's per-user services. Accepting a dispatched
 * work order changes both the row and the server record. A per-row auto-cancel countdown ticks on
 * the main looper and, after staying at zero, makes the tab fetch the list again. Rows are rebuilt
 * from the adapter for each check, so they show the current item state.
 */
package com.garbedor.pedestrian.main.serviceFragment;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.businessModule.repairService.BookingTestBase;
import com.garbedor.stubs.server.State;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ServiceFragmentTest extends BookingTestBase {

    /**
     * Each call builds a new row from the adapter at the index of the given code, reflecting the
     * item's current fields rather than a view already on screen.
     */
    static View rowView(ServiceFragment tab, String code) {
        ListView list = list(tab);
        return list.getAdapter().getView(row(tab, code), null, list);
    }

    @Test
    public void acceptADispatchedWorkOrderFromTheList() {
        JsonObject user = newUser("13900071501");
        // Status 1 (待确认) with a long countdown shows the accept button.
        addService(user, "{\"serviceCode\": \"WO-L-1\", \"serviceType\": 2, \"status\": 1, \"statusName\": \"待确认\", \"autoCancelCountdownSec\": 600}");
        ServiceFragment tab = serviceTab();
        waitFor(() -> row(tab, "WO-L-1") >= 0);
        View agree = rowView(tab, "WO-L-1").findViewById(R.id.tv_agree);
        assertEquals(View.VISIBLE, agree.getVisibility());
        agree.performClick();
        waitFor(() -> "待派工".equals(item(tab, "WO-L-1").statusName));
        // The server record moves to status 12, and the row reads 待派工 and hides the button.
        assertEquals(12, State.find(State.list(user, "services"), "serviceCode", "WO-L-1").get("status").getAsInt());
        assertEquals(View.GONE, rowView(tab, "WO-L-1").findViewById(R.id.tv_agree).getVisibility());
    }

    @Test
    public void theCountdownRunsDownAndTheListReloadsWhenItHasEnded() {
        JsonObject user = newUser("13900071502");
        addService(user, "{\"serviceCode\": \"AP-C-1\", \"serviceType\": 1, \"status\": 1, \"statusName\": \"待确认\", \"autoCancelCountdownSec\": 3}");
        // A row without a countdown value does not show the timer.
        addService(user, "{\"serviceCode\": \"AP-C-2\", \"serviceType\": 1, \"status\": 2, \"statusName\": \"待到店\"}");
        ServiceFragment tab = serviceTab();
        waitFor(() -> row(tab, "AP-C-1") >= 0);
        assertEquals(View.GONE, rowView(tab, "AP-C-2").findViewById(R.id.tv_countdown).getVisibility());
        long start = item(tab, "AP-C-1").autoCancelCountdownSec;
        // The label is mm:ss, so a start of 3 gives "00:03"; the "00:0" prefix holds only while
        // start is one digit.
        assertTrue(((TextView) rowView(tab, "AP-C-1").findViewById(R.id.tv_countdown)).getText().toString().startsWith("00:0" + start));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Each second of main-looper time takes one from the item's counter.
        assertEquals(start - 1, item(tab, "AP-C-1").autoCancelCountdownSec);
        idle(3500); // the server's deadline passes
        // From start - 1 (2 when start is 3), two ticks reach zero and the remaining twelve are
        // spent at zero.
        for (int i = 0; i < 14; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals(0, item(tab, "AP-C-1").autoCancelCountdownSec);
        // more than 10 ticks at zero: the list is fetched again and shows the shop's auto-cancel
        waitFor(() -> "已取消".equals(item(tab, "AP-C-1").statusName));
        assertEquals(View.GONE, rowView(tab, "AP-C-1").findViewById(R.id.tv_countdown).getVisibility());
    }
}
