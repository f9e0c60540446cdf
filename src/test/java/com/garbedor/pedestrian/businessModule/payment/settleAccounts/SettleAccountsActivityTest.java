/*
 * Opens SettleAccountsActivity for two of the user's orders and an unknown code. An unpaid order
 * shows its total and material list. Paying it ends on PayFailedActivity and leaves the stored
 * status at "14". An already paid order hides the pay section and the fee list, and an unknown
 * code gets the server's refusal toast.
 */
package com.garbedor.pedestrian.businessModule.payment.settleAccounts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.garbedor.pedestrian.AppTestBase;
import com.garbedor.pedestrian.businessModule.payment.payFailed.PayFailedActivity;
import com.garbedor.stubs.server.State;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SettleAccountsActivityTest extends AppTestBase {

    private static SettleAccountsActivity open(String orderCode, int orderType) {
        // Only the order code and type are passed; the screen loads everything else.
        Intent intent = new Intent().putExtra("orderCode", orderCode).putExtra("orderType", orderType);
        return Robolectric.buildActivity(SettleAccountsActivity.class, intent).setup().get();
    }

    @Test
    public void payingAnUnpaidOrderEndsUnpaidWithoutWeChat() {
        loginAs(USER_PHONE);
        SettleAccountsActivity activity = open("OD20170529001", 10);
        // Both the ¥215.00 total and the pay-channel list must be in place before paying, and 100
        // ms more looper time follows.
        waitFor(() -> "¥215.00".equals(activity.tv_to_pay_total_money.getText().toString())
                && activity.ns_lv_choose_pay.getAdapter() != null);
        idle(100);
        assertEquals(View.VISIBLE, activity.ll_to_pay_total_money.getVisibility());
        assertEquals(1, activity.ns_lv_material.getAdapter().getCount());

        activity.tv_to_pay.performClick();
        waitFor(() -> {
            Intent next = shadowOf(activity).peekNextStartedActivity();
            return next != null && PayFailedActivity.class.getName().equals(next.getComponent().getClassName());
        });
        // The status is stored as the string "14", the same unpaid status the quick-service order
        // gets.
        assertEquals("14", State.str(State.find(State.list(server.state.user(USER_PHONE), "orders"), "orderCode", "OD20170529001"), "status"));
    }

    @Test
    public void aPaidOrderHasNoPayButtonAndAnUnknownOrderIsRefused() {
        loginAs(USER_PHONE);
        // Type 11 is passed with the quick-service code, 10 with the OD codes.
        SettleAccountsActivity paid = open("QS20170526001", 11);
        waitFor(() -> "QS20170526001".equals(paid.tv_order_number.getText().toString()));
        assertEquals(View.GONE, paid.ll_to_pay_total_money.getVisibility());
        assertEquals(View.GONE, paid.rl_fee_list.getVisibility());

        // The screen is not kept; only the toast for the unknown order is checked.
        open("OD00000000000", 10);
        waitFor(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
