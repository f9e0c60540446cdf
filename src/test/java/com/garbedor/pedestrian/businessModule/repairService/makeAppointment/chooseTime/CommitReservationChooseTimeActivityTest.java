/*
 * Checks the time-slot screen for shop 1, covering past and free slots today, how many bookings an
 * hour a shop can take, and busy slots per diagnostician. open builds the screen with an optional
 * technicianId and switches to the second day's tab when day is above zero. state finds a slot by
 * its time, optionally taps it, and returns the text of its state label. Bookings are seeded with
 * addService for a new user, and the screen is reopened after each change so its grid is loaded
 * again.
 */
package com.garbedor.pedestrian.businessModule.repairService.makeAppointment.chooseTime;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.businessModule.repairService.BookingTestBase;
import com.garbedor.pedestrian.businessModule.repairService.storeDetail.StoreDetailActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CommitReservationChooseTimeActivityTest extends BookingTestBase {

    static CommitReservationChooseTimeActivity open(String technicianId, int day) {
        Intent intent = new Intent();
        intent.putExtra("merchantId", "1");
        intent.putExtra("technicianId", technicianId);
        CommitReservationChooseTimeActivity screen = Robolectric.buildActivity(CommitReservationChooseTimeActivity.class, intent).setup().get();
        waitFor(() -> screen.gridView_time_state.getAdapter() != null);
        // Any day above zero taps the same second-day tab, and the wait then expects date(day), so
        // only 0 and 1 can work.
        if (day > 0) {
            screen.ll_day_two.performClick();
            waitFor(() -> ((CommitReservationTimeBean.Data.AppointTimeList) screen.gridView_time_state.getAdapter().getItem(0)).text.startsWith(date(day)));
        }
        return screen;
    }

    static String date(int day) {
        // The L on the literal makes the product a long. day 1 gives the date 24 hours from now;
        // day 0 gives today.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(System.currentTimeMillis() + day * 86400000L));
    }

    /** The slot's shown state, after tapping it when tap is set. */
    static String state(CommitReservationChooseTimeActivity screen, String time, boolean tap) {
        GridView grid = screen.gridView_time_state;
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (((CommitReservationTimeBean.Data.AppointTimeList) grid.getAdapter().getItem(i)).dateTime.equals(time)) {
                // The cell is built once so that the tap and the label read happen on the same
                // view.
                View cell = grid.getAdapter().getView(i, null, grid);
                if (tap) {
                    cell.findViewById(R.id.choose_item_state).performClick();
                }
                return ((TextView) cell.findViewById(R.id.textView_state)).getText().toString();
            }
        }
        throw new AssertionError("no slot " + time);
    }

    @Test
    public void todaysPastSlotsArePastAndLaterOnesFree() throws Exception {
        newUser("13900071101");
        CommitReservationChooseTimeActivity screen = open("", 0);
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        // Checks each whole hour from 08:00 through 19:00.
        for (int h = 8; h < 20; h++) {
            String time = String.format(Locale.US, "%02d:00", h);
            // A slot counts as past once its start is at or before now. For example, at 10:30 the
            // slots 08:00 to 10:00 are past and 11:00 onward are free.
            boolean past = f.parse(date(0) + " " + time).getTime() <= System.currentTimeMillis();
            // Only past slots are tapped, which checks that tapping one neither takes it nor
            // closes the screen.
            assertEquals(time, past ? "已过" : "空闲", state(screen, time, past));
            assertFalse(screen.isFinishing());
        }
    }

    @Test
    public void aShopTakesAsManyBookingsAnHourAsTheStationsItShows() {
        JsonObject user = newUser("13900071103");
        TextView shown = Robolectric.buildActivity(StoreDetailActivity.class, new Intent().putExtra("merchantId", "1")).setup().get().findViewById(R.id.tv_store_station_num);
        waitFor(() -> shown.getText().length() > 0);
        // substring(3) drops the two-character label and the space, so "工位 6" gives 6.
        int stations = Integer.parseInt(shown.getText().toString().substring(3));
        // Each round reopens the screen, expects 19:00 to be free, then adds one more booking at
        // that hour with no diagnostician. With 6 stations it is free before each of the 6
        // bookings and busy after the last one.
        for (int i = 1; i <= stations; i++) {
            assertEquals("空闲", state(open("", 1), "19:00", false));
            addService(user, "{\"serviceCode\": \"AP-S-" + i + "\", \"serviceType\": 1, \"status\": 2, \"statusName\": \"待到店\", \"appointTimeStr\": \"" + date(1) + " 19:00\"}");
        }
        assertEquals("忙碌", state(open("", 1), "19:00", false));
    }

    @Test
    public void aTakenSlotIsBusyForItsDiagnosticianOnlyAndAFreeOneIsReturned() {
        JsonObject user = newUser("13900071102");
        // One booking at 18:00 tomorrow, tied to diagnostician 4.
        addService(user, "{\"serviceCode\": \"AP-T-1\", \"serviceType\": 1, \"status\": 2, \"statusName\": \"待到店\", \"technicianId\": \"4\", \"appointTimeStr\": \"" + date(1) + " 18:00\"}");
        CommitReservationChooseTimeActivity anyone = open("", 1);
        // With no diagnostician chosen, one booking does not fill the shop's hour, so the slot
        // stays free.
        assertEquals("空闲", state(anyone, "18:00", false));

        CommitReservationChooseTimeActivity zhao = open("4", 1);
        // For diagnostician 4 the same slot is busy, and tapping it leaves the screen open.
        assertEquals("忙碌", state(zhao, "18:00", true));
        assertFalse(zhao.isFinishing());
        assertEquals("空闲", state(zhao, "17:00", true));
        assertTrue(zhao.isFinishing());
        // A taken free slot finishes the screen with the full date and time in appointTimeStr.
        assertEquals(date(1) + " 17:00", shadowOf(zhao).getResultIntent().getStringExtra("appointTimeStr"));
    }
}
