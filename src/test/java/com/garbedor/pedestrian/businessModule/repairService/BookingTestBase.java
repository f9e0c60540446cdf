package com.garbedor.pedestrian.businessModule.repairService;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;

import com.garbedor.pedestrian.AppTestBase;
import com.garbedor.pedestrian.main.serviceFragment.ServiceBean;
import com.garbedor.pedestrian.main.serviceFragment.ServiceFragment;
import com.garbedor.stubs.server.State;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the booking tests: users and records as the shop side creates them, the Service tab
 * in a plain activity, and passing a screen's intent and result on.
 */
public abstract class BookingTestBase extends AppTestBase {

    /** A new user with one 大众 car (carId 1), logged in. */
    public static JsonObject newUser(String phone) {
        JsonObject user = new JsonParser().parse("{\"mobile\": \"" + phone + "\", \"password\": \"123456\", \"username\": \"" + phone
                + "\", \"nickName\": \"测试车主\", \"cars\": [{\"carId\": 1, \"masterBrandId\": 1, \"masterBrandName\": \"大众\", \"carSeriesName\": \"朗逸\", \"carLicense\": \"京B"
                + phone.substring(6) + "\", \"isDefault\": 1}], \"services\": []}").getAsJsonObject();
        return addUserAndLogIn(user);
    }

    /** A record put into the user's services list, as a shop creates a work order. */
    public static JsonObject addService(JsonObject user, String json) {
        JsonObject o = new JsonParser().parse(json).getAsJsonObject();
        o.add("shopInfo", new JsonParser().parse("{\"merchantId\": 1, \"shopName\": \"嘉德汽修朝阳店\", \"shopMobile\": \"010-88880001\"}"));
        State.list(user, "services").add(o);
        return o;
    }

    public static ServiceFragment serviceTab() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ServiceFragment fragment = new ServiceFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return fragment;
    }

    public static ListView list(ServiceFragment tab) {
        return (ListView) tab.getView().findViewById(com.garbedor.pedestrian.R.id.serviceListView);
    }

    /** The row of this code on the Service tab, or -1. */
    public static int row(ServiceFragment tab, String code) {
        ListView list = list(tab);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof ServiceBean.DataEntity.OwnerServiceListEntity && code.equals(((ServiceBean.DataEntity.OwnerServiceListEntity) item).serviceCode)) {
                return i;
            }
        }
        return -1;
    }

    public static ServiceBean.DataEntity.OwnerServiceListEntity item(ServiceFragment tab, String code) {
        int row = row(tab, code);
        return row < 0 ? null : (ServiceBean.DataEntity.OwnerServiceListEntity) list(tab).getAdapter().getItem(row);
    }

    /** Builds the screen the given one started last (also for a result). */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).peekNextStartedActivity();
        shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Hands the result the child screen set back to the screen that started it. */
    public static void returnResult(Activity from, Activity child) {
        shadowOf(from).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }
}
