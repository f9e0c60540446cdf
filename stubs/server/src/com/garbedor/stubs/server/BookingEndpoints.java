/*
 * Serves the booking actions of the stub server: register binds one handler per action name, and
 * each handler reads the request params, looks up shops, technicians, service types and users in
 * the shared State, then returns data (or null), sets p.message, or throws a Refusal with a code
 * and text. addAppoint puts new appointments at the front of the user's "services" list. tick
 * turns a status 1 entry's countdown into a fixed deadline and cancels the entry once the deadline
 * passes. service and appointments call tick before they read statuses, so a lapsed entry is never
 * treated as waiting. Slot availability comes from taken, which weighs the appointments of every
 * user against the shop's stations and the chosen technician.
 */
package com.garbedor.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the app's server: booking a shop (shop info, time slots, free diagnosticians,
 * service types, the user's cars, the appointment) and the user's appointments, work orders and
 * inspection sheets. Appointments and work orders live in the user's "services" list (read by
 * ownerserviceList); status 1 waits for the other side and cancels itself when its countdown ends.
 */
public class BookingEndpoints {

    /** Seconds a new appointment waits for the shop before it cancels itself. */
    static final int AUTO_CANCEL_SEC = 15 * 60;
    /**
     * Slot strings built in appointTimeList ("<date> HH:00") must fit this pattern: millis parses
     * them, and appointments matches them as exact text against appointTimeStr.
     */
    static final String TIME = "yyyy-MM-dd HH:mm";

