package com.garbedor.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the app's server: the shop page and the diagnostician page (details, service
 * catalogue, reviews, follows, share, booking check). Reviews are the "comments" lists of the
 * shops and technicians; follows are the user's "follows" list of {followTarget, merchantId} (3)
 * or {followTarget, technicianId} (1).
 */
public class ShopEndpoints {

    public static void register(StubServer s) {
        State st = s.state;

        s.on("storeDetail", p -> {
            JsonObject shop = shop(st, p.get("merchantId"));
            JsonObject info = new JsonObject();
            info.add("merchantId", shop.get("merchantId"));
            info.add("shopName", shop.get("name"));
            info.add("shopAddress", shop.get("address"));
            info.add("shopBusinessTime", shop.get("businessHours"));
            info.add("signboardPic", shop.get("logo"));
            info.add("shopMobile", shop.get("shopMobile"));
            info.add("merchantName", shop.get("merchantName"));
            info.add("shopStatus", shop.get("shopStatus"));
            info.add("shopType", shop.get("shopType"));
            info.add("longitude", shop.get("longitude"));
            info.add("latitude", shop.get("latitude"));
            JsonArray technicians = new JsonArray();
            for (JsonObject t : technicians(st, State.str(shop, "merchantId"))) {
                JsonObject row = new JsonObject();
                row.add("technicianId", t.get("technicianId"));
                row.add("technicianName", t.get("name"));
                row.add("technicianPic", t.get("headPictureUrl"));
                row.add("type", t.get("type"));
                technicians.add(row);
            }
            int services = 0;
            for (JsonElement type : State.list(shop, "serviceProjects")) {
                services += State.list(type.getAsJsonObject(), "services").size();
            }
            JsonArray brands = new JsonArray();
            Map<String, JsonArray> byKey = new TreeMap<>();
            for (JsonElement e : State.list(shop, "majorCarBrands")) {
                JsonObject brand = e.getAsJsonObject().deepCopy();
                brand.remove("key");
                brand.addProperty("checked", 0);
                brands.add(brand);
                byKey.computeIfAbsent(State.str(e.getAsJsonObject(), "key"), k -> new JsonArray()).add(brand);
            }
            JsonArray brandList = new JsonArray();
            byKey.forEach((key, list) -> {
                JsonObject group = new JsonObject();
                group.addProperty("key", key);
                group.add("list", list);
                brandList.add(group);
            });
            JsonObject data = new JsonObject();
            double[] at = st.positions.get(p.get("ut"));
            data.addProperty("distance", StartEndpoints.distance(at == null ? Double.NaN : StartEndpoints.km(at[0], at[1], shop)));
            data.addProperty("followStatus", follow(st, p, 3, "merchantId", State.str(shop, "merchantId")) == null ? 0 : 1);
            figures(st, shop, data);
            data.addProperty("picturesNum", State.list(shop, "shopPictures").size() + State.list(shop, "stationPictures").size());
            data.addProperty("commonServiceNum", services);
            data.addProperty("majorCarBrandsNum", brands.size());
            data.add("shopPictures", State.list(shop, "shopPictures"));
            data.add("stationPictures", State.list(shop, "stationPictures"));
            data.add("shopInfo", info);
            data.add("technicians", technicians);
            data.add("stations", State.list(shop, "stations"));
            data.add("quickServices", State.list(shop, "quickServices"));
            data.add("shopPromises", State.list(shop, "shopPromises"));
            data.add("brandList", brandList);
            data.add("majorCarBrands", brands);
            return data;
        });

        // Refuses a paused (2) or offline (3) shop, or a technician of one; needs a user.
        s.on("canAppoint", p -> {
            p.user();
            JsonObject shop = p.num("target", 1) == 2
                    ? shop(st, State.str(technician(st, p.get("technicianId")), "merchantId"))
                    : shop(st, p.get("merchantId"));
            int status = shop.get("shopStatus").getAsInt();
            if (status == 2) {
                throw new Refusal("-1", "该店铺已暂停营业，暂不能预约");
            }
            if (status == 3) {
                throw new Refusal("-1", "该店铺已下线，暂不能预约");
            }
            return null;
        });

        s.on("userMerchantCommentRecord", p -> record(p, State.list(shop(st, p.get("merchantId")), "comments"), ReviewEndpoints.SHOP));

        s.on("userTechnicianCommentRecord", p -> record(p, State.list(technician(st, p.get("technicianId")), "comments"), ReviewEndpoints.TECHNICIAN));

        s.on("share", p -> {
            JsonObject links = st.db.getAsJsonObject("shareLinks");
            JsonObject data = new JsonObject();
            if (p.num("entryType", 1) == 2) {
                JsonObject t = technician(st, p.get("technicianId"));
                data.add("shareLogoUrl", t.get("headPictureUrl"));
                data.addProperty("linkUrl", State.str(links, "technician") + State.str(t, "technicianId"));
                data.addProperty("title", State.str(t, "name") + " - " + State.str(shop(st, State.str(t, "merchantId")), "name"));
                data.addProperty("content", "从业" + State.str(t, "entryYears") + "年，诊费" + State.str(t, "charge") + "元");
            } else {
                JsonObject shop = shop(st, p.get("merchantId"));
                data.add("shareLogoUrl", shop.get("logo"));
                data.addProperty("linkUrl", State.str(links, "shop") + State.str(shop, "merchantId"));
                data.add("title", shop.get("name"));
                data.add("content", shop.get("address"));
            }
            return data;
        });

        s.on("addFollow", p -> {
            JsonObject user = p.user();
            int target = p.num("followTarget", 3);
            String key = target == 1 ? "technicianId" : "merchantId";
            String id = target == 1 ? State.str(technician(st, p.get(key)), key) : State.str(shop(st, p.get(key)), key);
            if (follow(st, p, target, key, id) == null) {
                JsonObject follow = new JsonObject();
                follow.addProperty("followTarget", target);
                follow.addProperty(key, Long.parseLong(id));
                State.list(user, "follows").add(follow);
            }
            p.message = "关注成功";
            return null;
        });

        s.on("cancelFollow", p -> {
            JsonObject user = p.user();
            int target = p.num("followTarget", 3);
            String key = target == 1 ? "technicianId" : "merchantId";
            JsonObject follow = follow(st, p, target, key, p.get(key, ""));
            if (follow != null) {
                State.list(user, "follows").remove(follow);
            }
            p.message = "已取消关注";
            return null;
        });

        s.on("merchantCommentList", p -> comments(p, State.list(shop(st, p.get("merchantId")), "comments")));

        s.on("technicianCommentList", p -> comments(p, State.list(technician(st, p.get("technicianId")), "comments")));

        // Each label with its count, e.g. "技术专业(2)", in order of first use.
        s.on("technicianLabelsCount", p -> {
            JsonArray comments = State.list(technician(st, p.get("technicianId")), "comments");
            Map<String, Integer> counts = new java.util.LinkedHashMap<>();
            for (JsonElement c : comments) {
                for (JsonElement label : State.list(c.getAsJsonObject(), "labels")) {
                    counts.merge(label.getAsString(), 1, Integer::sum);
                }
            }
            JsonArray labels = new JsonArray();
            counts.forEach((label, n) -> labels.add(label + "(" + n + ")"));
            JsonObject data = new JsonObject();
            data.addProperty("totalCount", String.valueOf(comments.size()));
            data.addProperty("totalScore", String.valueOf(totalScore(comments)));
            data.add("labelsCount", labels);
            return data;
        });

        s.on("serviceProject", p -> {
            JsonArray types = new JsonArray();
            for (JsonElement e : State.list(shop(st, p.get("merchantId")), "serviceProjects")) {
                JsonObject type = new JsonObject();
                type.add("typeId", e.getAsJsonObject().get("typeId"));
                type.add("typeName", e.getAsJsonObject().get("typeName"));
                type.addProperty("totalCount", State.list(e.getAsJsonObject(), "services").size());
                types.add(type);
            }
            JsonObject data = new JsonObject();
            data.add("serviceProject", types);
            return data;
        });

        s.on("serviceList", p -> {
            JsonObject type = State.find(State.list(shop(st, p.get("merchantId")), "serviceProjects"), "typeId", p.get("typeId", ""));
            if (type == null) {
                throw new Refusal("-1", "该服务类型不存在");
            }
            JsonArray services = State.list(type, "services");
            int size = Math.max(1, p.num("itemsPerPage", 10));
            int from = (Math.max(1, p.num("currentPage", 1)) - 1) * size;
            JsonArray page = new JsonArray();
            for (int i = from; i < Math.min(services.size(), from + size); i++) {
                JsonObject service = services.get(i).getAsJsonObject().deepCopy();
                service.remove("steps");
                page.add(service);
            }
            JsonObject list = new JsonObject();
            list.add("listObj", page);
            list.addProperty("total", services.size());
            JsonObject data = new JsonObject();
            data.add("serviceList", list);
            return data;
        });

        s.on("serviceDetail", p -> {
            for (JsonElement shop : st.list("shops")) {
                for (JsonElement type : State.list(shop.getAsJsonObject(), "serviceProjects")) {
                    JsonObject service = State.find(State.list(type.getAsJsonObject(), "services"), "serviceId", p.get("serviceId", ""));
                    if (service != null) {
                        JsonObject data = new JsonObject();
                        data.add("serviceDetailList", State.list(service, "steps"));
                        return data;
                    }
                }
            }
            throw new Refusal("-1", "该服务不存在");
        });

        s.on("getDiagnosticianInfo", p -> {
            JsonObject t = technician(st, p.get("technicianId"));
            JsonObject shop = shop(st, State.str(t, "merchantId"));
            JsonObject data = new JsonObject();
            for (String key : new String[] {"technicianId", "merchantId", "name", "mobile", "headPictureUrl", "charge", "entryYears",
                    "realNameStatus", "shopType", "shopStatus", "qualificationsPictures", "skills", "serviceNum", "orderNum", "type"}) {
                data.add(key, t.get(key));
            }
            data.add("shopName", shop.get("name"));
            data.add("shopAddress", shop.get("address"));
            data.add("longitude", shop.get("longitude"));
            data.add("latitude", shop.get("latitude"));
            data.addProperty("commentCount", State.list(t, "comments").size());
            data.addProperty("score", totalScore(State.list(t, "comments")));
            data.addProperty("followStatus", follow(st, p, 1, "technicianId", State.str(t, "technicianId")) == null ? 0 : 1);
            return data;
        });
    }

