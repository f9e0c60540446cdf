package com.garbedor.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Partnership: a partnership's detail and its confirmation, the partner agreement's address, the
 * bonus overview of a partner shop, its bonus history (by month, paged by record) and its money
 * flow (one day at a time, with the next older day that has records).
 */
class PartnerEndpoints {

    static void register(StubServer s) {
        s.on("getPartnershipDetail", p -> partner(p));

        s.on("confirmPartnerShip", p -> {
            JsonObject partner = partner(p);
            if (partner.get("partnerStatusId").getAsInt() != 0) {
                throw new Refusal("-1", "该合作已处理");
            }
            boolean confirmed = "1".equals(p.get("status"));
            partner.addProperty("partnerStatusId", confirmed ? 1 : 2);
            partner.addProperty("partnerStatusName", confirmed ? "合作中" : "已拒绝");
            if (!confirmed) {
                partner.addProperty("bonusStatusId", 3);
                partner.addProperty("bonusStatusName", "分红停止");
            }
            JsonObject data = new JsonObject();
            data.addProperty("result", true);
            return data;
        });

        s.on("getStaticResourceUrl", p -> {
            JsonObject data = new JsonObject();
            data.addProperty("id", p.get("resourceType"));
            data.addProperty("url", "http://localhost:" + StubServer.DEFAULT_PORT + "/h5/partner_agreement.html");
            return data;
        });

        // The shop's own bonus: that of its newest record's day (the last settled day, yesterday) and all.
        s.on("getPartnerBonusOverview", p -> {
            JsonObject overview = partner(p).deepCopy();
            JsonArray records = State.list(overview, "bonusRecords");
            String newest = records.size() == 0 ? "-" : records.get(0).getAsJsonArray().get(0).getAsString();
            overview.addProperty("bonusOfYesterday", total(records, newest));
            overview.addProperty("accumulateBonus", total(records, ""));
            return overview;
        });

        s.on("getBonusHistoryDetail", p -> {
            JsonArray records = State.list(partner(p), "bonusRecords");
            JsonArray months = new JsonArray();
            JsonObject month = null;
            for (JsonElement e : p.page(records)) {
                String date = e.getAsJsonArray().get(0).getAsString();
                String money = e.getAsJsonArray().get(1).getAsString();
                if (month == null || !date.startsWith(month.get("month").getAsString())) {
                    month = new JsonObject();
                    month.addProperty("month", date.substring(0, 7));
                    month.addProperty("totalBonusOfMonth", total(records, date.substring(0, 7)));
                    month.add("detailList", new JsonArray());
                    months.add(month);
                }
                JsonObject day = new JsonObject();
                day.addProperty("date", date);
                day.addProperty("money", money);
                day.addProperty("remark", "分红");
                day.addProperty("type", "1");
                month.getAsJsonArray("detailList").add(day);
            }
            JsonObject data = new JsonObject();
            data.addProperty("totalCount", String.valueOf(records.size()));
            data.addProperty("pageSize", String.valueOf(p.num("pageSize", 10)));
            data.addProperty("totalPage", String.valueOf((records.size() + p.num("pageSize", 10) - 1) / p.num("pageSize", 10)));
            data.add("data", months);
            return data;
        });

        s.on("getOperationMoneyFlowHistory", p -> {
            String date = p.get("date", "");
            JsonObject day = null;
            String next = "";
            for (JsonElement e : State.list(partner(p), "moneyFlow")) {
                String d = State.str(e.getAsJsonObject(), "date");
                if (d.compareTo(date) > 0) {
                    continue;
                }
                if (day == null) {
                    day = e.getAsJsonObject();
                } else {
                    next = d;
                    break;
                }
            }
            if (day == null) {
                return null;
            }
            JsonObject data = new JsonObject();
            data.addProperty("currentSearchDate", State.str(day, "date"));
            data.addProperty("nextSearchDate", next);
            data.add("detailList", day.get("detailList"));
            return data;
        });
    }

    /** The user's partnership named by partnerId, or else by shopId. */
    private static JsonObject partner(Params p) throws Refusal {
        JsonArray partners = State.list(p.user(), "partners");
        JsonObject partner = State.find(partners, "id", p.get("partnerId", ""));
        if (partner == null) {
            partner = State.find(partners, "shopId", p.get("shopId", ""));
        }
        if (partner == null) {
            throw new Refusal("-1", "合作关系不存在");
        }
        return partner;
    }

    /** The sum of the records (newest first) whose date starts with prefix. */
    private static String total(JsonArray records, String prefix) {
        double total = 0;
        for (JsonElement e : records) {
            if (e.getAsJsonArray().get(0).getAsString().startsWith(prefix)) {
                total += e.getAsJsonArray().get(1).getAsDouble();
            }
        }
        return String.format("%.2f", total);
    }
}
