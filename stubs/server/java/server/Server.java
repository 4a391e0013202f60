/*
 * Stand-in for the app's server (the ashx handlers, wap pages, images and object store behind
 * UrlConfig.host), which can't be had: the JDK's HttpServer on 127.0.0.1, answering from the
 * in-memory Store loaded from stubs/server/data.json. Every answer is computed from the store and
 * the request.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

public class Server {

    /** One server call: answers the request with an envelope map, a Page or raw bytes. */
    public interface Api {
        Object call(Req r) throws Exception;
    }

    public static class Req {
        public final String path;
        public final String method;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, String> headers = new HashMap<>();
        public byte[] body;
        /** The signed-in user's id, resolved from the token parameter; null without one. */
        public String userid;
        public final Store store;

        Req(Store store, String path, String method) {
            this.store = store;
            this.path = path;
            this.method = method;
        }

        public String get(String key) {
            String v = params.get(key);
            return v == null ? "" : v;
        }

        public int getInt(String key, int otherwise) {
            try {
                return Integer.parseInt(get(key).trim());
            } catch (NumberFormatException e) {
                return otherwise;
            }
        }
    }

    /** A raw answer: an HTML page, an image or a stored object. */
    public static class Page {
        final int status;
        final String contentType;
        final byte[] body;

        public Page(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Page html(String title, String body) {
            String page = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                    + title + "</h3>" + body + "</body></html>";
            return new Page(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        }
    }

    public static final Gson GSON = new Gson();

    /** Replaced by reset(); handlers read it through Req.store. */
    public volatile Store store;
    private final HttpServer http;
    /** Apis by path#type; several may share one, the first non-null answer wins. */
    private final Map<String, List<Api>> apis = new HashMap<>();
    private final Map<String, Boolean> open = new HashMap<>();
    private final Map<String, Api> pages = new HashMap<>();
    /** Answers a path that no api or page claims (images, stored objects); null when none. */
    private final List<Api> fallbacks = new ArrayList<>();
    /** The last api request and all of them, for checks of what the app sends. */
    public volatile Req last;
    public final List<Req> requests = new CopyOnWriteArrayList<>();

    public Server(Store store, int port) throws IOException {
        this.store = store;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool());
        Accounts.register(this);
        Uploads.register(this);
        HomeLists.register(this);
        Units.register(this);
        Members.register(this);
        Meetings.register(this);
        Posts.register(this);
        MeetingUpload.register(this);
        Secretaries.register(this);
        Volunteers.register(this);
        Shouguan.register(this);
    }

    public static Server start(int port) throws IOException {
        Server s = new Server(Store.load(), port);
        s.http.start();
        return s;
    }

    /** Back to data.json, with no tokens, codes or uploads. */
    public void reset() throws IOException {
        store = Store.load();
        Uploads.OBJECTS.clear();
        requests.clear();
        last = null;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String host() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * A call of handler path (e.g. "webashx/DpHandler.ashx") with this type; it needs a known token.
     * Where one type takes several request shapes, each may be its own api answering null to the
     * shapes it does not serve.
     */
    public void api(String path, String type, Api api) {
        apis.computeIfAbsent(path + "#" + type, k -> new ArrayList<>()).add(api);
    }

    /** A call that needs no token (asking for a code, signing in, the version check). */
    public void openApi(String path, String type, Api api) {
        api(path, type, api);
        open.put(path + "#" + type, true);
    }

    /** A page under its path (e.g. "wap/dyinfo/grjf.html"). */
    public void page(String path, Api api) {
        pages.put(path, api);
    }

    public void fallback(Api api) {
        fallbacks.add(api);
    }

    /** Calls an api in-process with these name/value pairs, as the tests' set-up needs. */
    public Object call(String path, String type, String... params) throws Exception {
        Req r = new Req(store, path, "GET");
        r.params.put("type", type);
        for (int i = 0; i + 1 < params.length; i += 2) {
            r.params.put(params[i], params[i + 1]);
        }
        return first(apis.get(path + "#" + type), r);
    }

    public static Map<String, Object> ok(Object data) {
        Map<String, Object> m = reply(100, "");
        if (data != null) {
            m.put("data", data);
        }
        return m;
    }

    /** The CommonResult of an action: code 100 with data.Succ. */
    public static Map<String, Object> succ(boolean succ) {
        JsonObject d = new JsonObject();
        d.addProperty("Succ", succ);
        return ok(d);
    }

    public static Map<String, Object> reply(int code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("Msg", msg);
        return m;
    }

    public static void log(String line) {
        System.out.println("[server] " + line);
    }

    private void serve(HttpExchange ex) throws IOException {
        Object answer;
        try {
            answer = answer(ex);
        } catch (Exception e) {
            log("error: " + e);
            answer = reply(200, String.valueOf(e));
        }
        Page page;
        if (answer instanceof Page) {
            page = (Page) answer;
        } else if (answer == null) {
            page = new Page(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            page = new Page(200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        }
        ex.getResponseHeaders().set("Content-Type", page.contentType);
        ex.sendResponseHeaders(page.status, page.body.length == 0 ? -1 : page.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(page.body);
        }
    }

    private Object answer(HttpExchange ex) throws Exception {
        // A path starting "//" (the OSS client's, to an IP endpoint) parses with its first segment as the authority.
        URI uri = ex.getRequestURI();
        String path = ((uri.getRawAuthority() == null ? "" : uri.getRawAuthority()) + uri.getPath()).replaceFirst("^/+", "");
        Store store = this.store;
        Req r = new Req(store, path, ex.getRequestMethod());
        ex.getRequestHeaders().forEach((k, v) -> r.headers.put(k.toLowerCase(), v.get(0)));
        parse(ex.getRequestURI().getRawQuery(), r.params);
        r.body = read(ex.getRequestBody());
        String contentType = r.headers.getOrDefault("content-type", "");
        if (contentType.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(r.body, StandardCharsets.UTF_8), r.params);
        }
        String token = r.params.get("token");
        r.userid = token == null ? null : store.tokens.get(token);

        Api page = pages.get(path);
        if (page != null) {
            return page.call(r);
        }
        String key = path + "#" + r.get("type");
        List<Api> api = apis.get(key);
        if (api != null) {
            last = r;
            requests.add(r);
            log(r.method + " " + path + " " + r.params);
            if (!open.containsKey(key) && r.userid == null) {
                return reply(98, "token失效");
            }
            return first(api, r);
        }
        for (Api f : fallbacks) {
            Object o = f.call(r);
            if (o != null) {
                return o;
            }
        }
        log("unknown " + r.method + " " + path + " " + r.params);
        return null;
    }

    private static Object first(List<Api> apis, Req r) throws Exception {
        for (Api a : apis) {
            Object o = a.call(r);
            if (o != null) {
                return o;
            }
        }
        return reply(200, "unknown request shape");
    }

    /** Adds the decoded pairs of a query string or form body; the first value of a name wins. */
    private static void parse(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.putIfAbsent(k, v);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
