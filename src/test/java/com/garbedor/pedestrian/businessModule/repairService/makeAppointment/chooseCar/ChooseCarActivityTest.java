/*
 * Checks the car chooser for a shop. firstRow opens the chooser with a merchantId and renders its
 * first car row. The test compares two shops: the row for shop 1 has no warning view at all, while
 * the row for shop 5 carries a warning naming the car's brand. It also checks that tapping add car
 * starts AddCarActivity.
 */
package com.garbedor.pedestrian.businessModule.repairService.makeAppointment.chooseCar;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.businessModule.carManager.addCar.AddCarActivity;
import com.garbedor.pedestrian.businessModule.repairService.BookingTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ChooseCarActivityTest extends BookingTestBase {

    static View firstRow(String merchantId) {
        Intent intent = new Intent();
        intent.putExtra("merchantId", merchantId);
        ChooseCarActivity screen = Robolectric.buildActivity(ChooseCarActivity.class, intent).setup().get();
        // Waits for the cars to load; without this wait getView(0) would fail on an empty adapter.
        waitFor(() -> screen.lv_choose_car.getAdapter().getCount() > 0);
        // getView renders a fresh row view, so its children can be inspected without laying out
        // the list.
        return screen.lv_choose_car.getAdapter().getView(0, null, screen.lv_choose_car);
    }

    @Test
    public void aBrandTheShopDoesNotMainlyServeShowsItsWarningAndAddCarOpensTheCarManager() {
        newUser("13900071201");
        // assertNull means the warning view is absent from this row's view tree, not merely
        // hidden.
        assertNull(firstRow("1").findViewById(R.id.tv_not_master_fix));
        TextView warning = (TextView) firstRow("5").findViewById(R.id.tv_not_master_fix);
        assertTrue(warning.getText().toString().contains("大众"));

        ChooseCarActivity screen = Robolectric.buildActivity(ChooseCarActivity.class, new Intent().putExtra("merchantId", "1")).setup().get();
        screen.rl_add_car.performClick();
        // getNextStartedActivity takes the intent the click started, and its component must be the
        // car manager screen.
        assertEquals(AddCarActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
