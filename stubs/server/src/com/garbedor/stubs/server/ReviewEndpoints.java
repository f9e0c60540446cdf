package com.garbedor.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Stand-in for the app's server: reviews (my reviews; reviewing a shop, a work order, a
 * technician, a quick service). A review is kept in the user's "comments" (refType 1 shop,
 * 2 technician, 3 work order, 4 quick service) and, as {commentId, content, customerName, score,
 * commentDateStr, mobile, labels}, in the "comments" of the shop and of the technician it rates.
 * A review can be changed once (canEdit 1, then 0).
 */
public class ReviewEndpoints {

    static final int SHOP = 1, TECHNICIAN = 2, WORK_ORDER = 3, FAST = 4;
    private static final int[] SCORES = {-10, -5, 0, 5, 10};
    private static int nextId = 1;

    public static void register(StubServer s) {
        State st = s.state;

        s.on("myCommentList", p -> {
            JsonArray comments = State.list(p.user(), "comments");
            JsonObject data = new JsonObject();
            data.addProperty("totalCount", comments.size());
            data.add("commentList", p.page(comments));
            return data;
        });

        s.on("initMerchantComment", p -> {
            JsonObject user = p.user();
            JsonObject shop = shop(st, p.get("merchantId", ""));
            JsonObject old = comment(user, SHOP, "commentId", p.get("commentId", "-"));
            JsonObject data = new JsonObject();
            data.add("merchantId", shop.get("merchantId"));
            data.add("shopName", shop.get("name"));
            JsonArray roles = new JsonArray();
            roles.add(role(st, SHOP, shop.get("merchantId"), State.str(shop, "name"), State.str(shop, "logo"), "门店"));
            return form(data, roles, old);
        });

        s.on("initWorkOrderComment", p -> {
            JsonObject user = p.user();
            JsonObject order = order(user, p.get("workOrderCode", ""), 10);
            JsonObject shopInfo = order.getAsJsonObject("shopInfo");
            JsonObject data = new JsonObject();
            data.add("merchantId", shopInfo.get("merchantId"));
            data.add("shopName", shopInfo.get("shopName"));
            data.add("workOrderCode", order.get("orderCode"));
            JsonArray roles = new JsonArray();
            roles.add(role(st, SHOP, shopInfo.get("merchantId"), State.str(shopInfo, "shopName"), State.str(shopInfo, "signboardPic"), "门店"));
            if (order.has("technicianId")) {
                roles.add(role(st, TECHNICIAN, order.get("technicianId"), State.str(order, "technicianName"), State.str(order, "technicianPic"), "技师"));
            }
            return form(data, roles, comment(user, WORK_ORDER, "commentId", p.get("commentId", "-")));
        });

        s.on("addMerchantComment", p -> saveRoles(st, p, SHOP, false));
        s.on("updateMerchantComment", p -> saveRoles(st, p, SHOP, true));
        s.on("addWorkOrderComment", p -> saveRoles(st, p, WORK_ORDER, false));
        s.on("updateWorkOrderComment", p -> saveRoles(st, p, WORK_ORDER, true));

        s.on("initTechnicianComment", p -> {
            JsonObject user = p.user();
            JsonObject tech = technician(st, p.get("technicianId", ""));
            JsonObject role = role(st, TECHNICIAN, tech.get("technicianId"), State.str(tech, "name"), State.str(tech, "headPictureUrl"), "技师");
            JsonObject old = comment(user, TECHNICIAN, "technicianId", State.str(tech, "technicianId"));
            role.addProperty("canEdit", 1);
            role.addProperty("content", "");
            role.addProperty("success", 1);
            role.addProperty("id", "");
            if (old != null) {
                fill(role, old.getAsJsonArray("commentRoles").get(0).getAsJsonObject());
                role.add("commentId", old.get("commentId"));
                role.add("content", old.get("content"));
                role.add("canEdit", old.get("canEdit"));
            }
            return role;
        });

        s.on("addTechnicianComment", p -> saveTechnician(st, p, false));
        s.on("updateTechnicianComment", p -> saveTechnician(st, p, true));

        s.on("initFastServiceComment", p -> {
            JsonObject user = p.user();
            JsonObject order = order(user, p.get("workOrderCode", ""), 11);
            JsonObject shopInfo = order.getAsJsonObject("shopInfo");
            JsonObject old = comment(user, FAST, "commentId", p.get("commentId", "-"));
            JsonObject data = new JsonObject();
            data.add("merchantId", shopInfo.get("merchantId"));
            data.add("shopName", shopInfo.get("shopName"));
            data.add("shopHeadPic", shopInfo.get("signboardPic"));
            data.add("workOrderCode", order.get("orderCode"));
            data.addProperty("fastServiceName", serviceNames(order));
            data.add("scoreList", scoreList());
            data.addProperty("content", "");
            JsonObject oldRole = old == null ? null : old.getAsJsonArray("commentRoles").get(0).getAsJsonObject();
            data.addProperty("scoreLevel", oldRole == null ? 0 : oldRole.get("scoreLevel").getAsInt());
            data.addProperty("score", oldRole == null ? 0 : oldRole.get("score").getAsInt());
            return data;
        });

        s.on("addFastServiceComment", p -> saveFast(st, p, false));
        s.on("updateFastServiceComment", p -> saveFast(st, p, true));
    }

