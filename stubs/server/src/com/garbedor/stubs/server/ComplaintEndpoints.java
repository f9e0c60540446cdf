package com.garbedor.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's server: complaints (file, append, list, detail, withdraw, the target of
 * a complaint) and the photo upload. Complaints are kept in the user's "complaints"; statusId 1
 * open, 2 in hand, 3 handled, 4 withdrawn; only 1 and 2 can be appended to or withdrawn.
 * Uploaded files are kept in memory under their answered path.
 */
public class ComplaintEndpoints {

    /** Uploaded files by filePath. */
    public static final Map<String, byte[]> files = new HashMap<>();
    private static long nextId = 1001;

    public static void register(StubServer s) {
        State st = s.state;

        // A multipart upload: the "file" part, and the text parts (ut among them). The file is
        // stored and its address answered as filePath.
        s.on("putObjectWithForm", p -> {
            Map<String, String> fields = new HashMap<>();
            Map<String, byte[]> parts = multipart(p, fields);
            if (st.userByToken(fields.get("ut")) == null) {
                throw new Refusal("99", "登录已失效，请重新登录");
            }
            byte[] bytes = parts.get("file");
            if (bytes == null || bytes.length == 0) {
                throw new Refusal("-1", "请选择文件");
            }
            String name = fields.getOrDefault("file", "photo.jpg");
            String path = "http://localhost:" + StubServer.DEFAULT_PORT + "/upload/" + (files.size() + 1) + "_" + name;
            files.put(path, bytes);
            JsonObject data = new JsonObject();
            data.addProperty("filePath", path);
            data.addProperty("fileName", name);
            return data;
        });

        s.on("target", p -> {
            JsonObject c = complaint(p.user(), p.get("complaintId", ""));
            JsonObject data = new JsonObject();
            data.add("referenceType", c.get("referenceType"));
            data.add("referenceTypeName", c.get("referenceTypeName"));
            data.add("complaintId", c.get("complaintId"));
            return data;
        });

        // {content, evidencePics, respondentId, respondentType, merchantId}: about the shop
        // merchantId or its technician respondentId.
        s.on("addComplain", p -> {
            JsonObject user = p.user();
            JsonObject in = input(p);
            String content = content(in);
            int type = in.has("respondentType") ? in.get("respondentType").getAsInt() : 0;
            if (type != ReviewEndpoints.SHOP && type != ReviewEndpoints.TECHNICIAN) {
                throw new Refusal("-1", "请选择投诉对象");
            }
            JsonObject shop = ReviewEndpoints.shop(st, State.str(in, "merchantId"));
            JsonObject c = new JsonObject();
            c.addProperty("complaintId", nextId++);
            c.add("merchantId", shop.get("merchantId"));
            c.add("shopName", shop.get("name"));
            c.add("respondentId", type == ReviewEndpoints.SHOP ? shop.get("merchantId")
                    : ReviewEndpoints.technician(st, State.str(in, "respondentId")).get("technicianId"));
            c.addProperty("referenceType", type);
            c.addProperty("referenceTypeName", type == ReviewEndpoints.SHOP ? "门店" : "技师");
            c.addProperty("submitTimeStr", ReviewEndpoints.now());
            c.addProperty("content", content);
            c.add("evidencePics", pics(in, new JsonArray()));
            c.addProperty("processResult", "");
            status(c, 1, "待处理");
            ReviewEndpoints.prepend(State.list(user, "complaints"), c);
            return id(c);
        });

        // {content, evidencePics, complaintId}: the text and photos are added to the complaint's.
        s.on("appendComplain", p -> {
            JsonObject in = input(p);
            JsonObject c = complaint(p.user(), State.str(in, "complaintId"));
            if (State.str(c, "canAppend").equals("0")) {
                throw new Refusal("-1", "该投诉不能追加");
            }
            String content = content(in);
            c.add("evidencePics", pics(in, c.getAsJsonArray("evidencePics")));
            c.addProperty("content", State.str(c, "content") + "\n追加（" + ReviewEndpoints.now() + "）：" + content);
            return id(c);
        });

        s.on("getComplainList", p -> {
            JsonArray list = State.list(p.user(), "complaints");
            JsonObject data = new JsonObject();
            data.addProperty("totalCount", list.size());
            data.add("complaintList", p.page(list));
            return data;
        });

        s.on("getComplainDetail", p -> complaint(p.user(), p.get("complaintId", "")));

        s.on("cancelComplain", p -> {
            JsonObject c = complaint(p.user(), p.get("complaintId", ""));
            if (State.str(c, "canCancel").equals("0")) {
                throw new Refusal("-1", "该投诉已处理，不能撤销");
            }
            status(c, 4, "已撤销");
            return null;
        });
    }

    private static void status(JsonObject c, int statusId, String name) {
        boolean open = statusId <= 2;
        c.addProperty("statusId", statusId);
        c.addProperty("statusName", name);
        c.addProperty("canAppend", open ? 1 : 0);
        c.addProperty("canCancel", open ? 1 : 0);
    }

    private static JsonObject complaint(JsonObject user, String complaintId) throws Refusal {
        JsonObject c = State.find(State.list(user, "complaints"), "complaintId", complaintId);
        if (c == null) {
            throw new Refusal("-1", "投诉不存在");
        }
        return c;
    }

    private static String content(JsonObject in) throws Refusal {
        String content = State.str(in, "content").trim();
        if (content.isEmpty()) {
            throw new Refusal("-1", "请填写投诉内容");
        }
        return content;
    }

    /** The request's evidencePics added to pics; five at most in all. */
    private static JsonArray pics(JsonObject in, JsonArray pics) throws Refusal {
        JsonArray all = pics.deepCopy();
        if (in.has("evidencePics") && in.get("evidencePics").isJsonArray()) {
            all.addAll(in.getAsJsonArray("evidencePics"));
        }
        if (all.size() > 5) {
            throw new Refusal("-1", "最多上传5张图片");
        }
        return all;
    }

    private static JsonObject id(JsonObject c) {
        JsonObject data = new JsonObject();
        data.add("complaintId", c.get("complaintId"));
        return data;
    }

    private static JsonObject input(Params p) throws Refusal {
        try {
            return new JsonParser().parse(p.get("inputParamJson", "{}")).getAsJsonObject();
        } catch (JsonParseException | IllegalStateException e) {
            throw new Refusal("-1", "参数错误");
        }
    }

    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"(?:; filename=\"([^\"]*)\")?");

    /**
     * The parts of a multipart/form-data body by name; text parts also go to fields as text, and
     * a file part's file name goes to fields under the part's name.
     */
    static Map<String, byte[]> multipart(Params p, Map<String, String> fields) throws Refusal {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(p.contentType);
        if (!p.contentType.startsWith("multipart/form-data") || !b.find()) {
            throw new Refusal("-1", "请选择文件");
        }
        // ISO-8859-1 maps each byte to one char, so the file's bytes come back unchanged.
        String body = new String(p.body, StandardCharsets.ISO_8859_1);
        Map<String, byte[]> parts = new HashMap<>();
        for (String part : body.split("--" + Pattern.quote(b.group(1)))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0 || !part.endsWith("\r\n")) {
                continue;
            }
            Matcher m = NAME.matcher(part.substring(0, head));
            if (!m.find()) {
                continue;
            }
            byte[] value = part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            parts.put(m.group(1), value);
            fields.put(m.group(1), m.group(2) != null ? m.group(2) : new String(value, StandardCharsets.UTF_8));
        }
        return parts;
    }
}