    static JsonObject shop(State st, String merchantId) throws Refusal {
        JsonObject shop = State.find(st.list("shops"), "merchantId", merchantId == null ? "" : merchantId);
        if (shop == null) {
            throw new Refusal("-1", "该店铺不存在");
        }
        return shop;
    }

    static JsonObject technician(State st, String technicianId) throws Refusal {
        JsonObject t = State.find(st.list("technicians"), "technicianId", technicianId == null ? "" : technicianId);
        if (t == null) {
            throw new Refusal("-1", "该技师不存在");
        }
        return t;
    }

    static List<JsonObject> technicians(State st, String merchantId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : st.list("technicians")) {
            if (State.str(e.getAsJsonObject(), "merchantId").equals(merchantId)) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    /** The counts and score of a shop that its page and its list rows show, from its lists. */
    static void figures(State st, JsonObject shop, JsonObject into) {
        into.addProperty("stationNum", State.list(shop, "stations").size());
        into.addProperty("doctorNum", technicians(st, State.str(shop, "merchantId")).size());
        into.addProperty("commentNum", State.list(shop, "comments").size());
        into.addProperty("score", totalScore(State.list(shop, "comments")));
    }

    /** The user's follow of this target, or null (also when no user is logged in). */
    static JsonObject follow(State st, Params p, int target, String key, String id) {
        JsonObject user = st.userByToken(p.get("ut"));
        if (user == null) {
            return null;
        }
        for (JsonElement e : State.list(user, "follows")) {
            JsonObject f = e.getAsJsonObject();
            if (State.str(f, "followTarget").equals(String.valueOf(target)) && State.str(f, key).equals(id)) {
                return f;
            }
        }
        return null;
    }

    /**
     * Whether the user has a review of this kind (refType) among comments (hasComment, commentId),
     * with the count and score total. Work-order reviews and quick-service ratings are listed there
     * too, but are changed from their orders.
     */
    static JsonObject record(Params p, JsonArray comments, int refType) throws Refusal {
        JsonObject mine = null;
        for (JsonElement e : State.list(p.user(), "comments")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("refType").getAsInt() == refType && State.find(comments, "commentId", State.str(c, "commentId")) != null) {
                mine = c;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("hasComment", mine == null ? 0 : 1);
        data.addProperty("commentId", mine == null ? 0 : mine.get("commentId").getAsLong());
        data.addProperty("totalCount", String.valueOf(comments.size()));
        data.addProperty("totalScore", String.valueOf(totalScore(comments)));
        return data;
    }

    /** A shop's or technician's score (totalScore): the mean of its reviews' scores, rounded; 0 without reviews. */
    static int totalScore(JsonArray comments) {
        int total = 0;
        for (JsonElement c : comments) {
            total += c.getAsJsonObject().get("score").getAsInt();
        }
        return comments.size() == 0 ? 0 : Math.round((float) total / comments.size());
    }

    /**
     * Newest first, one page. scoreLimit above 0 keeps that score (10, 5); 0 or below keeps the
     * scores of 0 and below; no scoreLimit keeps all.
     */
    static JsonObject comments(Params p, JsonArray comments) {
        String limit = p.get("scoreLimit", "");
        List<JsonElement> kept = new ArrayList<>();
        for (int i = comments.size() - 1; i >= 0; i--) {
            int score = comments.get(i).getAsJsonObject().get("score").getAsInt();
            int l = limit.isEmpty() ? 0 : p.num("scoreLimit", 0);
            if (limit.isEmpty() || (l > 0 ? score == l : score <= 0)) {
                JsonObject row = new JsonObject();
                for (String key : new String[] {"customerName", "score", "content", "commentDateStr"}) {
                    row.add(key, comments.get(i).getAsJsonObject().get(key));
                }
                kept.add(row);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalCount", kept.size());
        data.add("commentList", p.page(kept));
        return data;
    }
}