    /**
     * Each s.on ties an action name to a handler; the handlers share st, so a write made by one
     * action is seen by every later one.
     */
    public static void register(StubServer s) {
        State st = s.state;

        s.on("merchantInfo", p -> {
            // shop refuses an unknown or missing merchantId with -1 before any field is read.
            JsonObject shop = shop(st, p.get("merchantId"));
            JsonObject data = new JsonObject();
            data.add("merchantId", shop.get("merchantId"));
            data.add("shopName", shop.get("name"));
            data.add("shopAddress", shop.get("address"));
            data.add("shopBusinessTime", shop.get("businessHours"));
            // isOpen is 1 only when shopStatus reads "1"; any other value also fills
            // notOpenMessage.
            boolean open = State.str(shop, "shopStatus").equals("1");
            data.addProperty("isOpen", open ? 1 : 0);
            data.addProperty("notOpenMessage", open ? "" : "门店暂停营业");
            JsonArray technicians = new JsonArray();
            for (JsonObject t : technicians(st, State.str(shop, "merchantId"))) {
                // free or busy is known once a time is chosen
                technicians.add(technician(t, -1));
            }
            data.add("technicians", technicians);
            return data;
        });

        // Hourly slots within the shop's hours: -1 past, 0 taken, 1 free.
        s.on("appointTimeList", p -> {
            // Hours are the first two characters on each side of the "-" in businessHours, so both
            // must start with two digits. For "08:00-18:00", from is 8 and to is 18, giving ten
            // slots from 08:00 to 17:00; the closing hour itself gets no slot.
            JsonObject shop = shop(st, p.get("merchantId"));
            String date = p.get("dateValue", "");
            String[] hours = State.str(shop, "businessHours").split("-");
            int from = Integer.parseInt(hours[0].substring(0, 2));
            int to = Integer.parseInt(hours[1].substring(0, 2));
            JsonArray slots = new JsonArray();
            for (int h = from; h < to; h++) {
                String time = String.format(Locale.US, "%02d:00", h);
                String at = date + " " + time;
                JsonObject slot = new JsonObject();
                slot.addProperty("dateTime", time);
                slot.addProperty("text", at);
                // The past check comes first, so a past slot reads -1 even when it is also taken.
                // Without a technicianId, taken gets "" and only station capacity decides.
                slot.addProperty("isFree", millis(at) <= System.currentTimeMillis() ? -1
                        : taken(st, shop, at, p.get("technicianId", "")) ? 0 : 1);
                slots.add(slot);
            }
            JsonObject data = new JsonObject();
            data.add("appointTimeList", slots);
            return data;
        });

        s.on("technicianStatusList", p -> {
            String at = p.get("appointTimeStr", "");
            JsonArray ids;
            try {
                // A missing param parses "[]" and yields an empty list. Malformed text throws
                // JsonParseException and a non-array value throws IllegalStateException; both
                // become a -1 refusal.
                ids = new JsonParser().parse(p.get("jsonArrayString", "[]")).getAsJsonArray();
            } catch (JsonParseException | IllegalStateException e) {
                throw new Refusal("-1", "参数错误");
            }
            JsonArray list = new JsonArray();
            for (JsonElement id : ids) {
                // Ids with no matching technician are skipped, not refused.
                JsonObject t = State.find(st.list("technicians"), "technicianId", id.getAsString());
                if (t != null) {
                    // A technician is busy (0) when any waiting or confirmed appointment at their
                    // own shop names them at exactly this time; unlike appointTimeList, the shop's
                    // station count plays no part here.
                    list.add(technician(t, appointments(st, State.str(t, "merchantId"), at, id.getAsString()) > 0 ? 0 : 1));
                }
            }
            JsonObject data = new JsonObject();
            data.add("technicianStatusList", list);
            return data;
        });

        s.on("serviceTypeList", p -> {
            JsonObject shop = shop(st, p.get("merchantId"));
            JsonArray list = new JsonArray();
            // Types keep the order of the shop's serviceTypes ids; ids with no entry in the global
            // list are dropped.
            for (JsonElement id : shop.getAsJsonArray("serviceTypes")) {
                JsonObject type = State.find(st.list("serviceTypes"), "serviceId", id.getAsString());
                if (type != null) {
                    list.add(type);
                }
            }
            JsonObject data = new JsonObject();
            data.add("serviceTypeList", list);
            return data;
        });

        // The user's cars; isMasterBrand tells whether the shop mainly serves the car's brand.
        s.on("carList", p -> {
            JsonObject shop = shop(st, p.get("merchantId"));
            JsonArray list = new JsonArray();
            for (JsonElement e : State.list(p.user(), "cars")) {
                JsonObject car = e.getAsJsonObject();
                String brandId = State.str(car, "masterBrandId");
                boolean master = false;
                for (JsonElement b : shop.getAsJsonArray("brandIds")) {
                    // The flag becomes true if any of the shop's brand ids matches. Example:
                    // brandIds [1, 3] and a car with masterBrandId 1 give isMasterBrand 1 and an
                    // empty notMasterBrandMessage.
                    master |= b.getAsString().equals(brandId);
                }
                JsonObject brand = State.find(st.list("brands"), "brandId", brandId);
                JsonObject item = new JsonObject();
                item.addProperty("carId", State.str(car, "carId"));
                item.add("carLicense", car.get("carLicense"));
                item.addProperty("carLogo", brand == null ? "" : State.str(brand, "logo"));
                item.addProperty("carStyleName", styleName(car));
                item.addProperty("isMasterBrand", master ? 1 : 0);
                item.addProperty("notMasterBrandMessage", master ? "" : "本店不主营" + State.str(car, "masterBrandName") + "，部分项目可能无法服务");
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("carList", list);
            return data;
        });

        s.on("addAppoint", p -> {
            JsonObject user = p.user();
            JsonObject shop = shop(st, p.get("merchantId"));
            String at = p.get("appointTimeStr", "");
            String technicianId = p.get("technicianId", "");
            // Checks run in this order: a past or unparseable time (millis gives 0) first, then a
            // taken slot, then car and type. A taken slot with a bad carId therefore reports the
            // slot.
            if (millis(at) <= System.currentTimeMillis()) {
                throw new Refusal("-1", "请选择到店时间");
            }
            if (taken(st, shop, at, technicianId)) {
                throw new Refusal("-1", "该时段已被预约，请选择其他时间");
            }
            JsonObject car = State.find(State.list(user, "cars"), "carId", p.get("carId", ""));
            JsonObject type = State.find(st.list("serviceTypes"), "serviceId", p.get("serviceId", ""));
            if (car == null || type == null) {
                throw new Refusal("-1", "请选择车辆和服务类型");
            }
            JsonObject technician = State.find(st.list("technicians"), "technicianId", technicianId);
            JsonObject a = new JsonObject();
            // The code is "AP" followed by the creation time down to milliseconds, 17 digits in
            // all.
            a.addProperty("serviceCode", "AP" + new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date()));
            a.addProperty("serviceType", 1);
            // The entry starts at status 1 with AUTO_CANCEL_SEC (900) seconds left; tick turns
            // that into a deadline.
            status(a, 1, "待确认");
            a.addProperty("autoCancelCountdownSec", AUTO_CANCEL_SEC);
            a.addProperty("carId", State.str(car, "carId"));
            a.add("carLicense", car.get("carLicense"));
            a.addProperty("carStyleName", styleName(car));
            // Here the logo comes from the request param, whereas carList looks it up from the
            // brand.
            a.addProperty("carLogo", p.get("carLogo", ""));
            a.addProperty("technicianId", technicianId);
            // An empty or unknown technicianId leaves the technician fields blank instead of
            // refusing.
            a.addProperty("technicianName", technician == null ? "" : State.str(technician, "name"));
            a.addProperty("technicianPic", technician == null ? "" : State.str(technician, "headPictureUrl"));
            a.addProperty("technicianMobile", technician == null ? "" : State.str(technician, "mobile"));
            a.addProperty("createTimeStr", new SimpleDateFormat(TIME, Locale.US).format(new Date()));
            a.addProperty("expectedTimeStr", at);
            a.addProperty("appointTimeStr", at);
            a.add("serviceId", type.get("serviceId"));
            a.add("serviceTypeName", type.get("name"));
            a.addProperty("reservationName", p.get("reservationName", ""));
            a.addProperty("reservationMobile", p.get("reservationMobile", ""));
            a.addProperty("remark", p.get("reservationContent", ""));
            a.addProperty("canComment", 0);
            a.add("shopInfo", shopInfo(shop));
            // Builds a new array with the appointment first and then the old entries, so the
            // newest booking leads the list read by ownerserviceList.
            JsonArray services = State.list(user, "services");
            JsonArray updated = new JsonArray();
            updated.add(a);
            updated.addAll(services);
            user.add("services", updated);
            // Ticking straight away stamps autoCancelAt = now + 900000 ms, so the countdown runs
            // from booking time and not from the first read.
            tick(updated);
            message(user, shop, a);
            p.message = "预约成功";
            return null;
        });

        s.on("appointDetail", p -> {
            JsonObject user = p.user();
            // service ticks first, so an appointment whose countdown has lapsed shows status 5
            // here. Working on a deep copy keeps the added fields out of the stored record.
            JsonObject a = service(user, 1, p.get("appointCode"));
            JsonObject data = a.deepCopy();
            int status = a.get("status").getAsInt();
            data.addProperty("canCancel", status == 1 || status == 2 ? 1 : 0);
            // Records that lack appointTimeStr, such as ones built by the test helper addService,
            // fall back to expectedTimeStr.
            if (!data.has("appointTimeStr")) {
                data.add("appointTimeStr", a.get("expectedTimeStr"));
            }
            JsonObject car = new JsonObject();
            car.add("carLicense", a.get("carLicense"));
            car.addProperty("carStyleName", State.str(a, "carStyleName"));
            car.addProperty("carLogo", State.str(a, "carLogo"));
            // Owner name and mobile fall back to the user's own nickName and mobile when the
            // booking left them empty.
            car.addProperty("ownerName", State.str(a, "reservationName").isEmpty() ? State.str(user, "nickName") : State.str(a, "reservationName"));
            car.addProperty("ownerMobile", State.str(a, "reservationMobile").isEmpty() ? State.str(user, "mobile") : State.str(a, "reservationMobile"));
            data.add("carInfo", car);
            data.add("appointCode", a.get("serviceCode"));
            return data;
        });

        s.on("getReasonList", p -> {
            JsonObject data = new JsonObject();
            data.add("reasonList", st.list("cancelReasons"));
            return data;
        });

        s.on("cancelAppoint", p -> {
            JsonObject a = service(p.user(), 1, p.get("appointCode"));
            JsonObject reason = State.find(st.list("cancelReasons"), "key", p.get("cancelReasonKey", ""));
            int status = a.get("status").getAsInt();
            // The status check runs before the reason check, so a finished appointment with no
            // reason is refused as not cancellable.
            if (status != 1 && status != 2) {
                throw new Refusal("-1", "该预约不能取消");
            }
            if (reason == null) {
                throw new Refusal("-1", "请选择取消原因");
            }
            // status 5 also zeroes the countdown and removes autoCancelAt, so later ticks skip
            // this entry.
            status(a, 5, "已取消");
            a.add("cancelCause", reason.get("value"));
            p.message = "预约已取消";
            return null;
        });

        s.on("workOrderdetail", p -> {
            JsonObject w = service(p.user(), 2, p.get("worksheetCode"));
            JsonObject data = w.deepCopy();
            data.add("worksheetCode", w.get("serviceCode"));
            // Fees missing from the record are filled with "0.00" only in the copy; fees that are
            // present are left as stored.
            for (String fee : new String[]{"diagnosisFee", "deviceFee", "stationFee", "taskTimeFee", "materialFee", "logisticFee", "taxFee", "totalFee"}) {
                if (!data.has(fee)) {
                    data.addProperty(fee, "0.00");
                }
            }
            // An existing carInfo in the copy is kept and only its carLicense is replaced by the
            // record's top-level one.
            JsonObject car = data.has("carInfo") ? data.getAsJsonObject("carInfo") : new JsonObject();
            car.add("carLicense", w.get("carLicense"));
            data.add("carInfo", car);
            return data;
        });

        // The owner agrees (1: waits for a worker, 12) or refuses (0: cancelled, 20) a dispatch.
        s.on("IsAgreeWorksheet", p -> {
            JsonObject w = service(p.user(), 2, p.get("worksheetCode"));
            // service ticks first, so a work order that timed out is already 20 and is refused
            // here like one already answered.
            if (w.get("status").getAsInt() != 1) {
                throw new Refusal("-1", "该工单已处理");
            }
            // A missing isAgree counts as 0, so the dispatch is refused and the order cancelled.
            if (p.num("isAgree", 0) == 1) {
                status(w, 12, "待派工");
                p.message = "已同意";
            } else {
                status(w, 20, "已取消");
                p.message = "已拒绝";
            }
            return null;
        });

        s.on("diagnoseDetail", p -> {
            // Inspection sheets come only from the calling user's "diagnoses" list, matched by
            // diagnosisId.
            JsonObject d = State.find(State.list(p.user(), "diagnoses"), "diagnosisId", p.get("diagnosisId", ""));
            if (d == null) {
                throw new Refusal("-1", "检测单不存在");
            }
            return d;
        });
    }

