package com.garbedor.pedestrian.businessModule.carManager;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.garbedor.pedestrian.AppTestBase;
import com.garbedor.pedestrian.R;
import com.garbedor.stubs.server.State;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Base of the car screens' tests: a fresh logged-in owner per test, and screen-driving helpers. */
public abstract class CarTestBase extends AppTestBase {

    private static long nextPhone = 13970000000L;

    /** A newly registered user with no car, logged in. */
    protected static JsonObject newOwner() {
        JsonObject user = new JsonObject();
        user.addProperty("mobile", String.valueOf(++nextPhone));
        user.addProperty("password", "123456");
        user.add("cars", new JsonArray());
        return addUserAndLogIn(user);
    }

    /** Gives the owner a copy of the seeded user's car with the plate 京A + rest. */
    protected static void giveCar(JsonObject owner, int carId, String rest) {
        synchronized (server.state) {
            JsonObject car = server.state.user(USER_PHONE).getAsJsonArray("cars").get(0).getAsJsonObject().deepCopy();
            car.addProperty("carId", carId);
            car.addProperty("license", rest);
            car.addProperty("carLicense", "京A" + rest);
            owner.getAsJsonArray("cars").add(car);
        }
    }

    protected static List<String> plates(JsonObject owner) {
        List<String> plates = new ArrayList<String>();
        synchronized (server.state) {
            for (int i = 0; i < owner.getAsJsonArray("cars").size(); i++) {
                plates.add(State.str(owner.getAsJsonArray("cars").get(i).getAsJsonObject(), "carLicense"));
            }
        }
        return plates;
    }

    /** Starts, as Android would, the activity that from has just started. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("not started: " + type.getSimpleName());
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits for the list's rows and taps the one at this position (counting header rows). */
    protected static void tapRow(final AdapterView<?> list, int position) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        list.performItemClick(null, position, list.getItemIdAtPosition(position));
    }

    protected static int rows(ListView list) {
        return list.getAdapter() == null ? 0 : list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    @SuppressWarnings("unchecked")
    protected static <T extends View> T v(Activity activity, int id) {
        return (T) activity.findViewById(id);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Types on the VIN screen's own keyboard: its grid of keys, and U to Z below it. */
    protected static void typeVin(Activity vin, String chars) {
        GridView keys = v(vin, R.id.gv_keyboard);
        v(vin, R.id.et_input_vin).performClick();
        for (char c : chars.toCharArray()) {
            if (c >= 'U' && c <= 'Z') {
                v(vin, new int[]{R.id.tv_u, R.id.tv_v, R.id.tv_w, R.id.tv_x, R.id.tv_y, R.id.tv_z}[c - 'U']).performClick();
            } else {
                for (int i = 0; i < keys.getCount(); i++) {
                    if (keys.getItemAtPosition(i).equals(String.valueOf(c))) {
                        keys.performItemClick(null, i, i);
                    }
                }
            }
        }
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