    /** The review form: data with the roles (the old review's scores, labels and text when given). */
    private static JsonObject form(JsonObject data, JsonArray roles, JsonObject old) {
        data.addProperty("content", "");
        data.addProperty("canEdit", 1);
        if (old != null) {
            JsonArray oldRoles = old.getAsJsonArray("commentRoles");
            for (int i = 0; i < roles.size() && i < oldRoles.size(); i++) {
                fill(roles.get(i).getAsJsonObject(), oldRoles.get(i).getAsJsonObject());
            }
            data.add("content", old.get("content"));
            data.add("canEdit", old.get("canEdit"));
        }
        for (JsonElement r : roles) {
            r.getAsJsonObject().add("canEdit", data.get("canEdit"));
        }
        data.add("commentRoles", roles);
        return data;
    }

    /** A blank role: score levels 1-5 and the labels of its kind, none chosen. */
    private static JsonObject role(State st, int refType, JsonElement refId, String name, String pic, String typeName) {
        JsonObject role = new JsonObject();
        role.addProperty("id", 0);
        role.add("refId", refId);
        role.addProperty("refType", refType);
        role.addProperty("refName", name);
        role.addProperty("refHeadPic", pic);
        role.addProperty("refTypeName", typeName);
        role.addProperty("score", 0);
        role.addProperty("scoreLevel", 0);
        role.add("scoreList", scoreList());
        JsonArray labels = new JsonArray();
        for (JsonElement e : State.list(st.db.getAsJsonObject("commentLabels"), refType == SHOP ? "shop" : "technician")) {
            JsonObject label = e.getAsJsonObject().deepCopy();
            label.addProperty("isSelected", 0);
            label.addProperty("canEdit", 1);
            labels.add(label);
        }
        role.add("labelList", labels);
        return role;
    }

    /** Copies a stored role's score, level and chosen labels onto a blank role. */
    private static void fill(JsonObject role, JsonObject old) {
        role.add("score", old.get("score"));
        role.add("scoreLevel", old.get("scoreLevel"));
        for (JsonElement label : role.getAsJsonArray("labelList")) {
            JsonObject l = label.getAsJsonObject();
            if (State.find(State.list(old, "labelList"), "labelId", State.str(l, "labelId")) != null) {
                l.addProperty("isSelected", 1);
            }
        }
    }

