/*
 * Robolectric test that opens the quick-service order detail for two seeded orders of USER_PHONE
 * and checks the store, the amount paid, the first service item and the hidden review button.
 */
package com.garbedor.pedestrian.main.myFragment.myOrderList.orderDatailFast;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garbedor.pedestrian.AppTestBase;
import com.garbedor.pedestrian.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class OrderDetailFastActivityTest extends AppTestBase {

    @Test
    public void showsAQuickServiceOrder() {
        loginAs(USER_PHONE);
        Intent intent = new Intent().putExtra("orderCode", "QS20170526001");
        OrderDetailFastActivity activity = Robolectric.buildActivity(OrderDetailFastActivity.class, intent).setup().get();
        // The order number appears only after the detail has been bound, so the later fields are
        // checked after this wait.
        waitFor(() -> "QS20170526001".equals(activity.tv_order_number.getText().toString()));

        assertEquals("快捷车护中关村店", activity.tv_service_store.getText().toString());
        // Amounts are shown with a ¥ sign and two decimals.
        assertEquals("¥30.00", activity.tv_real_pay_money.getText().toString());
        // Binds the first service-item row straight from the adapter, with no view to recycle.
        View row = activity.ns_lv_fast_pay_service_items.getAdapter().getView(0, null, activity.ns_lv_fast_pay_service_items);
        assertEquals("标准洗车 :", ((TextView) row.findViewById(R.id.tv_fast_pay_service_name)).getText().toString());
        // Already reviewed (canComment 0): no review button.
        assertEquals(View.GONE, activity.rl_diagnose_and_evaluate.getVisibility());

        // A second, separate activity instance for another order checks that a different store is
        // bound.
        OrderDetailFastActivity other = Robolectric.buildActivity(OrderDetailFastActivity.class, new Intent().putExtra("orderCode", "FS20170525001")).setup().get();
        waitFor(() -> "FS20170525001".equals(other.tv_order_number.getText().toString()));
        assertEquals("嘉德汽修朝阳店", other.tv_service_store.getText().toString());
    }
}
