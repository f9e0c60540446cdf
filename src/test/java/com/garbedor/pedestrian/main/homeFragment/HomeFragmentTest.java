/*
 * Tests the home tab of MainActivity against the test server. It covers city choice and its hot
 * shops, banner and slot links, pull-to-refresh, ad caches refetched when update times grow, the
 * offer to switch to a located city, and cached hot shops when offline. start() builds
 * MainActivity, takes HomeFragment from the main content container and delivers a Beijing fix.
 * next() pops the following started intent from main and checks its target. Tests that edit
 * server.state data put it back in finally blocks, so later tests see the original data.
 */
package com.garbedor.pedestrian.main.homeFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.garbedor.library.base.BaseApplication;
import com.garbedor.pedestrian.AppTestBase;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.account.LoginActivity;
import com.garbedor.pedestrian.businessModule.repairService.storeDetail.StoreDetailActivity;
import com.garbedor.pedestrian.businessModule.search.SearchActivity;
import com.garbedor.pedestrian.businessModule.search.searchresult.SearchResultActivity;
import com.garbedor.pedestrian.main.MainActivity;
import com.garbedor.pedestrian.main.homeFragment.location.LocationActivity;
import com.garbedor.pedestrian.main.homeFragment.location.SortModel;
import com.garbedor.pedestrian.main.homeFragment.location.searchCity.SearchCityActivity;
import com.garbedor.pedestrian.main.homeFragment.ziXun.ZiXunActivity;
import com.garbedor.pedestrian.main.myFragment.myCar.MyCarActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

public class HomeFragmentTest extends AppTestBase {
    /**
     * The expected hot shop names for each city, in list order.
     */
    private static final List<String> BEIJING = List.of("嘉德汽修朝阳店", "京城汽车美容东直门店", "安途轮胎望京店");
    private static final List<String> SHANGHAI = List.of("申城汽修陆家嘴店", "徐汇车护中心", "浦东轮胎服务站");

    /**
     * Set by start() and read by next(), so start() must run before any call to next().
     */
    private MainActivity main;