    /** Shop or work-order review: {orderCode, commentRoles, content, merchantId[, commentId]}. */
    private static Object saveRoles(State st, Params p, int refType, boolean update) throws Refusal {
        JsonObject user = p.user();
        JsonObject in = input(p);
        String orderCode = State.str(in, "orderCode");
        JsonArray roles = new JsonArray();
        for (JsonElement e : State.list(in, "commentRoles")) {
            JsonObject r = e.getAsJsonObject();
            JsonObject role = new JsonObject();
            for (String key : new String[] {"id", "refId", "refType", "refName", "refHeadPic", "refTypeName"}) {
                role.add(key, r.get(key));
            }
            level(role, r.has("scoreLevel") ? r.get("scoreLevel").getAsInt() : 0);
            role.add("labelList", labels(State.list(r, "labelList")));
            roles.add(role);
        }
        if (roles.size() == 0) {
            throw new Refusal("-1", "请选择评分");
        }
        JsonObject comment;
        if (update) {
            comment = editable(user, refType, State.str(in, "commentId"));
        } else if (refType == SHOP) {
            JsonObject shop = shop(st, State.str(in, "merchantId"));
            if (comment(user, SHOP, "merchantId", State.str(shop, "merchantId")) != null) {
                throw new Refusal("-1", "您已评价过该门店");
            }
            comment = create(user, SHOP, State.str(shop, "name"));
            comment.addProperty("merchantId", State.str(shop, "merchantId"));
        } else {
            JsonObject order = order(user, orderCode, 10);
            if (comment(user, WORK_ORDER, "orderCode", orderCode) != null) {
                throw new Refusal("-1", "该订单已评价");
            }
            JsonObject shopInfo = order.getAsJsonObject("shopInfo");
            comment = create(user, WORK_ORDER, State.str(shopInfo, "shopName"));
            comment.addProperty("orderCode", orderCode);
            comment.addProperty("merchantId", State.str(shopInfo, "merchantId"));
            order.addProperty("canComment", 0);
        }
        comment.add("commentRoles", roles);
        comment.addProperty("content", State.str(in, "content"));
        comment.addProperty("score", State.str(roles.get(0).getAsJsonObject(), "score"));
        comment.addProperty("commentDateStr", now());
        for (JsonElement r : roles) {
            JsonObject role = r.getAsJsonObject();
            JsonObject target = role.get("refType").getAsInt() == TECHNICIAN
                    ? technicianOrNull(st, State.str(role, "refId")) : shopOrNull(st, State.str(role, "refId"));
            if (target != null) {
                publish(user, target, comment, role);
            }
        }
        return null;
    }

    /** Technician review: {id, scoreLevel, refId, refType, labelList, content}. */
    private static Object saveTechnician(State st, Params p, boolean update) throws Refusal {
        JsonObject user = p.user();
        JsonObject in = input(p);
        JsonObject tech = technician(st, State.str(in, "refId"));
        JsonObject role = role(st, TECHNICIAN, tech.get("technicianId"), State.str(tech, "name"), State.str(tech, "headPictureUrl"), "技师");
        role.remove("scoreList");
        level(role, in.has("scoreLevel") ? in.get("scoreLevel").getAsInt() : 0);
        role.add("labelList", labels(State.list(in, "labelList")));
        JsonObject comment;
        if (update) {
            comment = editable(user, TECHNICIAN, State.str(in, "id"));
        } else {
            if (comment(user, TECHNICIAN, "technicianId", State.str(tech, "technicianId")) != null) {
                throw new Refusal("-1", "您已评价过该技师");
            }
            JsonObject shop = shopOrNull(st, State.str(tech, "merchantId"));
            comment = create(user, TECHNICIAN, shop == null ? "" : State.str(shop, "name"));
            comment.add("technicianId", tech.get("technicianId"));
            comment.addProperty("merchantId", State.str(tech, "merchantId"));
        }
        JsonArray roles = new JsonArray();
        roles.add(role);
        comment.add("commentRoles", roles);
        comment.addProperty("content", State.str(in, "content"));
        comment.addProperty("score", State.str(role, "score"));
        comment.addProperty("commentDateStr", now());
        publish(user, tech, comment, role);
        return null;
    }

