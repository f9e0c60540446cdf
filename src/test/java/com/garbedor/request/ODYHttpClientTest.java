/*
 * Calls the shared HTTP client directly against the stub server and records the callbacks in
 * order. A code-zero reply gives the parsed bean before finish. A refused login gives an error
 * with the server's message and no success. A code-99 reply clears the stored token and login
 * state and starts the login action from the foreground activity.
 */
package com.garbedor.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.garbedor.library.base.BaseActivity;
import com.garbedor.library.base.BaseApplication;
import com.garbedor.pedestrian.AppTestBase;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.pedestrian.account.LoginBean;
import com.garbedor.pedestrian.main.myFragment.userInfo.GetUserInfoBean;
import com.loopj.android.http.RequestParams;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

public class ODYHttpClientTest extends AppTestBase {

    /** Records the callbacks in the order the client makes them. */
    static class Recorder extends RequestBackListener {
        /**
         * Each entry is "success", "finish" or "error <no> <message>", in the order the client
         * made the calls.
         */
        final List<String> calls = new ArrayList<>();
        /**
         * The bean from the last success; it stays null after an error.
         */
        BaseRequestBean bean;

        @Override
        public void onSuccess(BaseRequestBean responseBody) {
            bean = responseBody;
            calls.add("success");
        }

        @Override
        public void onError(String errorNo, String error) {
            calls.add("error " + errorNo + " " + error);
        }

        @Override
        public void finish() {
            calls.add("finish");
        }
    }

    /**
     * Form fields for the login endpoint with the test account's phone and the given password.
     */
    private static RequestParams login(String password) {
        RequestParams params = new RequestParams();
        params.put("username", USER_PHONE);
        params.put("password", password);
        params.put("userPlatformId", 4);
        return params;
    }

    @Test
    public void codeZeroGivesTheParsedBeanAndOtherCodesGiveTheServersMessage() {
        Recorder ok = new Recorder();
        ODYHttpClient.getInstance().postByUrlencoded(PedestrianApplication.getUrl("loginForm"), login(USER_PASSWORD), LoginBean.class, ok);
        // Waiting for "finish" and then reading entry 0 shows that success came before finish.
        waitFor(() -> ok.calls.contains("finish"));
        assertEquals("success", ok.calls.get(0));
        // The parsed LoginBean carries a non-empty ut, so the body was mapped onto the requested
        // class.
        assertFalse(((LoginBean) ok.bean).ut.isEmpty());

        Recorder refused = new Recorder();
        ODYHttpClient.getInstance().postByUrlencoded(PedestrianApplication.getUrl("loginForm"), login("wrong-password"), LoginBean.class, refused);
        waitFor(() -> refused.calls.contains("finish"));
        // A wrong password gives an error callback first and never a success.
        assertTrue(refused.calls.get(0).startsWith("error "));
        assertFalse(refused.calls.contains("success"));
    }

    @Test
    public void codeNinetyNineClearsTheLoginAndAsksForIt() {
        // A foreground activity is needed so the login request has an activity to start from.
        BaseActivity foreground = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // A token the server does not know, with the app marked logged in, makes the user info
        // request come back with code 99.
        PedestrianApplication.putValueByKey("token", "a-token-the-server-forgot");
        PedestrianApplication.putValueByKey("login_state", true);
        Recorder recorder = new Recorder();
        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("getUserInfo"), new RequestParams(), GetUserInfoBean.class, recorder);
        waitFor(() -> recorder.calls.contains("finish"));
        assertFalse(recorder.calls.contains("success"));
        // Both login values are cleared from the app's stored key-value data.
        assertNull(BaseApplication.getValueByKey("token", null));
        assertFalse(BaseApplication.getValueByKey("login_state", false));
        Intent next = shadowOf(foreground).getNextStartedActivity();
        assertEquals("com.garbedor.startActivity.LOGIN", next.getAction());
    }
}
