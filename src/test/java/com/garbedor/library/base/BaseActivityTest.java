/*
 * Checks that a "finish" event posted on the RxBus closes an activity when one posted name matches
 * its class name, and leaves it open when no name matches.
 */
package com.garbedor.library.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garbedor.library.event.RxBus;
import com.garbedor.pedestrian.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class BaseActivityTest extends AppTestBase {

    public static class EvaluateListActivity extends BaseActivity {
    }

    @Test
    public void finishPostClosesActivitiesWhoseNameEndsWithASuffix() {
        EvaluateListActivity activity = Robolectric.buildActivity(EvaluateListActivity.class).setup().get();
        RxBus.get().post("finish", new String[]{"OtherActivity"});
        // Runs the main looper so the bus event is delivered before the assertion checks the
        // activity.
        idle(50);
        assertFalse(activity.isFinishing());
        RxBus.get().post("finish", new String[]{"EvaluateListActivity"});
        idle(50);
        assertTrue(activity.isFinishing());
    }
}
