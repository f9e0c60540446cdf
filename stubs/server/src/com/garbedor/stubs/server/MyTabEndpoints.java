package com.garbedor.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the app's server: the My tab (profile, log out, feedback, follows, messages).
 */
public class MyTabEndpoints {

    public static void register(StubServer s) {
        State st = s.state;

        // Only the fields sent change; a birthday can be changed once (birthdayUpdateCount).
        s.on("updateUserInfo", p -> {
            JsonObject user = p.user();
            String birthDay = p.get("birthDay", "");
            if (!birthDay.isEmpty() && !birthDay.equals(State.str(user, "birthDay"))) {
                if (user.has("birthdayUpdateCount") && user.get("birthdayUpdateCount").getAsInt() >= 1) {
                    throw new Refusal("-1", "生日只能修改一次");
                }
                user.addProperty("birthDay", birthDay);
                user.addProperty("birthdayUpdateCount", 1);
            }
            for (String key : new String[] {"nickName", "headPicUrl"}) {
                if (!p.get(key, "").isEmpty()) {
                    user.addProperty(key, p.get(key));
                }
            }
            p.message = "保存成功";
            return null;
        });

        s.on("modifyUserName", p -> {
            JsonObject user = p.user();
            String nickName = p.get("nickName", "").trim();
            if (nickName.isEmpty()) {
                throw new Refusal("-1", "昵称不能为空");
            }
            user.addProperty("nickName", nickName);
            return null;
        });

        // sex: 1 male, 2 female, 0 not told.
        s.on("sexNumber", p -> {
            JsonObject user = p.user();
            int sex = p.num("sex", -1);
            if (sex < 0 || sex > 2) {
                throw new Refusal("-1", "性别参数错误");
            }
            user.addProperty("sex", sex);
            return null;
        });

        // Logging out forgets the token.
        s.on("exit", p -> {
            p.user();
            st.forgetToken(p.get("ut"));
            return null;
        });

        s.on("saveSuggestion", p -> {
            String content = p.get("content", "").trim();
            if (content.isEmpty()) {
                throw new Refusal("-1", "请输入反馈内容");
            }
            JsonObject suggestion = new JsonObject();
            suggestion.addProperty("content", content);
            suggestion.addProperty("mobile", p.get("mobile", ""));
            suggestion.addProperty("type", p.num("type", 0));
            JsonObject user = st.userByToken(p.get("ut"));
            suggestion.addProperty("user", user == null ? "" : State.str(user, "mobile"));
            st.list("suggestions").add(suggestion);
            p.message = "提交成功";
            return null;
        });

        s.on("getFollowList", p -> {
            String target = p.get("followTarget", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : State.list(p.user(), "follows")) {
                JsonObject follow = e.getAsJsonObject();
                if (State.str(follow, "followTarget").equals(target)) {
                    rows.add(row(st, follow));
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("totalCount", rows.size());
            data.add("followList", p.page(rows));
            return data;
        });

        // The user's messages, newest first.
        s.on("messageList", p -> {
            List<JsonObject> messages = new ArrayList<>();
            for (JsonElement e : State.list(p.user(), "messages")) {
                messages.add(e.getAsJsonObject());
            }
            messages.sort(Comparator.comparingLong(m -> -m.get("sendTime").getAsLong()));
            JsonObject data = new JsonObject();
            data.addProperty("totalCount", messages.size());
            data.add("messages", p.page(messages));
            return data;
        });

        // messageUserId is the id of the user's message record; unreadMessageCount counts isRead 0.
        s.on("readMessage", p -> {
            JsonObject message = State.find(State.list(p.user(), "messages"), "id", p.get("messageUserId", ""));
            if (message == null) {
                throw new Refusal("-1", "消息不存在");
            }
            message.addProperty("isRead", 1);
            message.addProperty("isNewMessage", 0);
            return null;
        });
    }

    /** A follow as a list row; it takes what it lacks from the technician's or the shop's record. */
    private static JsonObject row(State st, JsonObject follow) {
        JsonObject row = follow.deepCopy();
        String target = State.str(follow, "followTarget");
        JsonObject tech = "1".equals(target) ? State.find(st.list("technicians"), "technicianId", State.str(follow, "technicianId")) : null;
        JsonObject shop = State.find(st.list("shops"), "merchantId", State.str(tech != null ? tech : follow, "merchantId"));
        if (tech != null) {
            fill(row, "technicianName", tech.get("name"));
            fill(row, "headPicUrl", tech.get("headPictureUrl"));
            fill(row, "totalScore", new JsonPrimitive(ShopEndpoints.totalScore(State.list(tech, "comments"))));
        }
        if (("3".equals(target) || tech != null) && shop != null) {
            fill(row, "shopName", shop.get("name"));
            fill(row, "shopAddress", shop.get("address"));
            fill(row, "totalScore", new JsonPrimitive(ShopEndpoints.totalScore(State.list(shop, "comments"))));
        }
        return row;
    }

    private static void fill(JsonObject row, String key, JsonElement value) {
        if (!row.has(key)) {
            row.add(key, value);
        }
    }
}
