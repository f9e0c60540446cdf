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

/**
 * Stand-in for the app's server: the start chain and the four tabs (home ads, city, hot and
 * searched shops, car logo, app version, my services, unread count, profile, bonus, partners).
 */
public class StartEndpoints {

    public static void register(StubServer s) {
        State st = s.state;

        s.on("queryADLastUpdTime", p -> st.db.get("updateTimes"));

        // One entry per asked code that has an ad, in the asked order.
        s.on("queryADConfig", p -> {
            JsonObject ads = st.db.getAsJsonObject("ads");
            JsonArray data = new JsonArray();
            for (String code : p.all("adCodes")) {
                if (ads.has(code)) {
                    JsonObject config = new JsonObject();
                    config.addProperty("adCode", code);
                    JsonArray sources = new JsonArray();
                    sources.add(ads.get(code));
                    config.add("adSourceVO", sources);
                    data.add(config);
                }
            }
            return data;
        });

        s.on("cityInfo", p -> {
            JsonObject city = city(st, p.get("cityName", ""));
            if (city == null || !city.get("isService").getAsBoolean()) {
                throw new Refusal("-1", "该城市暂未开通服务");
            }
            JsonObject info = new JsonObject();
            info.addProperty("name", State.str(city, "name"));
            info.addProperty("code", State.str(city, "code"));
            JsonObject data = new JsonObject();
            data.add("cityInfo", info);
            data.add("isService", city.get("isService"));
            return data;
        });

        s.on("hotMerchantList", p -> {
            List<JsonObject> shops = shops(st, p);
            shops.sort(Comparator.comparingDouble(shop -> km(p, shop)));
            JsonObject data = new JsonObject();
            data.add("merchantSearchList", p.page(shops));
            return data;
        });

        s.on("merchantSearchList", p -> {
            List<JsonObject> shops = shops(st, p);
            String keyword = p.get("keyword", "");
            JsonObject filters;
            try {
                filters = new JsonParser().parse(p.get("jsonArrayString", "{}")).getAsJsonObject();
            } catch (JsonParseException | IllegalStateException e) {
                throw new Refusal("-1", "参数错误");
            }
            shops.removeIf(shop -> !(State.str(shop, "name").contains(keyword) || State.str(shop, "address").contains(keyword))
                    || !anyOf(filters, "areaCodes", shop.get("areaCode"))
                    || !anyOf(filters, "brandIds", shop.get("brandIds"))
                    || !anyOf(filters, "serviceTypes", shop.get("serviceTypes")));
            int sortType = p.num("sortType", 3);
            if (sortType == 1) {
                shops.sort(Comparator.comparingDouble(shop -> -shop.get("score").getAsDouble()));
            } else if (sortType == 2) {
                shops.sort(Comparator.comparingDouble(shop -> km(p, shop)));
            }
            JsonObject data = new JsonObject();
            data.add("merchantSearchList", p.page(shops));
            JsonObject city = State.find(st.list("cities"), "code", cityCode(p));
            data.add("areaList", city == null ? new JsonArray() : State.list(city, "areas"));
            data.add("brandList", st.list("brands"));
            data.add("serviceTypeList", st.list("serviceTypes"));
            data.addProperty("fiveKmCount", HomeSearchEndpoints.cityShops(st, p).stream().filter(shop -> km(p, shop) <= 5).count());
            data.addProperty("twentyKmCount", HomeSearchEndpoints.cityShops(st, p).stream().filter(shop -> km(p, shop) <= 20).count());
            HomeSearchEndpoints.remember(st, p);
            return data;
        });

        // The brand logo of the user's default car (else the first); no car: no data.
        s.on("logo", p -> {
            JsonArray cars = State.list(p.user(), "cars");
            JsonObject car = State.find(cars, "isDefault", "1");
            if (car == null && cars.size() > 0) {
                car = cars.get(0).getAsJsonObject();
            }
            JsonObject brand = car == null ? null : State.find(st.list("brands"), "brandId", State.str(car, "masterBrandId"));
            if (brand == null) {
                return null;
            }
            JsonObject data = new JsonObject();
            data.add("id", brand.get("brandId"));
            data.add("logo", brand.get("logo"));
            return data;
        });

        // isLatest 1 when the app's versionNo is not older than the newest version in the data.
        s.on("getVersionUpgradeInfo", p -> {
            JsonObject data = st.db.getAsJsonObject("version").deepCopy();
            boolean latest = compareVersions(p.get("versionNo", "0"), State.str(data, "version")) >= 0;
            data.addProperty("isLatest", latest ? 1 : 0);
            return data;
        });

        s.on("ownerserviceList", p -> {
            JsonArray services = State.list(p.user(), "services");
            BookingEndpoints.tick(services);
            JsonObject data = new JsonObject();
            data.addProperty("totalCount", services.size());
            data.add("ownerServiceList", p.page(services));
            return data;
        });

        s.on("unreadMessageCount", p -> {
            int count = 0;
            for (JsonElement m : State.list(p.user(), "messages")) {
                if (State.str(m.getAsJsonObject(), "isRead").equals("0")) {
                    count++;
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("count", count);
            return data;
        });

        s.on("getUserInfo", p -> {
            JsonObject user = p.user();
            JsonObject data = new JsonObject();
            for (String key : new String[] {"birthDay", "birthdayUpdateCount", "headPicUrl", "mobile", "nickName", "sex", "username"}) {
                data.add(key, user.get(key));
            }
            return data;
        });

        s.on("getMyAllBonus", p -> p.user().get("bonus"));

        s.on("getMyPartnerList", p -> {
            JsonObject data = new JsonObject();
            data.add("partnerList", State.list(p.user(), "partners"));
            return data;
        });
    }

    /** The city of this name ("北京" or "北京市"), or null. */
    static JsonObject city(State st, String name) {
        for (JsonElement e : st.list("cities")) {
            String cityName = State.str(e.getAsJsonObject(), "name");
            if (!name.isEmpty() && cityName.replaceAll("市$", "").equals(name.replaceAll("市$", ""))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The city asked for: switchCityCode when given, else cityCode. */
    static String cityCode(Params p) {
        return p.get("switchCityCode", p.get("cityCode", ""));
    }

    /**
     * Copies of the shops of the asked city, each with its "distance" text when the request has
     * coordinates, and the counts and score its page shows. In the located city (no
     * switchCityCode) shops beyond maxDistance km are left out. The coordinates are kept for
     * the token's shop page, whose request has none.
     */
    static List<JsonObject> shops(State st, Params p) {
        if (!Double.isNaN(p.dbl("latitude")) && !Double.isNaN(p.dbl("longitude"))) {
            st.positions.put(p.get("ut"), new double[] {p.dbl("latitude"), p.dbl("longitude")});
        }
        String city = cityCode(p);
        double max = p.get("switchCityCode", "").isEmpty() ? p.dbl("maxDistance") : Double.NaN;
        List<JsonObject> shops = new ArrayList<>();
        for (JsonElement e : st.list("shops")) {
            JsonObject shop = e.getAsJsonObject().deepCopy();
            double km = km(p, shop);
            if ((city.isEmpty() || city.equals(State.str(shop, "cityCode"))) && !(km > max)) {
                shop.addProperty("distance", distance(km));
                ShopEndpoints.figures(st, shop, shop);
                shops.add(shop);
            }
        }
        return shops;
    }

    /** A distance as the lists show it ("3.2km"), "" when unknown. */
    static String distance(double km) {
        return Double.isNaN(km) ? "" : String.format(Locale.US, "%.1fkm", km);
    }

    /** Kilometres from the request's coordinates to the shop, NaN without coordinates. */
    static double km(Params p, JsonObject shop) {
        return km(p.dbl("latitude"), p.dbl("longitude"), shop);
    }

    /** Kilometres from these coordinates to the shop. */
    static double km(double latitude, double longitude, JsonObject shop) {
        double lat1 = Math.toRadians(latitude);
        double lat2 = Math.toRadians(shop.get("latitude").getAsDouble());
        double dLng = Math.toRadians(shop.get("longitude").getAsDouble() - longitude);
        double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(a));
    }

    /** True when filters has no list named key, or the value (one or a list) has one of its items. */
    static boolean anyOf(JsonObject filters, String key, JsonElement value) {
        if (!filters.has(key) || !filters.get(key).isJsonArray()) {
            return true;
        }
        JsonArray values = new JsonArray();
        if (value != null && value.isJsonArray()) {
            values = value.getAsJsonArray();
        } else if (value != null) {
            values.add(value);
        }
        for (JsonElement wanted : filters.getAsJsonArray(key)) {
            for (JsonElement v : values) {
                if (v.getAsString().equals(wanted.getAsString())) {
                    return true;
                }
            }
        }
        return false;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? parse(x[i]) : 0, i < y.length ? parse(y[i]) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