    /** Quick-service rating: {orderCode, scoreLevel[, commentId]}. */
    private static Object saveFast(State st, Params p, boolean update) throws Refusal {
        JsonObject user = p.user();
        JsonObject in = input(p);
        JsonObject order = order(user, State.str(in, "orderCode"), 11);
        JsonObject shopInfo = order.getAsJsonObject("shopInfo");
        JsonObject role = new JsonObject();
        role.add("refId", shopInfo.get("merchantId"));
        role.addProperty("refType", SHOP);
        role.addProperty("refName", serviceNames(order));
        role.addProperty("refTypeName", "快速服务");
        level(role, in.has("scoreLevel") ? in.get("scoreLevel").getAsInt() : 0);
        role.add("labelList", new JsonArray());
        JsonObject comment;
        if (update) {
            comment = editable(user, FAST, State.str(in, "commentId"));
        } else {
            if (comment(user, FAST, "orderCode", State.str(order, "orderCode")) != null) {
                throw new Refusal("-1", "该订单已评价");
            }
            comment = create(user, FAST, State.str(shopInfo, "shopName"));
            comment.add("orderCode", order.get("orderCode"));
            comment.addProperty("merchantId", State.str(shopInfo, "merchantId"));
            order.addProperty("canComment", 0);
        }
        JsonArray roles = new JsonArray();
        roles.add(role);
        comment.add("commentRoles", roles);
        comment.addProperty("content", "");
        comment.addProperty("score", State.str(role, "score"));
        comment.addProperty("commentDateStr", now());
        JsonObject shop = shopOrNull(st, State.str(shopInfo, "merchantId"));
        if (shop != null) {
            publish(user, shop, comment, role);
        }
        p.message = "评价成功";
        return null;
    }

    /** Sets scoreLevel and its score; a level outside 1-5 (no score chosen) is refused. */
    private static void level(JsonObject role, int level) throws Refusal {
        if (level < 1 || level > 5) {
            throw new Refusal("-1", "请选择评分");
        }
        role.addProperty("scoreLevel", level);
        role.addProperty("score", SCORES[level - 1]);
    }

    /** The chosen labels (isSelected not 0), at most three. */
    private static JsonArray labels(JsonArray all) throws Refusal {
        JsonArray chosen = new JsonArray();
        for (JsonElement e : all) {
            JsonObject l = e.getAsJsonObject();
            if (!State.str(l, "isSelected").equals("0") && !State.str(l, "isSelected").isEmpty()) {
                JsonObject label = new JsonObject();
                label.add("labelId", l.get("labelId"));
                label.add("labelName", l.get("labelName"));
                label.addProperty("isSelected", 1);
                chosen.add(label);
            }
        }
        if (chosen.size() > 3) {
            throw new Refusal("-1", "最多只能选择三个标签");
        }
        return chosen;
    }

    /** A new review at the head of the user's list. */
    private static JsonObject create(JsonObject user, int refType, String shopName) {
        JsonObject comment = new JsonObject();
        comment.addProperty("commentId", nextId++);
        comment.addProperty("refType", refType);
        comment.addProperty("shopName", shopName);
        comment.addProperty("canEdit", 1);
        prepend(State.list(user, "comments"), comment);
        return comment;
    }

    /** The user's review to change; one change is allowed, after it canEdit is 0. */
    private static JsonObject editable(JsonObject user, int refType, String commentId) throws Refusal {
        JsonObject comment = comment(user, refType, "commentId", commentId);
        if (comment == null) {
            throw new Refusal("-1", "评价不存在");
        }
        if (State.str(comment, "canEdit").equals("0")) {
            throw new Refusal("-1", "该评价已修改过，不能再修改");
        }
        comment.addProperty("canEdit", 0);
        return comment;
    }

