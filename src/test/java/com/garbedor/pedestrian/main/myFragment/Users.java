package com.garbedor.pedestrian.main.myFragment;

import com.garbedor.pedestrian.AppTestBase;
import com.garbedor.stubs.server.State;
import com.garbedor.stubs.server.StubServer;
import com.google.gson.JsonObject;

/**
 * Test users for the review and complaint tests: each a new, logged-in user holding copies of
 * the seeded user's finished orders and handled complaint, so tests do not see each other's writes.
 */
public class Users {
    private static int next = 0;

    /** Logs a new user in and answers the server's record of it. */
    public static JsonObject fresh(StubServer server) {
        JsonObject seeded = server.state.user(AppTestBase.USER_PHONE);
        JsonObject user = new JsonObject();
        String phone = String.format("1398%07d", next++);
        user.addProperty("mobile", phone);
        user.addProperty("password", "123456");
        user.addProperty("nickName", "");
        user.add("orders", seeded.get("orders").deepCopy());
        user.add("complaints", seeded.get("complaints").deepCopy());
        return AppTestBase.addUserAndLogIn(user);
    }

    public static JsonObject order(JsonObject user, String orderCode) {
        return State.find(user.getAsJsonArray("orders"), "orderCode", orderCode);
    }
}