    /** Opens MainActivity as the start does and hands its home tab a fix in Beijing. */
    private HomeFragment start() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_main_content);
        deliverLocationFix(home, "locationService", "北京市", 39.9200, 116.4600);
        // Advancing the main looper 100 ms lets work posted after the fix run before the tests
        // look at the tab.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return home;
    }

    private static List<String> hotShops(HomeFragment home) {
        List<String> names = new ArrayList<>();
        ListAdapter adapter = home.lv_hot_machant.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each row is read as a HotMerchantListBean entry, and its name field is taken
            // directly.
            names.add(((HotMerchantListBean.Data.MerchantSearchList) adapter.getItem(i)).name);
        }
        return names;
    }

    private Intent next(Class<?> screen) {
        // Each call consumes one started intent, so the calls to next() must follow the order of
        // the clicks.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Returns the position of the first SortModel with that name, or -1 if there is none. Items of
     * other types in the list are skipped.
     */
    private static int positionOf(ListView cities, String city) {
        for (int i = 0; i < cities.getCount(); i++) {
            Object item = cities.getItemAtPosition(i);
            if (item instanceof SortModel && city.equals(((SortModel) item).getName())) {
                return i;
            }
        }
        return -1;
    }

    /** Taps the city, picks this city from LocationActivity's list and hands its result back. */
    private void chooseFromList(HomeFragment home, String city) {
        home.layoutAddress.performClick();
        // LocationActivity is started for a result, so its intent is taken from the for-result
        // queue, not from getNextStartedActivity.
        ShadowActivity.IntentForResult toLocation = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LocationActivity.class.getName(), toLocation.intent.getComponent().getClassName());
        LocationActivity location = Robolectric.buildActivity(LocationActivity.class, toLocation.intent).setup().get();
        ListView cities = location.findViewById(R.id.country_lvcountry);
        // The city list fills asynchronously, so the wait ends only once the wanted city appears
        // in it.
        waitFor(() -> positionOf(cities, city) >= 0);
        cities.performItemClick(null, positionOf(cities, city), 0);
        // Robolectric does not pass a result back by itself. Handing LocationActivity's result
        // code and intent to main is what delivers the chosen city to the home tab.
        shadowOf(main).receiveResult(toLocation.intent, shadowOf(location).getResultCode(), shadowOf(location).getResultIntent());
    }

    /** Drags the page down by hand, as a finger would, and lets go. */
    private static void pullDown(View frame) {
        // Every event shares the down time t, and each event time is t plus its y, so the gesture
        // reads as one timed stream.
        long t = SystemClock.uptimeMillis();
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 100, 0));
        // The moves go from y=150 to y=900 in 50 px steps, which makes 16 moves and an 800 px drag
        // from the down point at y=100.
        for (int y = 150; y <= 900; y += 50) {
            frame.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 300, y, 0));
        }
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 300, 900, 0));
    }

    /**
     * Runs the main looper one task at a time, the clock 20 ms further each time, until the
     * condition holds: the pull's scroll re-posts itself until its time is up, which idle() never
     * lets happen.
     */
    private static void settle(BooleanSupplier condition) throws InterruptedException {
        // Ten seconds of real time is the upper bound before the assertion fails.
        long end = System.nanoTime() + 10_000_000_000L;
        while (!condition.getAsBoolean()) {
            assertTrue("condition not met in time", System.nanoTime() < end);
            // The clock moves 20 ms on every pass, whether or not a task runs, so delayed scroll
            // tasks come due.
            ShadowSystemClock.advanceBy(Duration.ofMillis(20));
            // When nothing is ready, the loop sleeps briefly so background replies can post to the
            // looper. Otherwise it runs exactly one task, then checks the condition again.
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                Thread.sleep(5);
            } else {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
        }
    }

    @Test
    public void chooseACityFromTheListOrByTypingAndSeeItsHotShops() throws Exception {
        HomeFragment home = start();
        waitFor(() -> hotShops(home).equals(BEIJING));

        chooseFromList(home, "上海市");
        // The Shanghai list replaces the Beijing one only after the chosen city's reply arrives,
        // so the test waits for it.
        waitFor(() -> hotShops(home).equals(SHANGHAI));
        assertEquals("上海市", home.tvCity.getText().toString());
        assertEquals("310000", PedestrianApplication.getValueByKey("switchCityCode", ""));

        // By typing: LocationActivity's filter field opens SearchCityActivity, whose city comes back
        // through LocationActivity to the home tab.
        home.layoutAddress.performClick();
        ShadowActivity.IntentForResult toLocation = shadowOf(main).getNextStartedActivityForResult();
        LocationActivity location = Robolectric.buildActivity(LocationActivity.class, toLocation.intent).setup().get();
        location.findViewById(R.id.filter_edit).performClick();
        Intent toSearch = shadowOf(location).getNextStartedActivity();
        SearchCityActivity search = Robolectric.buildActivity(SearchCityActivity.class, toSearch).setup().get();
        ((EditText) search.findViewById(R.id.et_input_city)).setText("京");
        ListView found = search.findViewById(R.id.lv_city_list);
        waitFor(() -> found.getCount() == 1);
        found.performItemClick(null, 0, 0);
        // The two results are passed back in order: first from search to location, then from
        // location to main. Reversing them would give main an empty result.
        shadowOf(location).receiveResult(toSearch, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        shadowOf(main).receiveResult(toLocation.intent, shadowOf(location).getResultCode(), shadowOf(location).getResultIntent());
        waitFor(() -> hotShops(home).equals(BEIJING));
        assertEquals("北京市", home.tvCity.getText().toString());
        assertEquals("110100", PedestrianApplication.getValueByKey("switchCityCode", ""));

        // A city the server does not serve: its refusal is shown; the chosen city and its shops stay.
        chooseFromList(home, "天津市");
        waitFor(() -> "该城市暂未开通服务".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("110100", PedestrianApplication.getValueByKey("switchCityCode", ""));
        assertEquals("北京市", PedestrianApplication.getValueByKey("cityName", ""));
        assertEquals(BEIJING, hotShops(home));
    }

    @Test
    public void aBannerPageOpensItsOwnAdWhenAnAdWithoutImageWasSkipped() throws Exception {
        // The ads object in the server db is edited in place. L1 is set to JSON null and put back
        // in finally.
        JsonObject ads = server.state.db.getAsJsonObject("ads");
        JsonElement first = ads.get("L1");
        ads.add("L1", JsonNull.INSTANCE);
        try {
            HomeFragment home = start();
            ViewPager pager = (ViewPager) home.lb_zixun.getChildAt(0);
            // Two pages are expected, L2 and L3. The wait also requires both page views to be
            // attached, because the clicks go to the pager's children.
            waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2 && pager.getChildCount() == 2);

            // Page 0 is L2 (L1 had no source): its service link opens the result list.
            pager.getChildAt(0).performClick();
            assertEquals("{\"serviceIdArray\":[\"1\",\"2\"],\"name\":\"保养养护\"}",
                    next(SearchResultActivity.class).getStringExtra("search_service_brand"));
            // Page 1 is L3: its http link opens the H5 page.
            pager.getChildAt(1).performClick();
            assertEquals("{\"url\":\"http://localhost:18631/h5/news2.html\"}", next(ZiXunActivity.class).getStringExtra("params"));
        } finally {
            ads.add("L1", first);
        }
    }

    @Test
    public void theSlotsAndLinksOpenTheirScreens() throws Exception {
        HomeFragment home = start();
        View quick = home.getView().findViewById(R.id.ll_quick_service_maintenance);
        View voice = home.getView().findViewById(R.id.ll_pedestrian_voice);
        // The slots get click listeners only after their data arrives. The wait therefore checks
        // the listeners as well as the hot list.
        waitFor(() -> quick.hasOnClickListeners() && voice.hasOnClickListeners() && hotShops(home).equals(BEIJING));

        quick.performClick();
        // The quick-maintenance slot opens the result list filtered by service 1.
        assertEquals("{\"serviceIdArray\":[\"1\"],\"name\":\"保养\"}", next(SearchResultActivity.class).getStringExtra("search_service_brand"));
        home.iv_search_box.performClick();
        next(SearchActivity.class);
        home.tv_search_technician.performClick();
        // The technician link opens the result list with type 2.
        assertEquals(2, next(SearchResultActivity.class).getIntExtra("search_result_type", 0));
        home.lv_hot_machant.performItemClick(null, 0, 0);
        // Hot shop row 0 opens that shop's detail screen with merchantId "1".
        assertEquals("1", next(StoreDetailActivity.class).getStringExtra("merchantId"));
        home.tv_life_more.performClick();
        assertEquals("{\"url\":\"http://cms.app.example/view/h5/category/code/wzx.html\"}", next(ZiXunActivity.class).getStringExtra("params"));
        // The voice slot opens the page of its ad (XZ-1).
        voice.performClick();
        assertEquals("{\"url\":\"http://localhost:18631/h5/voice.html\"}", next(ZiXunActivity.class).getStringExtra("params"));

        // While no one is logged in, the car icon opens LoginActivity and shows a toast. After
        // loginAs, the same click opens MyCarActivity.
        home.ivCar.performClick();
        next(LoginActivity.class);
        assertEquals("您尚未登录,请先登录!", ShadowToast.getTextOfLatestToast());
        loginAs(USER_PHONE);
        home.ivCar.performClick();
        next(MyCarActivity.class);
    }

    @Test
    public void pullingTheTabDownReloadsTheHotShops() throws Exception {
        HomeFragment home = start();
        waitFor(() -> hotShops(home).equals(BEIJING));
        // The first shop in the server list is renamed so that a reloaded list can be told apart
        // from the one already shown. The old name is restored in finally.
        JsonObject shop = server.state.list("shops").get(0).getAsJsonObject();
        String name = shop.get("name").getAsString();
        shop.addProperty("name", "嘉德汽修朝阳旗舰店");
        try {
            // a person pulls once the tab has come to rest
            long rested = SystemClock.uptimeMillis() + 1000;
            // A time condition makes settle advance the clock by at least a second while running
            // posted tasks one by one.
            settle(() -> SystemClock.uptimeMillis() >= rested);
            // Out of touch mode, as Robolectric's window is, the page may have scrolled down to a
            // list that took focus; the person scrolls back up first.
            home.sc_layout.scrollTo(0, 0);
            pullDown(home.frame_home);
            // The pull must start a refresh at once, before any reply arrives.
            assertTrue(home.frame_home.isRefreshing());
            // The test is done only when the renamed shop is listed first and the refresh
            // indicator has stopped.
            settle(() -> hotShops(home).get(0).equals("嘉德汽修朝阳旗舰店") && !home.frame_home.isRefreshing());
        } finally {
            shop.addProperty("name", name);
        }
    }

    @Test
    public void adCachesAreClearedAndRefetchedOnlyWhenAnUpdateTimeGrows() throws Exception {
        JsonObject times = server.state.db.getAsJsonObject("updateTimes");
        // deepCopy keeps the original times, so finally can restore them after the loop has raised
        // them.
        JsonObject saved = times.deepCopy();
        // A cached banner with a single ad and no image. Its page count of 1 tells a kept cache
        // apart from a refetched banner of 3 pages.
        String stale = "{\"code\":\"0\",\"data\":[{\"adCode\":\"L1\",\"adSourceVO\":[{\"title\":\"旧广告\",\"imageUrl\":\"\",\"linkUrl\":\"shoplist,3,9\",\"refType\":0}]}]}";
        try {
            // The cached update times are made equal to the server's, so the first load finds
            // nothing newer.
            BaseApplication.putLongCacheByKey("sourceUpdateTime", times.get("sourceUpdateTime").getAsLong());
            BaseApplication.putLongCacheByKey("codeUpdateTime", times.get("codeUpdateTime").getAsLong());
            BaseApplication.putStringCacheByKey("LunBoAD", stale);
            HomeFragment home = start();
            ViewPager pager = (ViewPager) home.lb_zixun.getChildAt(0);
            waitFor(() -> hotShops(home).equals(BEIJING));
            // idle(300) gives any refetch time to happen, so a page count still at 1 means none
            // did.
            idle(300);
            // Same times: the cached banner is kept.
            assertEquals(1, pager.getAdapter().getCount());
            assertEquals(stale, BaseApplication.getStringCacheByKey("LunBoAD", null));

            // Each update time is raised on its own, 1000 above the server's value, and each one
            // alone must cause a refetch.
            for (String grown : new String[] {"codeUpdateTime", "sourceUpdateTime"}) {
                // The stale banner is put back before every round, so finding news1.html shows
                // that this round refetched.
                BaseApplication.putStringCacheByKey("LunBoAD", stale);
                long time = times.get(grown).getAsLong() + 1000;
                times.addProperty(grown, time);
                // Coming back to the tab checks the update times.
                main.findViewById(R.id.rbNearby).performClick();
                idle(50);
                main.findViewById(R.id.rbHome).performClick();
                waitFor(() -> BaseApplication.getStringCacheByKey("LunBoAD", "").contains("h5/news1.html"));
                assertEquals(3, pager.getAdapter().getCount());
                // The cached update time now equals the raised value, for example the server time
                // plus 1000.
                assertEquals(time, BaseApplication.getlongCacheByKey(grown, 0L));
            }
        } finally {
            times.add("sourceUpdateTime", saved.get("sourceUpdateTime"));
            times.add("codeUpdateTime", saved.get("codeUpdateTime"));
        }
    }

    @Test
    public void aLocatedCityOtherThanTheChosenOneOffersToSwitchBack() throws Exception {
        // The chosen city is Shanghai while the fix from start() is in Beijing. This mismatch is
        // what brings up the dialog.
        PedestrianApplication.putValueByKey("switchCityCode", "310000");
        PedestrianApplication.putValueByKey("cityName", "上海市");
        PedestrianApplication.putValueByKey("switchcityName", "上海市");
        HomeFragment home = start();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("系统定位到您在北京市,需要切换到北京市?", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("上海市", home.tvCity.getText().toString());

        // tv_right accepts the switch. The tab shows the located city and areaCode takes its code.
        // The three switched-city keys come back as empty strings rather than the default x, so
        // they are stored empty, not removed.
        dialog.findViewById(R.id.tv_right).performClick();
        assertEquals("北京市", home.tvCity.getText().toString());
        assertEquals("110100", PedestrianApplication.getValueByKey("areaCode", ""));
        assertEquals("", PedestrianApplication.getValueByKey("switchCityCode", "x"));
        assertEquals("", PedestrianApplication.getValueByKey("cityName", "x"));
        assertEquals("", PedestrianApplication.getValueByKey("switchcityName", "x"));
        waitFor(() -> hotShops(home).equals(BEIJING));
    }

    @Test
    public void offlineTheHotShopsComeFromTheCache() throws Exception {
        // A cached reply holding one shop, merchantId 99, whose name appears in no server list.
        BaseApplication.putStringCacheByKey("hotMerchantList",
                "{\"code\":\"0\",\"data\":{\"merchantSearchList\":[{\"merchantId\":99,\"name\":\"缓存里的店\"}]}}");
        ConnectivityManager connectivity = (ConnectivityManager) PedestrianApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the hot shops must come from the hotMerchantList cache; the
        // server is not used.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        HomeFragment home = start();
        waitFor(() -> hotShops(home).equals(List.of("缓存里的店")));
    }
}