    /**
     * Counts down the status 1 entries of a services list: the first look fixes the deadline,
     * later looks set the seconds left; at zero the entry is cancelled.
     */
    static void tick(JsonArray services) {
        // Example: a countdown of 900 fixes autoCancelAt at now + 900000 ms. Integer division
        // truncates, so 400 ms before the deadline left is already 0 and the entry is cancelled.
        long now = System.currentTimeMillis();
        for (JsonElement e : services) {
            JsonObject o = e.getAsJsonObject();
            if (!State.str(o, "status").equals("1")) {
                continue;
            }
            // A status 1 entry without autoCancelAt must carry autoCancelCountdownSec; later looks
            // only read the stored deadline.
            if (!o.has("autoCancelAt")) {
                o.addProperty("autoCancelAt", now + 1000L * o.get("autoCancelCountdownSec").getAsLong());
            }
            long left = Math.max(0, (o.get("autoCancelAt").getAsLong() - now) / 1000);
            o.addProperty("autoCancelCountdownSec", left);
            if (left == 0) {
                // Appointments (serviceType "1") cancel to 5 and anything else to 20, matching the
                // codes used by cancelAppoint and IsAgreeWorksheet.
                boolean appointment = State.str(o, "serviceType").equals("1");
                status(o, appointment ? 5 : 20, "已取消");
                o.addProperty("cancelCause", appointment ? "门店未及时确认，已自动取消" : "超时未确认，已自动取消");
            }
        }
    }