    /** Puts (or replaces) the review as the shop's or technician's list entry; a new one goes last, as the newest. */
    private static void publish(JsonObject user, JsonObject target, JsonObject comment, JsonObject role) {
        JsonArray list = State.list(target, "comments");
        JsonObject entry = State.find(list, "commentId", State.str(comment, "commentId"));
        if (entry == null) {
            entry = new JsonObject();
            list.add(entry);
        }
        entry.add("commentId", comment.get("commentId"));
        entry.add("content", comment.get("content"));
        String name = State.str(user, "nickName");
        String mobile = State.str(user, "mobile");
        entry.addProperty("customerName", name.isEmpty() ? mobile.substring(0, 3) + "****" + mobile.substring(7) : name);
        entry.add("score", role.get("score"));
        entry.add("scoreLevel", role.get("scoreLevel"));
        entry.add("commentDateStr", comment.get("commentDateStr"));
        entry.addProperty("mobile", mobile);
        JsonArray names = new JsonArray();
        for (JsonElement l : role.getAsJsonArray("labelList")) {
            names.add(l.getAsJsonObject().get("labelName"));
        }
        entry.add("labels", names);
    }

    /** Puts o first in list. */
    static void prepend(JsonArray list, JsonObject o) {
        list.add(o);
        for (int i = list.size() - 1; i > 0; i--) {
            list.set(i, list.get(i - 1));
        }
        list.set(0, o);
    }

    private static JsonObject input(Params p) throws Refusal {
        try {
            return new JsonParser().parse(p.get("inputParamJson", "{}")).getAsJsonObject();
        } catch (JsonParseException | IllegalStateException e) {
            throw new Refusal("-1", "参数错误");
        }
    }

    /** The user's review of this kind whose field key reads as value, or null. */
    private static JsonObject comment(JsonObject user, int refType, String key, String value) {
        for (JsonElement e : State.list(user, "comments")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("refType").getAsInt() == refType && State.str(c, key).equals(value)) {
                return c;
            }
        }
        return null;
    }

    /** The user's finished order of this type (10 maintenance, 11 quick service). */
    static JsonObject order(JsonObject user, String orderCode, int type) throws Refusal {
        JsonObject order = State.find(State.list(user, "orders"), "orderCode", orderCode);
        if (order == null || order.get("type").getAsInt() != type) {
            throw new Refusal("-1", "订单不存在");
        }
        if (order.get("status").getAsInt() != 15) {
            throw new Refusal("-1", "订单未完成，暂不能评价");
        }
        return order;
    }

    static JsonObject shopOrNull(State st, String merchantId) {
        return State.find(st.list("shops"), "merchantId", merchantId);
    }

    static JsonObject shop(State st, String merchantId) throws Refusal {
        JsonObject shop = shopOrNull(st, merchantId);
        if (shop == null) {
            throw new Refusal("-1", "门店不存在");
        }
        return shop;
    }

    /** The technician, from the top-level "technicians" or a shop's "technicians". */
    static JsonObject technicianOrNull(State st, String technicianId) {
        List<JsonArray> lists = new ArrayList<>();
        lists.add(st.list("technicians"));
        for (JsonElement shop : st.list("shops")) {
            if (shop.getAsJsonObject().has("technicians")) {
                lists.add(shop.getAsJsonObject().getAsJsonArray("technicians"));
            }
        }
        for (JsonArray list : lists) {
            JsonObject tech = State.find(list, "technicianId", technicianId);
            if (tech != null) {
                return tech;
            }
        }
        return null;
    }

    static JsonObject technician(State st, String technicianId) throws Refusal {
        JsonObject tech = technicianOrNull(st, technicianId);
        if (tech == null) {
            throw new Refusal("-1", "技师不存在");
        }
        return tech;
    }

    private static String serviceNames(JsonObject order) {
        StringBuilder names = new StringBuilder();
        for (JsonElement e : State.list(order, "serviceItems")) {
            names.append(names.length() == 0 ? "" : "、").append(State.str(e.getAsJsonObject(), "serviceName"));
        }
        return names.toString();
    }

    private static JsonArray scoreList() {
        JsonArray list = new JsonArray();
        for (int score : SCORES) {
            list.add(score);
        }
        return list;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
