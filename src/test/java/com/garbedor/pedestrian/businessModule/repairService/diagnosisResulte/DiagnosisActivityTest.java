/*
 * Opens DiagnosisActivity, the inspection sheet of a work order, in two ways: directly with a
 * diagnosis id, and from the check link on an order's detail screen. It checks the car's plate and
 * mileage, the rows of the checked items and, for the direct case, the picture pager.
 */
package com.garbedor.pedestrian.businessModule.repairService.diagnosisResulte;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.businessModule.repairService.BookingTestBase;
import com.garbedor.pedestrian.main.myFragment.myOrderList.orderDetail.OrderDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class DiagnosisActivityTest extends BookingTestBase {

    @Test
    public void openTheWorkOrdersInspectionSheet() {
        loginAs(USER_PHONE);
        // the order screens send the work order's diagnosisId as a String
        DiagnosisActivity screen = Robolectric.buildActivity(DiagnosisActivity.class, new Intent().putExtra("diagnosisId", "1")).setup().get();
        // The plate is filled only after the sheet loads, so it is waited for before any other
        // field is read.
        waitFor(() -> screen.tvCarLicense.getText().length() > 0);
        assertEquals("京A12345", screen.tvCarLicense.getText().toString());
        // The mileage is shown with "km" appended to the number.
        assertEquals("52300km", screen.tvTravelKm.getText().toString());
        assertEquals(3, screen.diagnosisList.getAdapter().getCount());
        // getView with a null convertView inflates a fresh row, so the first item's labels can be
        // read without the list laying out.
        View first = screen.diagnosisList.getAdapter().getView(0, null, screen.diagnosisList);
        assertEquals("机油", ((TextView) first.findViewById(R.id.tv_checkdiagnose_itemname)).getText().toString());
        assertEquals("更换", ((TextView) first.findViewById(R.id.tv_checkdiagnose_result)).getText().toString());
        assertEquals(3, screen.viewpager.getAdapter().getCount());
    }

    @Test
    public void anOrdersCheckResultOpensItsInspectionSheet() {
        loginAs(USER_PHONE);
        // Order OD20170529001 is the same unpaid order the settle test uses.
        OrderDetailActivity order = Robolectric.buildActivity(OrderDetailActivity.class, new Intent().putExtra("orderCode", "OD20170529001")).setup().get();
        View check = order.findViewById(R.id.tv_check_diagnose_info);
        // The check link becomes visible only once the order's details have loaded.
        waitFor(() -> check.getVisibility() == View.VISIBLE);
        check.performClick();
        // The screen is built from the intent the click started, so it gets whatever id the order
        // screen passes.
        DiagnosisActivity screen = Robolectric.buildActivity(DiagnosisActivity.class, shadowOf(order).getNextStartedActivity()).setup().get();
        waitFor(() -> screen.diagnosisList.getAdapter() != null);
        assertEquals("京A12345", screen.tvCarLicense.getText().toString());
        // This sheet lists two items, unlike the three of the sheet with id "1".
        assertEquals(2, screen.diagnosisList.getAdapter().getCount());
    }
}
