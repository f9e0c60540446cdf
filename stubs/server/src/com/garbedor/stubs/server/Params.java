package com.garbedor.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's server: one request's params (query string and url-encoded form body
 * merged; "k[]" and "k[0]" are read as "k"), and what the answer adds besides its data.
 */
public class Params {

    private final Map<String, List<String>> map = new LinkedHashMap<>();
    private final State state;
    /** The raw body and its type, kept for multipart uploads. */
    public final byte[] body;
    public final String contentType;
    /** The answer's message, and fields put at the top level of the answer beside code and data. */
    public String message = "操作成功";
    public final Map<String, Object> top = new LinkedHashMap<>();

    Params(HttpExchange ex, State state) throws IOException {
        this.state = state;
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        contentType = type == null ? "" : type;
        body = ex.getRequestBody().readAllBytes();
        parse(ex.getRequestURI().getRawQuery());
        if (contentType.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(body, StandardCharsets.UTF_8));
        }
    }

    private void parse(String s) {
        if (s == null) {
            return;
        }
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq)).replaceAll("\\[\\d*\\]$", "");
            map.computeIfAbsent(k, x -> new ArrayList<>()).add(eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    public String get(String key) {
        List<String> values = map.get(key);
        return values == null ? null : values.get(0);
    }

    /** The value, or def when it is missing or empty. */
    public String get(String key, String def) {
        String v = get(key);
        return v == null || v.isEmpty() ? def : v;
    }

    public List<String> all(String key) {
        return map.getOrDefault(key, Collections.emptyList());
    }

    public int num(String key, int def) {
        try {
            return Integer.parseInt(get(key, "").trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The value as a double, or NaN when missing or not a number. */
    public double dbl(String key) {
        try {
            return Double.parseDouble(get(key, "").trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    /** The user of the `ut` token; a missing or unknown token is refused with code "99". */
    public JsonObject user() throws Refusal {
        JsonObject user = state.userByToken(get("ut"));
        if (user == null) {
            throw new Refusal("99", "登录已失效，请重新登录");
        }
        return user;
    }

    /** The page pageNo (from 1) of pageSize items (10 by default). */
    public JsonArray page(Iterable<? extends JsonElement> all) {
        int size = Math.max(1, num("pageSize", 10));
        int from = (Math.max(1, num("pageNo", 1)) - 1) * size;
        JsonArray page = new JsonArray();
        int i = 0;
        for (JsonElement e : all) {
            if (i >= from && i < from + size) {
                page.add(e);
            }
            i++;
        }
        return page;
    }

    @Override
    public String toString() {
        return map.toString();
    }
}
