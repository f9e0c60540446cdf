/*
 * Follows the app start from LoadingActivity through SplashActivity to MainActivity as the seeded
 * user. Each next activity is built from the intent the previous one started, after checking its
 * target class. On MainActivity the test hands the home tab a Beijing location fix. It then clicks
 * the nearby, service and my tabs in turn, each time waiting until that tab's fragment shows data
 * from the server.
 */
package com.garbedor.pedestrian.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.ListView;
import android.widget.TextView;

import com.garbedor.pedestrian.AppTestBase;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.startPage.LoadingActivity;
import com.garbedor.pedestrian.startPage.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

public class StartTest extends AppTestBase {

    /**
     * Reads a TextView inside a fragment's view. The fragment must already have a view, so this is
     * only called after its tab has been shown.
     */
    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void theLauncherLeadsThroughTheGuideToTheFourTabsWithTheServersData() throws Exception {
        loginAs(USER_PHONE);
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        Intent toSplash = shadowOf(loading).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), toSplash.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, toSplash).setup().get();
        splash.findViewById(R.id.btn_start).performClick();
        Intent toMain = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();

        // home: the located city, its hot shops nearest first
        deliverLocationFix(main.homeFragment, "locationService", "北京市", 39.9200, 116.4600);
        ListView hot = main.homeFragment.getView().findViewById(R.id.lv_hot_machant);
        // The hot list is filled from a reply, so its adapter may still be null right after the
        // fix. The wait checks for null before counting.
        waitFor(() -> hot.getAdapter() != null && hot.getAdapter().getCount() > 0);
        assertEquals("北京市", text(main.homeFragment, R.id.tvCity));
        // getView(0, null, hot) builds a fresh row for position 0, and the shop name is read from
        // that row.
        assertEquals("嘉德汽修朝阳店", ((TextView) hot.getAdapter().getView(0, null, hot).findViewById(R.id.tv_hot_machant_name)).getText().toString());

        // nearby: the city's shops
        main.rbNearby.performClick();
        idle(50);
        ListView nearby = main.nearbyFragment.getView().findViewById(R.id.lv_content);
        waitFor(() -> nearby.getAdapter() != null && nearby.getAdapter().getCount() > 0);

        // service: my appointment and work orders
        main.rbService.performClick();
        // The service tab gets the main looper advanced by 200 ms, so posted work can run before
        // the list is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        ListView services = main.serviceFragment.getView().findViewById(R.id.serviceListView);
        // More than one row is required, not just one, so the test does not pass on a partly
        // filled list.
        waitFor(() -> services.getAdapter() != null && services.getAdapter().getCount() > 1);

        // my: my name and masked phone
        main.rbMy.performClick();
        idle(50);
        waitFor(() -> text(main.myFragment, R.id.tv_user_name).equals("车主小王"));
        assertEquals("138****0001", text(main.myFragment, R.id.tv_user_phone));
        // Switching tabs leaves only the my fragment visible; the home fragment is hidden.
        assertTrue(main.myFragment.isVisible() && !main.homeFragment.isVisible());
    }
}
