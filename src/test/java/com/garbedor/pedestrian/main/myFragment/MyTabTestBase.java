package com.garbedor.pedestrian.main.myFragment;

import com.garbedor.pedestrian.AppTestBase;
import com.garbedor.stubs.server.State;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * My-tab tests: each test works as a fresh user of its own, logged in, so the seeded user stays as
 * it is for the other tests.
 */
public abstract class MyTabTestBase extends AppTestBase {
    private static final AtomicInteger NEXT = new AtomicInteger(new Random().nextInt(9000000));

    /** A new registered user, logged in; its record in the server's state. */
    public static JsonObject newUser() {
        String phone = String.format("1391%07d", NEXT.getAndIncrement());
        JsonObject user = new JsonObject();
        user.addProperty("mobile", phone);
        user.addProperty("password", "123456");
        user.addProperty("username", phone);
        user.addProperty("nickName", "");
        user.addProperty("headPicUrl", "");
        user.addProperty("sex", 0);
        user.addProperty("birthDay", "");
        user.addProperty("birthdayUpdateCount", 0);
        return addUserAndLogIn(user);
    }

    public static JsonArray list(JsonObject user, String key) {
        synchronized (server.state) {
            return State.list(user, key);
        }
    }

    /** A MyFragmentView that records what the My tab would show. */
    public static class TabView implements MyFragmentView {
        public final List<Integer> counts = new ArrayList<>();
        public String userName;

        @Override public void setUserUri(String userUri) { }
        @Override public void setUserName(String userName) { this.userName = userName; }
        @Override public void setUserPhone(String userPhone) { }
        @Override public void getMessageCount(int messageCount) { counts.add(messageCount); }
        @Override public void setMyBonusInfo(String bonusOfYesterday, String accumulateBonus) { }
        @Override public void showToast(String msg) { }
        @Override public void showProgressDialog() { }
        @Override public void hideProgressDialog() { }
    }

    /** The unread count the My tab's presenter gets from the server now. */
    public static int unreadCount() {
        TabView view = new TabView();
        new MyFragmentPresenterImpl(view).getUnreadMessageCount();
        waitFor(() -> !view.counts.isEmpty());
        return view.counts.get(0);
    }
}
