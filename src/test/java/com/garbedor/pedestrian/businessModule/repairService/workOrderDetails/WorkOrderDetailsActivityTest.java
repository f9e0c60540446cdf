/*
 * Checks the work order detail screen. open builds it for a worksheetCode and waits for the order
 * number to be shown, and consentDialog taps consent and returns the MyCustomDialog that appears.
 * The first test cancels and then confirms a dispatched order, checking the label, the panel and
 * the status the stub server stores. The second test seeds an unpaid order and a finished one,
 * then checks the screens their buttons start and the extras those screens receive.
 */
package com.garbedor.pedestrian.businessModule.repairService.workOrderDetails;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.businessModule.payment.settleAccounts.SettleAccountsActivity;
import com.garbedor.pedestrian.businessModule.repairService.BookingTestBase;
import com.garbedor.pedestrian.main.myFragment.myEvaluateList.evaluate.EvaluateActivity;
import com.garbedor.stubs.server.State;
import com.garbedor.util.MyCustomDialog;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class WorkOrderDetailsActivityTest extends BookingTestBase {

    static WorkOrderDetailsActivity open(String code) {
        WorkOrderDetailsActivity screen = Robolectric.buildActivity(WorkOrderDetailsActivity.class, new Intent().putExtra("worksheetCode", code)).setup().get();
        waitFor(() -> screen.tvOrderNum.getText().length() > 0);
        return screen;
    }

    static Dialog consentDialog(WorkOrderDetailsActivity screen) {
        screen.workOrder_consent.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog must be a MyCustomDialog, since the tests tap its workorder_dialog buttons by
        // id.
        assertEquals(MyCustomDialog.class, dialog.getClass());
        return dialog;
    }

    @Test
    public void acceptADispatchedWorkOrderFromItsPage() {
        loginAs(USER_PHONE);
        WorkOrderDetailsActivity screen = open("WO20170605001");
        assertEquals("待确认", screen.work_order_type.getText().toString());
        assertEquals("¥426.00", screen.tvAllFee.getText().toString());
        assertEquals(1, screen.lv_work_order_service.getAdapter().getCount());
        assertEquals(2, screen.lv_work_order_product.getAdapter().getCount());
        assertEquals(View.VISIBLE, screen.workOrder_to_be_confirmed.getVisibility());
        // The stored order from the stub server's state is what the status asserts below read
        // after each dialog action.
        JsonObject stored = State.find(State.list(server.state.user(USER_PHONE), "services"), "serviceCode", "WO20170605001");

        Dialog dialog = consentDialog(screen);
        dialog.findViewById(R.id.workorder_dialog_cancel).performClick();
        assertFalse(dialog.isShowing());
        // Gives a cancelled dialog time to do anything before the status is checked, which must
        // still be 1.
        idle(300);
        assertEquals(1, stored.get("status").getAsInt());

        dialog = consentDialog(screen);
        dialog.findViewById(R.id.workorder_dialog_confirm).performClick();
        assertFalse(dialog.isShowing());
        waitFor(() -> "待派工".equals(screen.work_order_type.getText().toString()));
        assertEquals(View.GONE, screen.workOrder_to_be_confirmed.getVisibility());
        // Confirming changes the stored status from 1 to 12 and hides the to-be-confirmed panel.
        assertEquals(12, stored.get("status").getAsInt());
        // Opening a different order shows its own total, unaffected by the confirmed one.
        assertEquals("¥215.00", open("WO20170528001").tvAllFee.getText().toString());
    }

    @Test
    public void anUnpaidOrderOpensPaymentAndADoneOneTheReview() {
        JsonObject user = newUser("13900071401");
        // Status 14 seeds an order that is not yet paid and status 15 a finished one whose
        // canComment is 1.
        addService(user, "{\"serviceCode\": \"WO-P-1\", \"serviceType\": 2, \"status\": 14, \"statusName\": \"待支付\", \"totalFee\": \"88.00\"}");
        addService(user, "{\"serviceCode\": \"WO-P-2\", \"serviceType\": 2, \"status\": 15, \"statusName\": \"已完成\", \"canComment\": 1}");
        WorkOrderDetailsActivity unpaid = open("WO-P-1");
        assertEquals(View.VISIBLE, unpaid.workOrder_no_payment.getVisibility());
        unpaid.workOrder_toPay.performClick();
        Intent pay = shadowOf(unpaid).getNextStartedActivity();
        assertEquals(SettleAccountsActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("WO-P-1", pay.getStringExtra("orderCode"));
        // Work orders are passed on for payment with orderType 10 along with their code.
        assertEquals(10, pay.getIntExtra("orderType", 0));

        WorkOrderDetailsActivity done = open("WO-P-2");
        assertEquals(View.VISIBLE, done.workOrder_bottom_evaluate.getVisibility());
        done.workOrder_evaluate_button.performClick();
        Intent evaluate = shadowOf(done).getNextStartedActivity();
        assertEquals(EvaluateActivity.class.getName(), evaluate.getComponent().getClassName());
        // The review screen gets the order code as orderCode, the same extra name the payment
        // screen uses.
        assertEquals("WO-P-2", evaluate.getStringExtra("orderCode"));
    }
}