    private static void status(JsonObject o, int status, String name) {
        o.addProperty("status", status);
        o.addProperty("statusName", name);
        // Clearing the countdown and the deadline on any status but 1 keeps tick from touching the
        // entry again.
        if (status != 1) {
            o.addProperty("autoCancelCountdownSec", 0);
            o.remove("autoCancelAt");
        }
    }

    /** The user's appointment (type 1) or work order (type 2) of this code, counted down. */
    private static JsonObject service(JsonObject user, int type, String code) throws Refusal {
        JsonArray services = State.list(user, "services");
        tick(services);
        // A null code becomes "", and the type is compared as text, so a work order's code asked
        // for as an appointment is refused as missing.
        JsonObject o = State.find(services, "serviceCode", code == null ? "" : code);
        if (o == null || !State.str(o, "serviceType").equals("" + type)) {
            throw new Refusal("-1", type == 1 ? "预约不存在" : "工单不存在");
        }
        return o;
    }

    private static JsonObject shop(State st, String merchantId) throws Refusal {
        JsonObject shop = State.find(st.list("shops"), "merchantId", merchantId == null ? "" : merchantId);
        if (shop == null) {
            throw new Refusal("-1", "门店不存在");
        }
        return shop;
    }

    private static List<JsonObject> technicians(State st, String merchantId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : st.list("technicians")) {
            // Technicians belong to a shop by exact string match of merchantId.
            if (State.str(e.getAsJsonObject(), "merchantId").equals(merchantId)) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    private static JsonObject technician(JsonObject t, int isFree) {
        JsonObject o = new JsonObject();
        o.add("technicianId", t.get("technicianId"));
        o.add("technicianName", t.get("name"));
        o.add("technicianPic", t.get("headPictureUrl"));
        // isFree is -1 while no time is chosen, 0 when busy, 1 when free.
        o.addProperty("isFree", isFree);
        return o;
    }

    /** Waiting or confirmed appointments of all users at this shop and time (of one technician when given). */
    private static int appointments(State st, String merchantId, String at, String technicianId) {
        int n = 0;
        for (JsonElement u : st.list("users")) {
            JsonArray services = State.list(u.getAsJsonObject(), "services");
            // Each user's list is ticked while counting, so checking a slot also cancels lapsed
            // entries of other users. Only appointments (type 1) that are waiting or confirmed
            // count; work orders never do.
            tick(services);
            for (JsonElement e : services) {
                JsonObject a = e.getAsJsonObject();
                int status = a.get("status").getAsInt();
                if (State.str(a, "serviceType").equals("1") && (status == 1 || status == 2)
                        && State.str(a, "appointTimeStr").equals(at)
                        && State.str(a.getAsJsonObject("shopInfo"), "merchantId").equals(merchantId)
                        && (technicianId.isEmpty() || State.str(a, "technicianId").equals(technicianId))) {
                    n++;
                }
            }
        }
        return n;
    }

    /** A slot is taken when the chosen technician has it, or every station of the shop does. */
    private static boolean taken(State st, JsonObject shop, String at, String technicianId) {
        String merchantId = State.str(shop, "merchantId");
        // Example: with two stations and two waiting appointments at 10:00, the slot is taken for
        // everyone. With one appointment for technician T, it is taken only when T is chosen. A
        // shop with no stations has every slot taken, since 0 >= 0.
        return appointments(st, merchantId, at, "") >= State.list(shop, "stations").size()
                || !technicianId.isEmpty() && appointments(st, merchantId, at, technicianId) > 0;
    }

    /** Tells the user in 我的消息 that the booking was made; the message opens the appointment. */
    private static void message(JsonObject user, JsonObject shop, JsonObject a) {
        JsonObject extra = new JsonObject();
        extra.add("appointCode", a.get("serviceCode"));
        extra.addProperty("shopId", State.str(shop, "merchantId"));
        extra.add("shopName", shop.get("name"));
        JsonObject content = new JsonObject();
        content.addProperty("title", "预约成功");
        content.addProperty("content", "您已预约" + State.str(shop, "name") + "，到店时间 " + State.str(a, "appointTimeStr") + "。");
        content.addProperty("templateid", 1);
        content.add("extraData", extra);
        JsonArray messages = State.list(user, "messages");
        Date now = new Date();
        JsonObject m = new JsonObject();
        // Ids count up from 1 while messages are only appended; the message starts unread.
        m.addProperty("id", messages.size() + 1);
        m.addProperty("isNewMessage", 1);
        m.addProperty("messageType", 1);
        m.addProperty("isRead", 0);
        m.addProperty("sendTimeStr", new SimpleDateFormat(TIME, Locale.US).format(now));
        m.addProperty("sendTime", now.getTime());
        m.add("content", content);
        messages.add(m);
    }

    /**
     * A snapshot of the shop stored on the appointment; later changes to the shop do not reach it.
     */
    private static JsonObject shopInfo(JsonObject shop) {
        JsonObject o = new JsonObject();
        o.add("merchantId", shop.get("merchantId"));
        o.add("merchantName", shop.get("name"));
        o.add("shopName", shop.get("name"));
        o.add("shopAddress", shop.get("address"));
        o.add("shopBusinessTime", shop.get("businessHours"));
        o.add("latitude", shop.get("latitude"));
        o.add("longitude", shop.get("longitude"));
        o.add("shopMobile", shop.get("shopMobile"));
        o.add("signboardPic", shop.get("logo"));
        o.add("shopStatus", shop.get("shopStatus"));
        o.add("shopType", shop.get("shopType"));
        return o;
    }

    private static String styleName(JsonObject car) {
        // trim drops the joining space when the series or brand name is empty.
        return (State.str(car, "masterBrandName") + " " + State.str(car, "carSeriesName")).trim();
    }

    private static long millis(String time) {
        try {
            return new SimpleDateFormat(TIME, Locale.US).parse(time).getTime();
        } catch (ParseException e) {
            // An unparseable time becomes 0, which is always in the past: its slot reads -1 and
            // addAppoint refuses it.
            return 0;
        }
    }
}
