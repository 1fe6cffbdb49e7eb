/*
 * Stand-in for the app's own HTTP server (the API that app.api.ApiService declares), which can't be
 * had here. A small HTTP server on loopback (the JDK's com.sun.net.httpserver) that answers every
 * ApiService path from state it keeps in memory (Store), seeded from seed.json beside this file
 * (on the class path as server/seed.json; else found under stubs/server).
 *
 * Start: AppServer.start(port) returns the base URL "http://127.0.0.1:<port>/" (port 0 = any free
 * port) and sets the system property "ttchat.api.base_url" (the setting config.ApiConfig reads) to
 * it; main(args) does the same from the command line (args[0] = port, default 8080, ApiConfig's
 * default address; a "--seed FILE" pair picks another seed file). stop() ends it.
 *
 * Replies: {"code":200,"msg":"ok","message":"ok","data":...}. code 200 is success, 1 a failure whose
 * msg is shown, 201 an expired or missing token, 203 a balance too low, 204 a banned account. List
 * replies: ListCodeResult -> data is a JSON array; ListTotalResult and ListTotalResult2 -> data is
 * {"list":[...],"total":n} (the TotalData shape). The caller is known by its token (the "token"
 * form field, or a "token" / Authorization header) from login.
 *
 * Login: send_code issues a 4-digit code kept in the state (AppServer.store().smsCode(mobile), or
 * GET /debug/sms?mobile=...); login with login_type 1 takes it once. login_type 2 (one-tap) takes
 * an access_token registered with Store.addOneTapToken, or one that holds the 11-digit mobile.
 * Store.signIn(mobile) gives a token without the SMS step.
 *
 * Other paths: GET /web/<page> plain HTML pages (agreements, help, invite ...); POST /upload
 * (multipart or raw body) stores files in a temp folder and answers their URLs, which GET
 * /files/<name> serves back (PUT /files/<key> or /oss/<key> stores one under that key); GET
 * /img/<name>.png a generated placeholder picture, /img/<name>.mp4 (the seed's videos and gift
 * animations, which the app plays as MP4) the one-second clip clip.mp4 shipped beside this class;
 * GET /debug/state the state as JSON.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AppServer {
    public static final String BASE_PROPERTY = "ttchat.api.base_url";
    public static final int OK = 200, FAIL = 1, TOKEN_EXPIRED = 201, NO_MONEY = 203;

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private static AppServer running;

    final HttpServer http;
    final ExecutorService pool;
    final String base;
    final Store store;
    /** The IM send hook that records greetings (Api2), dropped when the server stops. */
    java.util.function.Consumer<io.rong.imlib.model.Message> greetings;
    final Path files;
    final Map<String, Handler> routes = new HashMap<>();

    /** One API call: reads the request and answers a Res, or a data value that becomes code 200. */
    public interface Handler {
        Object handle(Req r);
    }

    /** A failure that a handler throws to answer code/msg. */
    public static final class ApiError extends RuntimeException {
        final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** The reply envelope (XtomResult's code and msg, CodeResult's data). */
    public static final class Res {
        final int code;
        final String msg;
        final Object data;

        Res(int code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }

        JsonObject json() {
            JsonObject o = new JsonObject();
            o.addProperty("code", code);
            o.addProperty("msg", msg);
            o.addProperty("message", msg);
            o.add("data", Json.of(data));
            return o;
        }
    }

    public static Res ok(String msg, Object data) {
        return new Res(OK, msg, data);
    }

    public static ApiError fail(String msg) {
        return new ApiError(FAIL, msg);
    }

    private AppServer(int port, Path seed) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        files = Files.createTempDirectory("ttchat-server-files");
        store = new Store(base, Store.readSeed(seed));
        Api.register(this);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "app-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts the server on loopback (port 0 = any free port) and returns its base URL. */
    public static synchronized String start(int port) {
        return start(port, null);
    }

    /** As start(port), with another seed file (null = the seed.json shipped beside this class). */
    public static synchronized String start(int port, Path seed) {
        if (running != null) {
            if (port == 0 || port == running.http.getAddress().getPort()) {
                return running.base;
            }
            stop();
        }
        try {
            running = new AppServer(port, seed);
        } catch (IOException e) {
            throw new IllegalStateException("app server: cannot start on port " + port, e);
        }
        System.setProperty(BASE_PROPERTY, running.base);
        return running.base;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running.pool.shutdownNow();
            io.rong.imlib.ImCloud.removeSendHook(running.greetings);
            running = null;
            System.clearProperty(BASE_PROPERTY);
        }
    }

    /** The base URL of the running server, or null. */
    public static synchronized String baseUrl() {
        return running == null ? null : running.base;
    }

    /** The running server's state (for a test or a run to read, e.g. store().smsCode(mobile)). */
    public static synchronized Store store() {
        return running == null ? null : running.store;
    }

    public static void main(String[] args) throws Exception {
        int port = 8080;
        Path seed = null;
        for (int i = 0; i < args.length; i++) {
            if ("--seed".equals(args[i]) && i + 1 < args.length) {
                seed = Paths.get(args[++i]);
            } else {
                port = Integer.parseInt(args[i]);
            }
        }
        String url = start(port, seed);
        System.out.println("app server: " + url);
        Thread.currentThread().join();
    }

    void on(String path, Handler h) {
        routes.put(path, h);
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            int api = path.indexOf("/api/");
            if (api >= 0) {
                serveApi(ex, path.substring(api));
            } else if (path.startsWith("/upload")) {
                serveUpload(ex, path);
            } else if ((path.startsWith("/files/") || path.startsWith("/oss/")) && isUpload(ex, method)) {
                serveUpload(ex, "/upload/" + path.substring(path.indexOf('/', 1) + 1));
            } else if (path.startsWith("/files/") || path.startsWith("/oss/")) {
                serveFile(ex, path.substring(path.indexOf('/', 1) + 1));
            } else if (path.startsWith("/img/") && path.endsWith(".mp4")) {
                send(ex, 200, "video/mp4", Store.shipped("clip.mp4"));
            } else if (path.startsWith("/img/")) {
                byte[] pic = Pages.picture(path.substring(5));
                send(ex, pic == null ? 404 : 200, pic == null ? "text/plain" : "image/png", pic == null ? new byte[0] : pic);
            } else if (path.startsWith("/web/") || "/".equals(path)) {
                send(ex, 200, "text/html; charset=utf-8", Pages.page(store, path.length() > 5 ? path.substring(5) : "index", Req.query(ex)).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/debug/")) {
                serveDebug(ex, path.substring(7));
            } else {
                send(ex, 404, "text/plain; charset=utf-8", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Throwable t) {
            t.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(t).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void serveApi(HttpExchange ex, String path) throws IOException {
        Req r = new Req(ex, path, store, readAll(ex.getRequestBody()));
        Handler h = routes.get(path);
        Res res;
        if (h == null) {
            res = new Res(404, "unknown api: " + path, null);
        } else {
            try {
                Object out;
                synchronized (store) {
                    out = h.handle(r);
                }
                res = out instanceof Res ? (Res) out : ok("ok", out);
            } catch (ApiError e) {
                res = new Res(e.code, e.getMessage(), null);
            } catch (NumberFormatException e) {
                res = new Res(FAIL, "参数格式不正确", null);
            }
        }
        byte[] body = GSON.toJson(res.json()).getBytes(StandardCharsets.UTF_8);
        send(ex, 200, "application/json; charset=utf-8", body);
    }

    private void serveDebug(HttpExchange ex, String what) throws IOException {
        Map<String, String> q = Req.query(ex);
        JsonElement out;
        synchronized (store) {
            if ("sms".equals(what)) {
                String code = store.smsCode(q.get("mobile"));
                JsonObject o = new JsonObject();
                o.addProperty("mobile", q.get("mobile"));
                o.addProperty("sms_code", code);
                out = o;
            } else if ("state".equals(what)) {
                out = store.dump();
            } else {
                out = Json.of(new ArrayList<>(routes.keySet()));
            }
        }
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    /** PUT, or a POST of a file body (a form POST to a file's address reads the file, as postDynamicUrl does). */
    private static boolean isUpload(HttpExchange ex, String method) {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase(Locale.ROOT);
        return "PUT".equals(method) || ("POST".equals(method) && !type.startsWith("application/x-www-form-urlencoded") && !"null".equals(type));
    }

    /** Object storage: each part (or the raw body) lands in the files folder; answers its URLs. */
    private void serveUpload(HttpExchange ex, String path) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String name = path.length() > 8 ? path.substring(8) : null;
        JsonArray urls = new JsonArray();
        if (type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
            for (Multipart.Part p : Multipart.parse(body, type)) {
                if (p.filename == null && p.data.length == 0) {
                    continue;
                }
                urls.add(storeFile(p.filename != null ? p.filename : p.name, p.data, false));
            }
        } else {
            urls.add(storeFile(name, body, name != null));
        }
        JsonObject data = new JsonObject();
        data.add("urls", urls);
        data.add("url", urls.size() > 0 ? urls.get(0) : null);
        data.add("file_url", urls.size() > 0 ? urls.get(0) : null);
        byte[] out = GSON.toJson(ok("ok", data).json()).getBytes(StandardCharsets.UTF_8);
        send(ex, 200, "application/json; charset=utf-8", out);
    }

    /** Stores a file under its name (an object key may hold folders: "avatars/u1.jpg"); unless overwrite, a name taken gets a number. */
    private synchronized String storeFile(String name, byte[] data, boolean overwrite) throws IOException {
        List<String> segments = new ArrayList<>();
        for (String seg : (name == null ? "" : name.replace('\\', '/')).split("/")) {
            String clean = seg.replaceAll("[^A-Za-z0-9._-]", "_");
            if (!clean.isEmpty() && !clean.startsWith(".")) {
                segments.add(clean);
            }
        }
        if (segments.isEmpty()) {
            segments.add("file");
        }
        String last = segments.remove(segments.size() - 1);
        Path dir = files;
        for (String seg : segments) {
            dir = dir.resolve(seg);
        }
        Files.createDirectories(dir);
        Path target = dir.resolve(last);
        for (int n = 1; Files.exists(target) && !overwrite; n++) {
            target = dir.resolve(n + "_" + last);
        }
        Files.write(target, data);
        return base + "files/" + files.relativize(target).toString().replace('\\', '/');
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        Path p = files.resolve(name).normalize();
        if (!p.startsWith(files) || !Files.isRegularFile(p)) {
            send(ex, 404, "text/plain; charset=utf-8", ("no file " + name).getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, Pages.contentType(name), Files.readAllBytes(p));
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equalsIgnoreCase(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : (body.length == 0 ? -1 : body.length));
        if (!head && body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- request

    /** One API request: form fields, query and JSON body merged, headers, and the caller by token. */
    public static final class Req {
        public final String path;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, String> headers = new HashMap<>();
        final Store store;

        Req(HttpExchange ex, String path, Store store, byte[] body) {
            this.path = path;
            this.store = store;
            params.putAll(query(ex));
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(Locale.ROOT), v.isEmpty() ? null : v.get(0)));
            String type = headers.getOrDefault("content-type", "");
            String text = new String(body, StandardCharsets.UTF_8);
            if (type.contains("json") && !text.isBlank()) {
                JsonElement e = JsonParser.parseString(text);
                if (e.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                        params.put(f.getKey(), f.getValue().isJsonPrimitive() ? f.getValue().getAsString() : f.getValue().toString());
                    }
                }
            } else if (type.startsWith("multipart/")) {
                for (Multipart.Part p : Multipart.parse(body, type)) {
                    if (p.filename == null) {
                        params.put(p.name, new String(p.data, StandardCharsets.UTF_8));
                    }
                }
            } else {
                params.putAll(form(text));
            }
        }

        static Map<String, String> query(HttpExchange ex) {
            String q = ex.getRequestURI().getRawQuery();
            return q == null ? new LinkedHashMap<>() : form(q);
        }

        static Map<String, String> form(String s) {
            Map<String, String> out = new LinkedHashMap<>();
            for (String pair : s.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
            return out;
        }

        /** A field, or null when absent or empty. */
        public String s(String name) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? null : v;
        }

        public String s(String name, String def) {
            String v = s(name);
            return v == null ? def : v;
        }

        public int i(String name, int def) {
            String v = s(name);
            if (v == null) {
                return def;
            }
            try {
                return (int) Double.parseDouble(v.trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** A field that must be there; its absence answers code 1. */
        public String need(String name) {
            String v = s(name);
            if (v == null) {
                throw fail("缺少参数 " + name);
            }
            return v;
        }

        public String header(String name) {
            return headers.get(name.toLowerCase(Locale.ROOT));
        }

        /**
         * The caller's token: the token header that the app's client adds to every call, else the
         * token field (some calls send other values in it, such as "0"), else x-token / Authorization.
         */
        public String token() {
            String t = header("token");
            if (t == null) {
                t = s("token");
            }
            if (t == null) {
                t = header("x-token");
            }
            if (t == null) {
                t = header("authorization");
                if (t != null && t.regionMatches(true, 0, "Bearer ", 0, 7)) {
                    t = t.substring(7);
                }
            }
            return t == null || t.isBlank() ? null : t.trim();
        }

        /** The signed-in caller's record, or null. */
        public JsonObject meOrNull() {
            return store.userByToken(token());
        }

        /** The signed-in caller's record; answers code 201 when the token is missing or stale. */
        public JsonObject me() {
            JsonObject u = meOrNull();
            if (u == null) {
                throw new ApiError(TOKEN_EXPIRED, "登录已过期，请重新登录");
            }
            return u;
        }

        public int page() {
            return Math.max(1, i("page", 1));
        }

        public int rows() {
            int r = i("rows", 20);
            return r <= 0 ? 20 : Math.min(r, 200);
        }

        /** One page of items as TotalData: {"list":[...],"total":n}. */
        public JsonObject paged(Collection<? extends JsonElement> all) {
            List<JsonElement> items = new ArrayList<>(all);
            int from = Math.min(items.size(), (page() - 1) * rows());
            int to = Math.min(items.size(), from + rows());
            JsonArray list = new JsonArray();
            for (JsonElement e : items.subList(from, to)) {
                list.add(e);
            }
            JsonObject o = new JsonObject();
            o.add("list", list);
            o.addProperty("total", items.size());
            return o;
        }
    }
}
