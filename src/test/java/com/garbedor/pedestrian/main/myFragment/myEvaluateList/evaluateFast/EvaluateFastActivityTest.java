/*
 * Robolectric tests of the quick-service rating screen, run against the stub server. open()
 * launches the screen for a fixed order and returns only after the store name has loaded. Each
 * test then drives the radio group and the commit button, and checks both the screen and the
 * server-side state of a fresh user. A rating with a score is stored and closes the order to
 * further comments; a commit without a score changes nothing.
 */
package com.garbedor.pedestrian.main.myFragment.myEvaluateList.evaluateFast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.RadioButton;

import com.garbedor.pedestrian.AppTestBase;
import com.garbedor.pedestrian.main.myFragment.Users;
import com.garbedor.stubs.server.State;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class EvaluateFastActivityTest extends AppTestBase {

    /**
     * Starts the screen with ChoosePosition 1 and order FS20170525001 and runs the full lifecycle
     * through setup(). It then blocks until tv_store_name is non-empty, so callers always get a
     * screen whose order data has arrived.
     */
    static EvaluateFastActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvaluateFastActivity.class)
                .putExtra("ChoosePosition", 1).putExtra("orderCode", "FS20170525001");
        EvaluateFastActivity activity = Robolectric.buildActivity(EvaluateFastActivity.class, intent).setup().get();
        waitFor(() -> activity.tv_store_name.getText().length() > 0);
        return activity;
    }

    @Test
    public void rateAFinishedQuickService() {
        JsonObject user = Users.fresh(server);
        EvaluateFastActivity activity = open();
        assertEquals("嘉德汽修朝阳店  精致洗车", activity.tv_store_name.getText().toString());
        ((RadioButton) activity.rg.getChildAt(4)).performClick();
        // Clicking the child at index 4 of the radio group is expected to show a score of 10.
        assertEquals("10分", activity.tv_score.getText().toString());
        activity.tv_commit.performClick();
        waitFor(activity::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        // The first stored comment must carry refType 4 and score 10, and the order's canComment
        // flag must drop from "1" to "0".
        JsonObject comment = State.list(user, "comments").get(0).getAsJsonObject();
        assertEquals("4", State.str(comment, "refType"));
        assertEquals("10", State.str(comment, "score"));
        assertEquals("0", State.str(Users.order(user, "FS20170525001"), "canComment"));
    }

    @Test
    public void aRatingWithoutAScoreIsRefused() {
        JsonObject user = Users.fresh(server);
        EvaluateFastActivity activity = open();
        activity.tv_commit.performClick();
        // There is no finishing condition to wait on, because the screen must stay open, so the
        // looper simply idles for 500 ms before the checks.
        idle(500);
        assertFalse(activity.isFinishing());
        assertEquals(0, State.list(user, "comments").size());
        assertEquals("1", State.str(Users.order(user, "FS20170525001"), "canComment"));
    }
}
