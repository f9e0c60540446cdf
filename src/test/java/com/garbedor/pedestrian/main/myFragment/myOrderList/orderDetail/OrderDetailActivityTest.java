/*
 * Robolectric test that opens a seeded maintenance order of USER_PHONE and checks the store, the
 * technician, the service and material list sizes, the fees, the review button and the summary
 * text.
 */
package com.garbedor.pedestrian.main.myFragment.myOrderList.orderDetail;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garbedor.pedestrian.AppTestBase;
import com.garbedor.pedestrian.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class OrderDetailActivityTest extends AppTestBase {

    @Test
    public void showsAMaintenanceOrderWithItemsAndFees() {
        loginAs(USER_PHONE);
        Intent intent = new Intent().putExtra("orderCode", "OD20170520001");
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        // The order number is bound last in the wait, and the rest of the fields are read only
        // after it appears.
        waitFor(() -> "OD20170520001".equals(activity.tv_order_number.getText().toString()));

        assertEquals("北极星汽修西二旗店", activity.tv_service_store.getText().toString());
        assertEquals("张师傅", activity.tv_diagnoser_name.getText().toString());
        assertEquals(1, activity.ns_lv_service_program.getAdapter().getCount());
        assertEquals(2, activity.ns_lv_material.getAdapter().getCount());
        assertEquals("¥226.00", activity.tv_material_fee.getText().toString());
        // The material fee is expected to be ¥226.00 and the amount paid ¥386.00.
        assertEquals("¥386.00", activity.tv_real_pay_money.getText().toString());
        // The review button shows for this order, which the order list also treats as reviewable.
        assertEquals(View.VISIBLE, activity.tv_evaluate.getVisibility());
        assertEquals("保养完成，建议5000公里后复查。", ((TextView) activity.findViewById(R.id.tv_finish_summary_content)).getText().toString());
    }
}
