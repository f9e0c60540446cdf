package com.garbedor.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Stand-in for the app's server: its data, in memory. Seeded from data.json (top-level lists and
 * objects such as shops, cities, ads, users; each user holds its own cars, services, messages,
 * bonus and partners); writes change these objects. Tokens and SMS codes live here too.
 */
public class State {

    /** The seeded data, changed by writes. */
    public final JsonObject db;
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> captchas = new HashMap<>();
    private final Random random = new Random();
    /** The coordinates each token (null: no login) last searched shops from: {latitude, longitude}. */
    public final Map<String, double[]> positions = new HashMap<>();

    public State(String dataPath) {
        try (Reader in = Files.newBufferedReader(Paths.get(dataPath), StandardCharsets.UTF_8)) {
            db = new JsonParser().parse(in).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + dataPath, e);
        }
    }

    /** The top-level list named key, created empty if absent. */
    public synchronized JsonArray list(String key) {
        return list(db, key);
    }

    /** The list named key inside owner (e.g. a user's "messages"), created empty if absent. */
    public static JsonArray list(JsonObject owner, String key) {
        if (!owner.has(key) || !owner.get(key).isJsonArray()) {
            owner.add(key, new JsonArray());
        }
        return owner.getAsJsonArray(key);
    }

    /** The first object of list whose field key reads as value, or null. */
    public static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            if (e.isJsonObject() && str(e.getAsJsonObject(), key).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The field as text, "" when absent or null. */
    public static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    public synchronized JsonObject user(String mobile) {
        return mobile == null ? null : find(list("users"), "mobile", mobile);
    }

    public synchronized JsonObject userByToken(String ut) {
        return ut == null ? null : user(tokens.get(ut));
    }

    /** A new token (ut) for the user of this mobile. */
    public synchronized String newToken(String mobile) {
        String ut = UUID.randomUUID().toString().replace("-", "");
        tokens.put(ut, mobile);
        return ut;
    }

    /** Forgets this token (log out). */
    public synchronized void forgetToken(String ut) {
        tokens.remove(ut);
    }

    /** A new random 6-digit SMS code for this mobile, printed on the server's log. */
    public synchronized String newCaptcha(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        captchas.put(mobile, code);
        System.out.println("[stub-server] SMS code for " + mobile + ": " + code);
        return code;
    }

    /** The last SMS code sent to this mobile, or null. */
    public synchronized String captchaFor(String mobile) {
        return captchas.get(mobile);
    }
}
