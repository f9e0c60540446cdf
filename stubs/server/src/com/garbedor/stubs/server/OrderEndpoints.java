package com.garbedor.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

/**
 * Stand-in for the app's server: my orders and paying them (order list and detail, buying a
 * quick service, pay gateways, prepay info). Orders live in the user's "orders" list, oldest
 * first; a bought quick service adds an unpaid one (status 14). Paying is billing: the prepay info
 * only starts a WeChat payment, nothing here marks an order paid.
 */
public class OrderEndpoints {

    public static void register(StubServer s) {
        State st = s.state;

        // Newest first.
        s.on("myOrderList", p -> {
            JsonArray orders = State.list(p.user(), "orders");
            JsonArray newestFirst = new JsonArray();
            for (int i = orders.size() - 1; i >= 0; i--) {
                newestFirst.add(orders.get(i));
            }
            JsonObject data = new JsonObject();
            data.addProperty("totalCount", orders.size());
            data.add("orders", p.page(newestFirst));
            return data;
        });

        s.on("myOrderDetail", p -> order(p, p.get("orderCode")));

        s.on("addQuickServiceWorkSheet", p -> {
            JsonArray orders = State.list(p.user(), "orders");
            JsonObject shop = null;
            JsonObject service = null;
            for (JsonElement e : st.list("shops")) {
                service = State.find(State.list(e.getAsJsonObject(), "quickServices"), "id", p.get("merchantServiceId", ""));
                if (service != null) {
                    shop = e.getAsJsonObject();
                    break;
                }
            }
            if (service == null) {
                throw new Refusal("-1", "该服务不存在");
            }
            JsonObject shopInfo = new JsonObject();
            shopInfo.add("merchantId", shop.get("merchantId"));
            shopInfo.add("shopName", shop.get("name"));
            shopInfo.add("shopAddress", shop.get("address"));
            shopInfo.addProperty("shopMobile", State.str(shop, "shopMobile"));
            JsonObject item = new JsonObject();
            item.add("serviceId", service.get("id"));
            item.add("serviceName", service.get("name"));
            item.addProperty("taskTime", Math.round(service.get("totalTime").getAsDouble() * 60));
            item.addProperty("moneyAmount", service.get("price").getAsDouble());
            JsonArray items = new JsonArray();
            items.add(item);
            Date now = new Date();
            JsonObject order = new JsonObject();
            String code = "QS" + new SimpleDateFormat("yyyyMMddHHmmss").format(now) + (orders.size() + 1);
            order.addProperty("orderCode", code);
            order.addProperty("type", 11);
            order.addProperty("status", 14);
            order.addProperty("statusName", "待付款");
            order.addProperty("canComment", 0);
            order.addProperty("canComplaint", 0);
            order.addProperty("createTimeStr", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(now));
            order.addProperty("totalFee", service.get("price").getAsDouble());
            order.add("shopInfo", shopInfo);
            order.add("serviceItems", items);
            orders.add(order);
            JsonObject data = new JsonObject();
            data.addProperty("workOrderCode", code);
            return data;
        });

        s.on("getPayGateway", p -> {
            JsonObject data = new JsonObject();
            data.add("payGatewayList", st.list("payGateways"));
            data.addProperty("totalCount", st.list("payGateways").size());
            return data;
        });

        // Prepay info of an unpaid order of this user, for the WeChat SDK's PayReq.
        s.on("getPayInfoByOrderNo", p -> {
            JsonObject order = order(p, p.get("orderNo"));
            if (order.get("status").getAsInt() != 14) {
                throw new Refusal("-2", "该订单无需支付");
            }
            String orderNo = State.str(order, "orderCode");
            JsonObject data = new JsonObject();
            data.addProperty("appid", "wxstubappid");
            data.addProperty("partnerid", "stubpartner");
            data.addProperty("prepayid", "wx" + random());
            data.addProperty("noncestr", random());
            data.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            data.addProperty("packageValue", "Sign=WXPay");
            data.addProperty("packageX", "Sign=WXPay");
            data.addProperty("sign", random());
            data.addProperty("out_trade_no", orderNo);
            data.addProperty("od", orderNo);
            return data;
        });
    }

    /** The user's order of this code; refused when the user has none. */
    static JsonObject order(Params p, String orderCode) throws Refusal {
        JsonObject order = State.find(State.list(p.user(), "orders"), "orderCode", orderCode == null ? "" : orderCode);
        if (order == null) {
            throw new Refusal("-1", "订单不存在");
        }
        return order;
    }

    private static String random() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
