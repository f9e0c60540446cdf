package com.garbedor.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the app's server: the home tab's city list and H5 pages (with their add-to-cart
 * call), the search screens (hot words, the user's search history, diagnosticians) and the call
 * record of a shop's phone.
 */
public class HomeSearchEndpoints {

    public static void register(StubServer s) {
        State st = s.state;

        // The cities under their index letter, letters in order.
        s.on("areaGroupList", p -> {
            Map<String, JsonArray> groups = new TreeMap<>();
            for (JsonElement e : st.list("cities")) {
                JsonObject city = e.getAsJsonObject();
                groups.computeIfAbsent(State.str(city, "letter"), k -> new JsonArray()).add(area(city));
            }
            JsonArray list = new JsonArray();
            groups.forEach((key, cities) -> {
                JsonObject group = new JsonObject();
                group.addProperty("key", key);
                group.add("list", cities);
                list.add(group);
            });
            JsonObject data = new JsonObject();
            data.add("areaGroupList", list);
            return data;
        });

        // The cities whose name has the keyword.
        s.on("areaList", p -> {
            String keyword = p.get("keyword", "");
            JsonArray list = new JsonArray();
            for (JsonElement e : st.list("cities")) {
                if (!keyword.isEmpty() && State.str(e.getAsJsonObject(), "name").contains(keyword)) {
                    list.add(area(e.getAsJsonObject()));
                }
            }
            JsonObject data = new JsonObject();
            data.add("areaList", list);
            return data;
        });

        // An H5 page's "add to cart": the item goes into the user's cart.
        s.on("addItem", p -> {
            JsonObject item = new JsonObject();
            item.addProperty("mpId", p.get("mpId", ""));
            item.addProperty("num", p.num("num", 1));
            State.list(p.user(), "cart").add(item);
            return null;
        });

        s.on("hotWordList", p -> {
            JsonArray words = new JsonArray();
            for (JsonElement e : st.list("hotWords")) {
                if (words.size() < p.num("count", 5)) {
                    words.add(riCi(State.str(e.getAsJsonObject(), "word"), e.getAsJsonObject().get("count").getAsInt()));
                }
            }
            return words;
        });

        // The latest words first; a visitor without a login has none.
        s.on("searchHistoryList", p -> {
            JsonObject user = st.userByToken(p.get("ut"));
            JsonArray words = new JsonArray();
            if (user != null) {
                for (JsonElement e : State.list(user, "searchHistory")) {
                    if (words.size() < p.num("count", 5)) {
                        words.add(riCi(State.str(e.getAsJsonObject(), "word"), e.getAsJsonObject().get("count").getAsInt()));
                    }
                }
            }
            return words;
        });

        s.on("cleanSearchHistory", p -> {
            JsonObject user = st.userByToken(p.get("ut"));
            if (user != null) {
                user.add("searchHistory", new JsonArray());
            }
            return null;
        });

        // Diagnosticians of the shops found as merchantSearchList finds shops; sortType 1 by their
        // score, 2 by distance.
        s.on("doctorSearchList", p -> {
            JsonObject filters = filters(p);
            String keyword = p.get("keyword", "");
            List<JsonObject> doctors = new ArrayList<>();
            for (JsonObject shop : StartEndpoints.shops(st, p)) {
                if (!StartEndpoints.anyOf(filters, "areaCodes", shop.get("areaCode"))
                        || !StartEndpoints.anyOf(filters, "brandIds", shop.get("brandIds"))
                        || !StartEndpoints.anyOf(filters, "serviceTypes", shop.get("serviceTypes"))) {
                    continue;
                }
                for (JsonObject t : ShopEndpoints.technicians(st, State.str(shop, "merchantId"))) {
                    if (t.get("name").getAsString().contains(keyword) || State.str(shop, "name").contains(keyword)) {
                        JsonObject doctor = new JsonObject();
                        doctor.add("doctorId", t.get("technicianId"));
                        doctor.add("name", t.get("name"));
                        doctor.add("headshotUrl", t.get("headPictureUrl"));
                        doctor.add("serviceNum", t.get("serviceNum"));
                        doctor.add("reservationNum", t.get("orderNum"));
                        doctor.addProperty("entryTimeStr", State.str(t, "entryYears").isEmpty() ? "" : t.get("entryYears").getAsString() + "年");
                        doctor.addProperty("commentNum", State.list(t, "comments").size());
                        doctor.addProperty("score", ShopEndpoints.totalScore(State.list(t, "comments")));
                        doctor.add("merchantName", shop.get("name"));
                        for (String key : new String[] {"address", "longitude", "latitude", "distance"}) {
                            doctor.add(key, shop.get(key));
                        }
                        doctors.add(doctor);
                    }
                }
            }
            int sortType = p.num("sortType", 3);
            if (sortType == 1) {
                doctors.sort(Comparator.comparingInt(doctor -> -doctor.get("score").getAsInt()));
            } else if (sortType == 2) {
                doctors.sort(Comparator.comparingDouble(doctor -> StartEndpoints.km(p, doctor)));
            }
            remember(st, p);
            JsonObject data = new JsonObject();
            data.add("doctorSearchList", p.page(doctors));
            JsonObject city = State.find(st.list("cities"), "code", StartEndpoints.cityCode(p));
            data.add("areaList", city == null ? new JsonArray() : State.list(city, "areas"));
            data.add("brandList", st.list("brands"));
            data.add("serviceTypeList", st.list("serviceTypes"));
            return data;
        });

        s.on("saveCarOwnerCallInfo", p -> {
            JsonObject call = new JsonObject();
            for (String key : new String[] {"shopId", "shopName", "technicianId", "technicianName", "carownerTelephone"}) {
                call.addProperty(key, p.get(key));
            }
            st.list("callRecords").add(call);
            return true;
        });

        // The H5 pages the ads link to, and the voice page (getUrl("xzzs")).
        for (Map.Entry<String, JsonElement> ad : st.db.getAsJsonObject("ads").entrySet()) {
            String link = State.str(ad.getValue().getAsJsonObject(), "linkUrl");
            if (link.contains("/h5/")) {
                s.page(link.substring(link.indexOf("/h5/") + 1), html(State.str(ad.getValue().getAsJsonObject(), "title")));
            }
        }
        s.page("xzzs", html("修正之声"));
    }

    /**
     * A user's shop or diagnostician search by a typed keyword (first page, searchType 1: not the
     * map) goes to the front of their history, its count up by one.
     */
    static void remember(State st, Params p) {
        String keyword = p.get("keyword", "");
        JsonObject user = st.userByToken(p.get("ut"));
        if (user == null || keyword.isEmpty() || p.num("pageNo", 1) != 1 || p.num("searchType", 1) != 1) {
            return;
        }
        JsonArray history = State.list(user, "searchHistory");
        JsonObject entry = State.find(history, "word", keyword);
        if (entry == null) {
            entry = new JsonObject();
            entry.addProperty("word", keyword);
            entry.addProperty("count", 0);
        } else {
            history.remove(entry);
        }
        entry.addProperty("count", entry.get("count").getAsInt() + 1);
        history.add(entry);
        // The newest entry goes first.
        for (int i = history.size() - 1; i > 0; i--) {
            history.set(i, history.get(i - 1));
        }
        history.set(0, entry);
    }

    /** The shops of the asked city, at any distance. */
    static List<JsonObject> cityShops(State st, Params p) {
        List<JsonObject> shops = new ArrayList<>();
        for (JsonElement e : st.list("shops")) {
            String city = StartEndpoints.cityCode(p);
            if (city.isEmpty() || city.equals(State.str(e.getAsJsonObject(), "cityCode"))) {
                shops.add(e.getAsJsonObject());
            }
        }
        return shops;
    }

    private static JsonObject filters(Params p) throws Refusal {
        try {
            return new JsonParser().parse(p.get("jsonArrayString", "{}")).getAsJsonObject();
        } catch (JsonParseException | IllegalStateException e) {
            throw new Refusal("-1", "参数错误");
        }
    }

    private static JsonObject area(JsonObject city) {
        JsonObject area = new JsonObject();
        area.add("code", city.get("code"));
        area.add("name", city.get("name"));
        return area;
    }

    /** A hot word or history entry as the app reads it: "word,count". */
    private static JsonObject riCi(String word, int count) {
        JsonObject riCi = new JsonObject();
        riCi.addProperty("riCiName", word + "," + count);
        return riCi;
    }

    private static String html(String title) {
        return String.format(Locale.ROOT, "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>%s</title></head>"
                + "<body><h2>%s</h2><p>%s</p>"
                + "<button onclick='HostApp.callActionShoppingCarAdd(JSON.stringify({mapIds:\"1001\",count:1}))'>加入购物车</button>"
                + "</body></html>", title, title, title);
    }
}
