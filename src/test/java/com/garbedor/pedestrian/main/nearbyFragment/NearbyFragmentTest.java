/*
 * Exercises the Nearby tab as a user reaches it. openNearby goes from the launcher through the
 * splash to the main screen, delivers a location for a city, and waits for the area code and then
 * the first page of shops. The tests filter and sort that list through its popup windows, page
 * through extra shops added to the shared server list, and open a shop's detail or the map. Shops
 * added by a test are kept in addedShops and taken back out of the server's list after each test.
 */
package com.garbedor.pedestrian.main.nearbyFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.garbedor.pedestrian.AppTestBase;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.businessModule.map.MapActivity;
import com.garbedor.pedestrian.businessModule.repairService.storeDetail.StoreDetailActivity;
import com.garbedor.pedestrian.main.MainActivity;
import com.garbedor.pedestrian.startPage.LoadingActivity;
import com.garbedor.pedestrian.startPage.SplashActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class NearbyFragmentTest extends AppTestBase {
    /**
     * Shops a test pushed into the server's shared "shops" list; removeAddedShops takes them out
     * again so later tests see the original set.
     */
    private final List<JsonElement> addedShops = new ArrayList<>();

    /** The app from its launcher, located in the given city, on the Nearby tab with its first page. */
    public static NearbyFragment openNearby(String city, String code, double latitude, double longitude) throws Exception {
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, shadowOf(loading).getNextStartedActivity()).setup().get();
        splash.findViewById(R.id.btn_start).performClick();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        // The location for the city and coordinates goes to the main screen's first fragment. The
        // app counts as located only once it has stored the matching areaCode.
        deliverLocationFix(main.getSupportFragmentManager().getFragments().get(0), "locationService", city, latitude, longitude);
        waitFor(() -> code.equals(PedestrianApplication.getValueByKey("areaCode", "")));
        main.findViewById(R.id.rbNearby).performClick();
        // Lets the tab switch attach the Nearby fragment before the fragments are searched.
        idle(50);
        NearbyFragment nearby = null;
        // The loop keeps the last NearbyFragment found, leaving null if the tab did not add one.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            nearby = f instanceof NearbyFragment ? (NearbyFragment) f : nearby;
        }
        // A final copy is needed for the lambda, since nearby is reassigned in the loop.
        NearbyFragment tab = nearby;
        waitFor(() -> tab.nearbyAdapter.getCount() > 0);
        return tab;
    }

    /**
     * Shop names in adapter order, so equality checks cover both which shops are listed and their
     * order.
     */
    private static List<String> shops(NearbyFragment tab) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tab.nearbyAdapter.getCount(); i++) {
            names.add(tab.nearbyAdapter.getItem(i).getName());
        }
        return names;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @After
    public void removeAddedShops() {
        for (JsonElement shop : addedShops) {
            // Removal works by identity of the same JsonObject that was added.
            server.state.list("shops").remove(shop);
        }
    }

    @Test
    public void listsTheCitysShopsFiltersThemAndOpensAShop() throws Exception {
        NearbyFragment tab = openNearby("北京市", "110100", 39.996, 116.48);
        // Default order with no filter; the assertion below checks that the area label shows the
        // located city.
        assertEquals(List.of("嘉德汽修朝阳店", "快捷车护中关村店", "京城汽车美容东直门店", "安途轮胎望京店", "北极星汽修西二旗店"), shops(tab));
        assertEquals("北京市", tab.tv_nearby_area.getText().toString());

        tab.layout_nearby_right.performClick();
        // Sorting by distance from 39.996, 116.48 moves 安途轮胎望京店 and then 京城汽车美容东直门店 to the top;
        // the wait checks only the first two names.
        tab.searchSortTypeWindow.getContentView().findViewById(R.id.item_distance).performClick();
        waitFor(() -> shops(tab).get(0).equals("安途轮胎望京店") && shops(tab).get(1).equals("京城汽车美容东直门店"));
        assertEquals("距离最近", tab.tv_nearby_right.getText().toString());

        // 朝阳区, nearest first
        tab.layout_nearby_area.performClick();
        ListView areas = tab.searchAreaTypeWindow.getContentView().findViewById(R.id.lv_search_area);
        // Position 1 of the area list is 朝阳区, as the label assertion confirms; the distance sort
        // still holds, so the nearer shop comes first.
        areas.performItemClick(null, 1, 1);
        waitFor(() -> shops(tab).equals(List.of("安途轮胎望京店", "嘉德汽修朝阳店")));
        assertEquals("朝阳区", tab.tv_nearby_area.getText().toString());

        // service 保养 in 朝阳区
        tab.layout_nearby_left.performClick();
        ListView left = tab.searchServiceTypeWindow.getContentView().findViewById(R.id.lv_search_service_title);
        // Position 2 of the service categories, then the first entry of its sub-list, selects 保养;
        // with the 朝阳区 filter this leaves one shop.
        left.performItemClick(null, 2, 2);
        ListView right = tab.searchServiceTypeWindow.getContentView().findViewById(R.id.lv_search_service_content);
        right.performItemClick(null, 0, 0);
        waitFor(() -> shops(tab).equals(List.of("嘉德汽修朝阳店")));
        assertEquals("保养", tab.tv_nearby_left.getText().toString());

        tab.lv_content.performItemClick(null, 0, 0);
        Intent shop = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(StoreDetailActivity.class.getName(), shop.getComponent().getClassName());
        // The row passes the shop's id as a string extra.
        assertEquals("1", shop.getStringExtra("merchantId"));
    }

    @Test
    public void pagesToTheEnd() throws Exception {
        // 8 more shops in 上海 beside its 3: a full page and one more
        JsonObject model = server.state.list("shops").get(7).getAsJsonObject();
        // Copies of the shop at index 7 (deep copies, so the model stays untouched) get ids 901 to
        // 908 and latitudes 31.221 to 31.228. 3 + 8 = 11 shops means a full page of 10 and then
        // one more.
        for (int i = 1; i <= 8; i++) {
            JsonObject shop = model.deepCopy();
            shop.addProperty("merchantId", String.valueOf(900 + i));
            shop.addProperty("name", "浦东测试店" + i);
            shop.addProperty("latitude", 31.22 + i * 0.001);
            addedShops.add(shop);
            server.state.list("shops").add(shop);
        }
        NearbyFragment tab = openNearby("上海市", "310000", 31.22, 121.50);
        assertEquals(10, tab.nearbyAdapter.getCount());
        // The loading footer stays visible while more pages may follow.
        assertEquals(View.VISIBLE, tab.rl_frame_footer_loading_gif.getVisibility());

        // Scrolling to the end of the list asks for the next page. The main looper is advanced two
        // seconds so the smooth scroll and its callbacks run.
        tab.lv_content.smoothScrollToPosition(tab.nearbyAdapter.getCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> tab.nearbyAdapter.getCount() == 11);
        // The second page brought the last shop, so pageNo is 2 and the footer switches to the end
        // hint.
        assertEquals(2, tab.pageNo);
        assertEquals(View.VISIBLE, tab.tv_frame_footer_hint.getVisibility());
        assertEquals("没有更多内容了", tab.tv_frame_footer_hint.getText().toString());
    }

    @Test
    public void theMapIconOpensTheMapWithItsCounts() throws Exception {
        NearbyFragment tab = openNearby("北京市", "110100", 39.996, 116.48);
        tab.nearby_right_icon.performClick();
        Intent intent = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(MapActivity.class.getName(), intent.getComponent().getClassName());
        // The map is opened with type 1 and with the search keyword and JSON parameters.
        assertEquals(1, intent.getIntExtra("type", 0));
        assertTrue(intent.hasExtra("keyword") && intent.getStringExtra("jsonParams") != null);

        MapActivity map = Robolectric.buildActivity(MapActivity.class, intent).setup().get();
        // The map is ready once it holds its single marker; num1 and num2 show the counts with 家
        // appended, and the map_name field shows 安途轮胎望京店.
        waitFor(() -> map.markers.size() == 1);
        assertEquals("1家", text(map, R.id.num1));
        assertEquals("5家", text(map, R.id.num2));
        assertEquals("安途轮胎望京店", text(map, R.id.map_name));
    }
}
