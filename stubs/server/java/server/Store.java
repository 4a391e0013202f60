/*
 * Part of the stand-in for the app's server: the in-memory store, loaded from
 * stubs/server/data.json. Lists are JSON arrays of records shaped like the app's entities; the
 * server-only keys of a record (a user's "rights", say) are never sent as they are.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

public class Store {

    public final JsonObject data;
    /** token -> userid, minted at sign-in. */
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** userid -> the sign-in code last issued to it. */
    public final Map<String, String> codes = new ConcurrentHashMap<>();

    public Store(JsonObject data) {
        this.data = data;
    }

    public static Store load() throws IOException {
        File f = new File("stubs/server/data.json");
        if (!f.exists()) {
            f = new File(System.getProperty("dxdangjian.server.data", "data.json"));
        }
        String json = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
        return new Store(JsonParser.parseString(json).getAsJsonObject());
    }

    public synchronized JsonArray list(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /** The records of a list that pass the filter, in store order. */
    public synchronized List<JsonObject> where(String name, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(name)) {
            if (filter.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    public JsonObject find(String name, String key, String value) {
        List<JsonObject> found = where(name, o -> value != null && value.equals(str(o, key)));
        return found.isEmpty() ? null : found.get(0);
    }

    public JsonObject user(String userid) {
        return find("users", "userid", userid);
    }

    public synchronized void add(String name, JsonObject record) {
        list(name).add(record);
    }

    public synchronized boolean remove(String name, JsonObject record) {
        return list(name).remove(record);
    }

    /** One past the largest int under key in the list. */
    public synchronized int nextId(String name, String key) {
        int max = 0;
        for (JsonElement e : list(name)) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && !v.isJsonNull()) {
                try {
                    max = Math.max(max, v.getAsInt());
                } catch (NumberFormatException ignored) {
                    // not a number
                }
            }
        }
        return max + 1;
    }

    /** Page (from 1) of pagesize items; an empty list past the end. */
    public static <T> List<T> page(List<T> items, int page, int pagesize) {
        int from = Math.max(0, (page - 1) * pagesize);
        if (from >= items.size() || pagesize <= 0) {
            return new ArrayList<>();
        }
        return new ArrayList<>(items.subList(from, Math.min(items.size(), from + pagesize)));
    }

    public static JsonArray array(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    public static String str(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
