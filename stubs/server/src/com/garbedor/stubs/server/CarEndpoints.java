package com.garbedor.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Stand-in for the app's server: my cars (brand, series, engine, year and VIN look-ups in the
 * catalogue of data.json, and the user's own "cars": add, list, detail, edit, delete) and the
 * answer to a technician asking to take a car.
 */
public class CarEndpoints {

    public static void register(StubServer s) {
        State st = s.state;

        s.on("brandGroupList", p -> {
            JsonArray groups = new JsonArray();
            for (JsonElement g : st.list("carBrandGroups")) {
                JsonArray list = new JsonArray();
                for (JsonElement id : g.getAsJsonObject().getAsJsonArray("brandIds")) {
                    JsonObject brand = State.find(st.list("brands"), "brandId", id.getAsString());
                    JsonObject row = new JsonObject();
                    row.add("masterBrandId", brand.get("brandId"));
                    row.add("masterBrandName", brand.get("name"));
                    row.add("url", brand.get("logo"));
                    list.add(row);
                }
                JsonObject group = new JsonObject();
                group.add("key", g.getAsJsonObject().get("key"));
                group.add("list", list);
                groups.add(group);
            }
            return data("brandGroupList", groups);
        });

        s.on("seriesList", p -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : st.list("carSeries")) {
                if (State.str(e.getAsJsonObject(), "masterBrandId").equals(p.get("masterBrandId", ""))) {
                    list.add(series(st, e.getAsJsonObject()));
                }
            }
            return data("seriesList", list);
        });

        // One row per engine size of the series.
        s.on("engineList", p -> {
            Set<String> engines = new LinkedHashSet<>();
            for (JsonObject style : styles(st, p.get("carSeriesId", ""), null)) {
                engines.add(State.str(style, "engine"));
            }
            JsonArray list = new JsonArray();
            for (String engine : engines) {
                JsonObject row = new JsonObject();
                row.addProperty("carSeriesId", p.get("carSeriesId"));
                row.addProperty("engine", engine);
                list.add(row);
            }
            return data("engineList", list);
        });

        s.on("yearTypeList", p -> {
            JsonArray list = new JsonArray();
            for (JsonObject style : styles(st, p.get("carSeriesId", ""), p.get("engine", ""))) {
                list.add(style(st, style));
            }
            return data("yearTypeList", list);
        });

        // The styles whose VIN prefix starts the given 17-character VIN.
        s.on("carStyleList", p -> {
            String vin = p.get("vinCode", "").toUpperCase(Locale.ROOT);
            if (!vin.matches("[A-HJ-NPR-Z0-9]{17}")) {
                throw new Refusal("-1", "请输入17位由大写英文字母与数字组成的VIN码");
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : st.list("carStyles")) {
                if (vin.startsWith(State.str(e.getAsJsonObject(), "vinPrefix"))) {
                    JsonObject style = style(st, e.getAsJsonObject());
                    style.addProperty("vinCode", vin);
                    list.add(style);
                }
            }
            return data("carStyleList", list);
        });

        s.on("myCarList", p -> data("myCarList", State.list(p.user(), "cars")));

        s.on("carDetailInfo", p -> data("carDetailInfo", car(p.user(), p)));

        s.on("addCar", p -> {
            JsonObject user = p.user();
            JsonObject car = style(st, catalogueStyle(st, p));
            plate(user, car, p, p.get("areaAbbr", ""), p.get("letter", ""));
            int max = 0;
            for (JsonElement e : State.list(user, "cars")) {
                max = Math.max(max, e.getAsJsonObject().get("carId").getAsInt());
            }
            car.addProperty("carId", max + 1);
            car.addProperty("isDefault", State.list(user, "cars").size() == 0 ? 1 : 0);
            State.list(user, "cars").add(car);
            p.message = "添加成功";
            return null;
        });

        // The plate's area and letter stay as stored; the rest of the plate and the style change.
        s.on("editCar", p -> {
            JsonObject user = p.user();
            JsonObject car = car(user, p);
            JsonObject style = style(st, catalogueStyle(st, p));
            plate(user, car, p, State.str(car, "areaAbbr"), State.str(car, "letter"));
            for (String key : style.keySet()) {
                car.add(key, style.get(key));
            }
            p.message = "修改成功";
            return null;
        });

        s.on("deleteCar", p -> {
            JsonObject user = p.user();
            State.list(user, "cars").remove(car(user, p));
            p.message = "删除成功";
            return null;
        });

        // The answers are kept in the user's "takeCarAnswers" (technicianId, carId, agree).
        s.on("agreeTakeCar", p -> {
            JsonObject user = p.user();
            JsonElement carId = car(user, p).get("carId");
            answer(user, p, true).add("carId", carId);
            p.message = "已同意技师取车";
            return null;
        });

        s.on("disagreeTakeCar", p -> {
            answer(p.user(), p, false);
            p.message = "已拒绝技师取车";
            return null;
        });
    }

    private static JsonObject data(String key, JsonElement value) {
        JsonObject data = new JsonObject();
        data.add(key, value);
        return data;
    }

    /** A series row with its brand's name and logo. */
    private static JsonObject series(State st, JsonObject series) {
        JsonObject row = series.deepCopy();
        JsonObject brand = State.find(st.list("brands"), "brandId", State.str(series, "masterBrandId"));
        row.add("masterBrandName", brand.get("name"));
        row.add("url", brand.get("logo"));
        return row;
    }

    /** A style with its series and brand fields, as the app's CarDetailInfo. */
    private static JsonObject style(State st, JsonObject style) {
        JsonObject row = series(st, State.find(st.list("carSeries"), "carSeriesId", State.str(style, "carSeriesId")));
        for (String key : new String[]{"carStyleId", "engine", "yearType", "name"}) {
            row.add(key, style.get(key));
        }
        return row;
    }

    /** The styles of a series, of one engine size when engine is given. */
    private static Iterable<JsonObject> styles(State st, String carSeriesId, String engine) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : st.list("carStyles")) {
            JsonObject style = e.getAsJsonObject();
            if (State.str(style, "carSeriesId").equals(carSeriesId)
                    && (engine == null || State.str(style, "engine").equals(engine))) {
                list.add(style);
            }
        }
        return list;
    }

    private static JsonObject catalogueStyle(State st, Params p) throws Refusal {
        JsonObject style = State.find(st.list("carStyles"), "carStyleId", p.get("carStyleId", ""));
        if (style == null) {
            throw new Refusal("-1", "请完善车型信息");
        }
        return style;
    }

    private static JsonObject car(JsonObject user, Params p) throws Refusal {
        JsonObject car = State.find(State.list(user, "cars"), "carId", p.get("carId", ""));
        if (car == null) {
            throw new Refusal("-1", "车辆不存在");
        }
        return car;
    }

    /**
     * Checks the plate and writes it into car. A normal plate is an area, a letter and 5 or 6
     * letters or digits; a special plate is any 1 to 10 characters. A plate the user already has
     * on another car is refused.
     */
    private static void plate(JsonObject user, JsonObject car, Params p, String area, String letter) throws Refusal {
        String license = p.get("license", "").trim().toUpperCase(Locale.ROOT);
        boolean special = Boolean.parseBoolean(p.get("isSpecialLicense", "false"));
        if (license.isEmpty()) {
            throw new Refusal("-2", "车牌号不能为空");
        }
        if (special ? license.length() > 10 : area.isEmpty() || !letter.matches("[A-Z]") || !license.matches("[A-Z0-9]{5,6}")) {
            throw new Refusal("-2", "车牌号格式不正确");
        }
        String full = special ? license : area + letter + license;
        for (JsonElement e : State.list(user, "cars")) {
            if (e != car && State.str(e.getAsJsonObject(), "carLicense").equals(full)) {
                throw new Refusal("-3", "该车牌号已添加");
            }
        }
        car.addProperty("license", license);
        car.addProperty("areaAbbr", special ? "" : area);
        car.addProperty("letter", special ? "" : letter);
        car.addProperty("isSpecialLicense", special);
        car.addProperty("carLicense", full);
    }

    /** A request is answered once: a second answer to the same technician is refused. */
    private static JsonObject answer(JsonObject user, Params p, boolean agree) throws Refusal {
        if (State.find(State.list(user, "takeCarAnswers"), "technicianId", p.get("technicianId")) != null) {
            throw new Refusal("-1", "该取车请求已处理");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("technicianId", p.get("technicianId"));
        answer.addProperty("agree", agree);
        State.list(user, "takeCarAnswers").add(answer);
        return answer;
    }
}
