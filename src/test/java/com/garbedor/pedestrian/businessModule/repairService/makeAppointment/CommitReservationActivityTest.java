/*
 * Drives the booking form end to end under Robolectric, the way a person would use it. openForm
 * opens the form for a shop. pickTime then taps one of tomorrow's slots on the time screen.
 * fillRest picks a diagnostician, a service row and the first car, and returnResult passes each
 * child screen's result back to the same form. Call them in that order and then tap tick_confirm:
 * pickTime and fillRest both start screens from the form and read them back with next. The first
 * test books a slot and finds it on the service tab and in the message list; the second has two
 * forms compete for the same slot.
 */
package com.garbedor.pedestrian.businessModule.repairService.makeAppointment;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.garbedor.pedestrian.businessModule.repairService.BookingTestBase;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.businessModule.repairService.makeAppointment.chooseCar.ChooseCarActivity;
import com.garbedor.pedestrian.businessModule.repairService.makeAppointment.chooseService.ComminReservationServiceActivity;
import com.garbedor.pedestrian.businessModule.repairService.makeAppointment.chooseTime.CommitReservationChooseTimeActivity;
import com.garbedor.pedestrian.businessModule.repairService.makeAppointment.chooseTime.CommitReservationTimeBean;
import com.garbedor.pedestrian.main.myFragment.myMessage.MyMessageBean;
import com.garbedor.pedestrian.main.myFragment.myMessage.MyMessageListActivity;
import com.garbedor.pedestrian.main.serviceFragment.ServiceBean;
import com.garbedor.pedestrian.main.serviceFragment.ServiceFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CommitReservationActivityTest extends BookingTestBase {

    /** The booking form of a shop, as the shop page opens it. */
    static CommitReservationActivity openForm(String merchantId) {
        Intent intent = new Intent();
        intent.putExtra("merchantId", merchantId);
        // An empty technicianId opens the form with no diagnostician preset, so fillRest has to
        // choose one.
        intent.putExtra("technicianId", "");
        CommitReservationActivity form = Robolectric.buildActivity(CommitReservationActivity.class, intent).setup().get();
        // Returns only once both the store name and the owner's phone are shown, so callers can
        // assert on them straight away.
        waitFor(() -> form.tv_store_name.getText().length() > 0 && form.ed_owner_phone.getText().length() > 0);
        return form;
    }

    static java.util.List<TechnicianBean> diagnosers(CommitReservationActivity form) {
        // The cast assumes the diagnostician list uses CommitReservationTechnicianStateAdapter and
        // fails with a ClassCastException otherwise.
        return ((CommitReservationTechnicianStateAdapter) form.rlv_diagnoser_photo_and_name.getAdapter()).getData();
    }

    /** Taps tomorrow's slot at this time on the time screen; returns that screen. */
    static CommitReservationChooseTimeActivity pickTime(CommitReservationActivity form, String time) {
        form.rl_arrive_store_time.performClick();
        // next reads the intent the form just started and builds the time screen from it, so the
        // screen gets the form's extras.
        CommitReservationChooseTimeActivity screen = next(form, CommitReservationChooseTimeActivity.class);
        GridView grid = (GridView) screen.findViewById(R.id.gridView_time_state);
        // today's slots come first, as a person sees them before tapping another day
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        screen.findViewById(R.id.ll_day_two).performClick();
        // The date check on the first cell keeps today's grid, which is still loaded, from being
        // searched by mistake.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0
                && ((CommitReservationTimeBean.Data.AppointTimeList) grid.getAdapter().getItem(0)).text.startsWith(tomorrow()));
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            CommitReservationTimeBean.Data.AppointTimeList slot = (CommitReservationTimeBean.Data.AppointTimeList) grid.getAdapter().getItem(i);
            // Slots are matched only on dateTime, for example "10:00", and only within tomorrow's
            // grid.
            if (slot.dateTime.equals(time)) {
                // getView builds a fresh cell for position i, and the click runs that cell's own
                // handler without relying on laid-out children.
                grid.getAdapter().getView(i, null, grid).findViewById(R.id.choose_item_state).performClick();
                // The screen finishes only when it accepts the slot. A refused slot leaves it open
                // and the form unchanged, which aBusySlotIsRefused relies on.
                if (screen.isFinishing()) {
                    returnResult(form, screen);
                }
                return screen;
            }
        }
        // An AssertionError here means tomorrow's grid has no slot with that time.
        throw new AssertionError("no slot " + time);
    }

    /**
     * Looks a slot up like pickTime does but does not tap it, so its isFree can be checked as the
     * server sent it.
     */
    static CommitReservationTimeBean.Data.AppointTimeList slot(CommitReservationChooseTimeActivity screen, String time) {
        GridView grid = (GridView) screen.findViewById(R.id.gridView_time_state);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            CommitReservationTimeBean.Data.AppointTimeList slot = (CommitReservationTimeBean.Data.AppointTimeList) grid.getAdapter().getItem(i);
            if (slot.dateTime.equals(time)) {
                return slot;
            }
        }
        throw new AssertionError("no slot " + time);
    }

    static String tomorrow() {
        // 86400000 ms is 24 hours, so this gives the date one day after now, formatted like the
        // first part of a slot's text.
        return new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA).format(new java.util.Date(System.currentTimeMillis() + 86400000L));
    }

    /** Chooses the diagnostician of this id, the service type at row serviceRow and the first car. */
    static void fillRest(CommitReservationActivity form, int technicianId, int serviceRow) {
        // Waits for the list to load and for the first entry's isFree to differ from -1 before
        // rows are matched.
        waitFor(() -> !diagnosers(form).isEmpty() && diagnosers(form).get(0).isFree != -1);
        // The loop does not stop at the first match, so every row with this technicianId gets
        // clicked. If no row matches, nothing is clicked and no error is raised.
        for (int i = 0; i < diagnosers(form).size(); i++) {
            if (diagnosers(form).get(i).technicianId == technicianId) {
                CommitReservationTechnicianStateAdapter adapter = (CommitReservationTechnicianStateAdapter) form.rlv_diagnoser_photo_and_name.getAdapter();
                // A holder is created and bound for row i so the click runs the adapter's click
                // handling for exactly that row.
                CommitReservationTechnicianStateAdapter.ViewHolder holder = adapter.onCreateViewHolder(form.rlv_diagnoser_photo_and_name, 0);
                adapter.onBindViewHolder(holder, i);
                holder.relativeLayout_technician.performClick();
            }
        }
        form.rl_choose_service.performClick();
        ComminReservationServiceActivity services = next(form, ComminReservationServiceActivity.class);
        ListView serviceList = (ListView) services.findViewById(R.id.listView_service);
        waitFor(() -> serviceList.getAdapter() != null && serviceList.getAdapter().getCount() > 0);
        // The view is null, and position and id are both serviceRow. Row 0 is the one the first
        // test expects to show as "保养".
        serviceList.performItemClick(null, serviceRow, serviceRow);
        // Without returnResult the chosen service never reaches the form and tv_please_choose
        // keeps its old text.
        returnResult(form, services);

        form.rl_choose_car.performClick();
        ChooseCarActivity cars = next(form, ChooseCarActivity.class);
        ListView carList = (ListView) cars.findViewById(R.id.lv_choose_car);
        waitFor(() -> carList.getAdapter().getCount() > 0);
        // Always picks row 0, the user's first car.
        carList.performItemClick(null, 0, 0);
        returnResult(form, cars);
    }

    @Test
    public void bookFreeSlotWithServiceDiagnosticianAndCarAndSeeItOnServiceTab() {
        // A fresh user per test keeps bookings from other tests out of this one's lists. The form
        // is expected to fill in this phone number.
        newUser("13900071001");
        CommitReservationActivity form = openForm("1");
        assertEquals("嘉德汽修朝阳店", form.tv_store_name.getText().toString());
        assertEquals("13900071001", form.ed_owner_phone.getText().toString());

        // isFinishing being true shows the time screen accepted 10:00 and sent it back.
        assertTrue(pickTime(form, "10:00").isFinishing());
        assertEquals("10:00", form.tv_arrive_time_small.getText().toString());
        // Picks technician 1, service row 0 and the first car. The three asserts below check what
        // the form shows for each of them.
        fillRest(form, 1, 0);
        assertEquals("李师傅", form.technicianName);
        assertEquals("保养", form.tv_please_choose.getText().toString());
        assertTrue(form.tv_car_info.getText().toString().startsWith("京B71001"));

        form.tick_confirm.performClick();
        // The form finishes only when the booking is accepted, so this wait is what shows the
        // booking went through.
        waitFor(form::isFinishing);

        ServiceFragment tab = serviceTab();
        // Waits for more than one row and then takes row 0 as the new booking, so the tab is
        // expected to list it first.
        waitFor(() -> list(tab).getAdapter().getCount() > 1);
        ServiceBean.DataEntity.OwnerServiceListEntity booked = (ServiceBean.DataEntity.OwnerServiceListEntity) list(tab).getAdapter().getItem(0);
        // serviceType 1 is also the value the seeded appointments in these tests use; work orders
        // use 2.
        assertEquals(1, booked.serviceType);
        assertEquals("待确认", booked.statusName);
        // The expected time joins tomorrow's date with the picked slot, for example "<tomorrow>
        // 10:00".
        assertEquals(tomorrow() + " 10:00", booked.expectedTimeStr);
        assertEquals("李师傅", booked.technicianName);

        // the server tells the user in 我的消息; the message opens this appointment
        MyMessageListActivity messages = Robolectric.buildActivity(MyMessageListActivity.class).setup().get();
        ListView rows = (ListView) messages.findViewById(R.id.lv_my_message_list);
        waitFor(() -> rows.getCount() == 1);
        assertEquals("预约成功", ((MyMessageBean.MessageItem) rows.getItemAtPosition(0)).content.title);
        rows.performItemClick(rows, 0, 0);
        waitFor(() -> shadowOf(messages).peekNextStartedActivity() != null);
        // The message row has to open this exact appointment, which is why its serviceCode is
        // compared with the booked row's.
        assertEquals(booked.serviceCode, shadowOf(messages).getNextStartedActivity().getStringExtra("serviceCode"));
    }

    @Test
    public void aBusySlotIsRefused() {
        // Both forms belong to the same new user and the same shop.
        newUser("13900071002");
        // two forms pick the same free slot and diagnostician; the first one books it
        CommitReservationActivity first = openForm("1");
        pickTime(first, "15:00");
        fillRest(first, 4, 1);
        CommitReservationActivity second = openForm("1");
        pickTime(second, "15:00");
        // Both forms are filled before either one confirms, so the second form's choice is out of
        // date once the first one books.
        fillRest(second, 4, 1);
        first.tick_confirm.performClick();
        waitFor(first::isFinishing);

        second.tick_confirm.performClick();
        // The refusal comes as a toast, and the second form stays open so the user can choose
        // again.
        waitFor(() -> "该时段已被预约，请选择其他时间".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(second.isFinishing());
        // the time screen now shows it busy and does not take it
        CommitReservationChooseTimeActivity screen = pickTime(second, "15:00");
        assertFalse(screen.isFinishing());
        // isFree 0 is the state the server sends for the slot the first form took.
        assertEquals(0, slot(screen, "15:00").isFree);
    }
}
