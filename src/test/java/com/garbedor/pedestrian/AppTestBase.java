package com.garbedor.pedestrian;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.garbedor.request.ODYHttpClient;
import com.garbedor.stubs.server.StubServer;
import com.google.gson.JsonObject;
import com.loopj.android.http.AsyncHttpClient;

import org.apache.http.client.protocol.RequestProxyAuthentication;
import org.apache.http.impl.client.DefaultHttpClient;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Base of the app's tests: the server stand-in runs on the port the app's base-address setting
 * names, and the helpers let the app's real HTTP calls come back on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    public static final String USER_PHONE = "13800000001";
    public static final String USER_PASSWORD = "123456";
    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            server = new StubServer(StubServer.DEFAULT_PORT);
            server.start();
        }
        // The library shares one HttpContext among all its requests at once. Under the JVM's
        // httpclient, two of its steps read the connection from that shared context, and so may
        // take a concurrent request's connection after it was released ("Connection has been shut
        // down"). Neither applies here: no proxy, no TLS.
        ODYHttpClient.getInstance();
        Field client = ODYHttpClient.class.getDeclaredField("client");
        client.setAccessible(true);
        DefaultHttpClient http = (DefaultHttpClient) ((AsyncHttpClient) client.get(null)).getHttpClient();
        http.removeRequestInterceptorByClass(RequestProxyAuthentication.class);
        http.setUserTokenHandler(context -> null);
    }

    /**
     * ButterKnife's bound clicks switch themselves off until a post on the main looper runs;
     * Robolectric drops pending posts between tests, so each test starts with them on.
     */
    @Before
    public void enableBoundClicks() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Runs the main looper at least once and until the condition holds (10 s at most); fails otherwise. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        do {
            idle(20);
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
        } while (!condition.getAsBoolean());
    }

    /** Runs the main looper for the given real time, so pending replies are delivered. */
    public static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
    }

    /**
     * Hands a location fix to a LocationDao as the AMap client would (no fix can be had here):
     * found in the given object's field of that name.
     */
    public static void deliverLocationFix(Object owner, String field, String city, double latitude, double longitude) throws Exception {
        Field daoField = owner.getClass().getDeclaredField(field);
        daoField.setAccessible(true);
        Object dao = daoField.get(owner);
        Field listenerField = dao.getClass().getDeclaredField("resultListener");
        listenerField.setAccessible(true);
        AMapLocation fix = new AMapLocation("network");
        fix.setCity(city);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        ((AMapLocationListener) listenerField.get(dao)).onLocationChanged(fix);
    }

    /** Puts a new user on the server and logs it in; answers its record in the server's state. */
    public static JsonObject addUserAndLogIn(JsonObject user) {
        synchronized (server.state) {
            server.state.list("users").add(user);
        }
        loginAs(user.get("mobile").getAsString());
        return user;
    }

    /** A fresh user with only a phone, logged in. */
    public static void loginNewUser(String phone) {
        JsonObject user = new JsonObject();
        user.addProperty("mobile", phone);
        addUserAndLogIn(user);
    }

    /** Logs the given user in as the app stores a login, without the login screen. */
    public static void loginAs(String phone) {
        PedestrianApplication.putValueByKey("token", server.state.newToken(phone));
        PedestrianApplication.putValueByKey("login_state", true);
        PedestrianApplication.putValueByKey("loginPhone", phone);
    }
}
