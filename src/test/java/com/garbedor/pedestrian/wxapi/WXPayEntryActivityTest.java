/*
 * Feeds WeChat pay responses straight into the payment callback activity and checks where it goes
 * next. A success opens the pay-success screen with the order type and code taken from the
 * response's extData, and that screen's evaluate button passes the order code on. A cancel or an
 * error opens the pay-failed screen.
 */
package com.garbedor.pedestrian.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.garbedor.pedestrian.AppTestBase;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.businessModule.payment.payFailed.PayFailedActivity;
import com.garbedor.pedestrian.businessModule.payment.paySuccess.PaySuccessActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Only here, in test code, does WeChat's answer say "paid". */
public class WXPayEntryActivityTest extends AppTestBase {

    /**
     * Builds the callback activity, hands it one response with a fixed extData, requires it to
     * finish, and returns the activity it started.
     */
    private static Intent answer(int errCode) {
        WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        // Split on the comma into order type 11 and order code QS20170527001, as the extras
        // asserted in the success test show.
        resp.extData = "11,QS20170527001";
        activity.onResp(resp);
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aSuccessFromWeChatOpensPaySuccess() {
        Intent next = answer(BaseResp.ErrCode.ERR_OK);
        assertEquals(PaySuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("QS20170527001", next.getStringExtra("orderCode"));
        assertEquals(11, next.getIntExtra("orderType", 0));

        PaySuccessActivity success = Robolectric.buildActivity(PaySuccessActivity.class, next).setup().get();
        success.findViewById(R.id.tv_to_evaluate).performClick();
        Intent evaluate = shadowOf(success).getNextStartedActivity();
        // Only the end of the class name is checked, so the package of the evaluate screen is left
        // open.
        assertTrue(evaluate.getComponent().getClassName().endsWith(".evaluateFast.EvaluateFastActivity"));
        assertEquals("QS20170527001", evaluate.getStringExtra("orderCode"));
    }

    @Test
    public void aCancelOrErrorOpensPayFailed() {
        // A user cancel and a communication error both lead to the same screen.
        assertEquals(PayFailedActivity.class.getName(), answer(BaseResp.ErrCode.ERR_USER_CANCEL).getComponent().getClassName());
        assertEquals(PayFailedActivity.class.getName(), answer(BaseResp.ErrCode.ERR_COMM).getComponent().getClassName());
    }
}
