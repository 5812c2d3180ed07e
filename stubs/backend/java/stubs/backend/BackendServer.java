/*
 * Stand-in for the app's content backend, which can't be had here: one HTTP server on loopback
 * that answers the endpoints the app's jobs call (app.api.ApiService through
 * network.RetrofitHelper, the RxHttp sports paths /gz/... under BaseUrl.baseUrl, and the
 * /domain/check host probe of SplashActivity), with the paths, form fields and JSON shapes that
 * the code sends and reads. Content comes from one data file, backend-data.json (on the test
 * class path, or given as the second argument of main); state (users and tokens, collects,
 * history, playlists, follows, comments and likes, feedback, orders, shelf) lives in memory, one
 * set per server. Billing answers unpaid: only a test's own markOrderPaid(orderId) pays an order.
 * Ad endpoints answer empty placeholder lists. Unknown paths answer a JSON error envelope and are
 * logged (see unknownPaths()).
 *
 * Start: BackendServer.start(0) in a test, or
 *   java -cp <test-classes>:<gson.jar> stubs.backend.BackendServer [port] [data.json]
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class BackendServer {
    /** Envelope keys and success code of app.api.ApiResponse and kgq.API.Response. */
    static final String K_CODE = "code", K_MSG = "message", K_DATA = "data";
    static final int OK = 200;
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final String base;
    private final JsonObject seed;     // the data as loaded; reset() starts each test from it
    private JsonObject data;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final List<String> unknown = Collections.synchronizedList(new ArrayList<>());
    private final Set<String> failOnce = ConcurrentHashMap.newKeySet();       // paths whose next request answers 500
    private final Map<String, AtomicInteger> asked = new ConcurrentHashMap<>();  // path -> requests seen
    private final AtomicInteger ids = new AtomicInteger(1000);
    private final Random random = new Random();

    // ---- in-memory state ----
    private final Map<String, JsonObject> users = new ConcurrentHashMap<>();      // id -> user
    private final Map<String, String> tokens = new ConcurrentHashMap<>();         // token -> user id
    private final Map<String, String> devices = new ConcurrentHashMap<>();        // device key -> its guest's id, a number as the app reads ids
    private final Set<String> endedTokens = ConcurrentHashMap.newKeySet();       // ended by a sign-in elsewhere
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();       // number -> code
    private final Map<String, String> captchas = new ConcurrentHashMap<>();      // phone_key -> phrase
    private final List<JsonObject> collects = Collections.synchronizedList(new ArrayList<>());
    private final List<JsonObject> history = Collections.synchronizedList(new ArrayList<>());
    private final List<JsonObject> playlists = Collections.synchronizedList(new ArrayList<>()); // user playlists
    private final List<JsonObject> follows = Collections.synchronizedList(new ArrayList<>());
    private final List<JsonObject> zans = Collections.synchronizedList(new ArrayList<>());
    private final List<JsonObject> comments = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Integer> commentVotes = new ConcurrentHashMap<>();  // uid:commentId -> 1/-1
    private final List<JsonObject> feedback = Collections.synchronizedList(new ArrayList<>());
    private final List<JsonObject> reports = Collections.synchronizedList(new ArrayList<>());
    private final List<JsonObject> orders = Collections.synchronizedList(new ArrayList<>());
    private final List<JsonObject> signs = Collections.synchronizedList(new ArrayList<>());
    private final List<JsonObject> shareOrders = Collections.synchronizedList(new ArrayList<>());  // invite rewards taken
    private final List<JsonObject> predictions = Collections.synchronizedList(new ArrayList<>());
    private final List<JsonObject> events = Collections.synchronizedList(new ArrayList<>());

    interface Handler { Object handle(Req r) throws Exception; }

    /** A failure the app reads from the envelope: code and message. */
    static final class ApiError extends RuntimeException {
        final int code;
        ApiError(int code, String msg) { super(msg); this.code = code; }
    }

    private BackendServer(int port, JsonObject data) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        // Media URLs in the data are written as {base}img/... and point at this server.
        // Today's updates are dated {today}, whatever day the stand-in runs.
        this.seed = JsonParser.parseString(GSON.toJson(data).replace("{base}", base).replace("{today}", today())).getAsJsonObject();
        reset();
        registerRoutes();
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend-stand-in"); t.setDaemon(true); return t; }));
        http.start();
    }

    // =============================== public API ===============================

    /** Starts a server on loopback with the data file from the class path; port 0 picks a free port. */
    public static BackendServer start(int port) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend-data.json")) {
            if (in == null) throw new IOException("backend-data.json not on the class path");
            return start(port, new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    public static BackendServer start(int port, String dataJson) throws IOException {
        return new BackendServer(port, JsonParser.parseString(dataJson).getAsJsonObject());
    }

    /** Forgets what earlier requests did: the data, users, sessions and every list start over. */
    public synchronized void reset() {
        data = seed.deepCopy();
        for (Map<?, ?> m : List.of(users, tokens, devices, smsCodes, captchas, commentVotes)) m.clear();
        failOnce.clear();
        asked.clear();
        endedTokens.clear();
        for (List<?> l : List.of(unknown, collects, history, playlists, follows, zans, comments, feedback, reports,
                orders, signs, shareOrders, predictions, events)) l.clear();
        for (JsonElement u : arr("users")) users.put(s(u.getAsJsonObject(), "id"), u.getAsJsonObject().deepCopy());
        for (JsonElement c : arr("comments")) comments.add(c.getAsJsonObject().deepCopy());
    }

    /** http://127.0.0.1:PORT/ */
    public String baseUrl() { return base; }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    /** The test's own payment: the one way an order becomes paid. */
    public void markOrderPaid(String orderId) {
        JsonObject o = find(orders, "order_id", orderId);
        if (o == null) throw new IllegalArgumentException("no order " + orderId);
        o.addProperty("pay_status", "1");
        o.addProperty("state", "1");
        JsonObject u = users.get(s(o, "app_user_id"));
        if (u != null) addVipDays(u, Long.parseLong(s(byId("products", "id", s(o, "product_id")), "product_time").replaceAll("\\D", "")));
    }

    /** The next request to path (no leading slash) answers HTTP 500, once: a server fault the app retries. */
    public void failOnce(String path) { failOnce.add(path); }

    /** How many requests came for path (no leading slash) since the last reset. */
    public int timesAsked(String path) { AtomicInteger n = asked.get(path); return n == null ? 0 : n.get(); }

    /** The SMS code last issued for a phone number (what the user would read on the phone). */
    public String smsCode(String number) { return smsCodes.get(number); }

    /** Paths asked for that the stand-in does not answer. */
    public List<String> unknownPaths() { synchronized (unknown) { return new ArrayList<>(unknown); } }
    /** Film requests and reports sent through App/Resource/AppUserReport/add, oldest first. */
    public List<JsonObject> reports() { synchronized (reports) { return new ArrayList<>(reports); } }

    /** Replaces one entry of the data (a list such as "discoverCategories") until the next reset: other content for a test. */
    public synchronized void put(String key, JsonElement value) { data.add(key, value); }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        BackendServer s = args.length > 1
            ? start(port, Files.readString(Paths.get(args[1])))
            : start(port);
        System.out.println("backend stand-in at " + s.baseUrl() + " (" + s.routes.size() + " endpoints)");
        Thread.currentThread().join();
    }

    // =============================== HTTP plumbing ===============================

    /** One request: path without the leading slash, and the form/query fields. */
    static final class Req {
        final String path;
        final Map<String, String> f = new LinkedHashMap<>();
        final Map<String, String> headers = new LinkedHashMap<>();
        String uid;
        Req(String path) { this.path = path; }
        String str(String k) { return f.getOrDefault(k, ""); }
        String str(String k, String def) { String v = f.get(k); return v == null || v.isEmpty() ? def : v; }
        int num(String k, int def) {
            try { return Integer.parseInt(f.getOrDefault(k, "").trim()); } catch (NumberFormatException e) { return def; }
        }
        List<String> ids(String k) {
            String v = str(k).replace("[", "").replace("]", "").replace("\"", "");
            return Arrays.stream(v.split(",")).map(String::trim).filter(x -> !x.isEmpty()).collect(Collectors.toList());
        }
        String need(String k) {
            String v = f.get(k);
            if (v == null || v.isEmpty()) throw new ApiError(400, "缺少参数 " + k);
            return v;
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
        try {
            if (path.equals("domain/check")) { send(ex, 200, "text/plain; charset=utf-8", "ok".getBytes(StandardCharsets.UTF_8)); return; }
            // The recharge screen probes each pay host at its root (RechargePresenter.setHosts).
            if (path.isEmpty()) { send(ex, 200, "text/plain; charset=utf-8", "ok".getBytes(StandardCharsets.UTF_8)); return; }
            if (path.startsWith("img/")) { send(ex, 200, "image/png", Media.png(path)); return; }
            if (path.startsWith("media/")) { serveMedia(ex, path); return; }
            // The chat server (the config's im_h5) can't be had: its page is a plain one.
            if (path.startsWith("chat/")) { serveText(ex, "text/html; charset=utf-8", "<html><body>瓜友交流群（替身）：聊天服务器不可用</body></html>"); return; }
            if (path.startsWith("pay/")) { serveText(ex, "text/html; charset=utf-8", "<html><body>支付页（替身）：订单 " + path.substring(4) + " 未支付</body></html>"); return; }
            asked.computeIfAbsent(path, k -> new AtomicInteger()).incrementAndGet();
            if (failOnce.remove(path)) { sendJson(ex, 500, envelope(500, "服务器错误（替身）", null)); return; }
            Req r = new Req(path);
            ex.getRequestHeaders().forEach((k, v) -> r.headers.put(k.toLowerCase(), v.get(0)));
            // A session ended by signing the same phone in elsewhere answers HTTP 401 (api.ErrorInterceptor).
            if (endedTokens.contains(r.headers.getOrDefault("token", ""))) { sendJson(ex, 401, envelope(401, "账号已在其他设备登录", null)); return; }
            parseForm(ex.getRequestURI().getRawQuery(), r.f);
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            byte[] body = ex.getRequestBody().readAllBytes();
            if (ct != null && ct.startsWith("multipart/")) parseMultipart(body, ct, r.f);
            else parseForm(new String(body, StandardCharsets.UTF_8), r.f);
            if (path.startsWith("gz/")) unsealed(r.f);
            r.uid = userOf(r);
            Handler h = routes.get(path);
            if (h == null) h = routes.get(path.toLowerCase());
            if (h == null) {
                unknown.add(path);
                System.err.println("[backend] unknown path: " + ex.getRequestMethod() + " /" + path + " " + r.f.keySet());
                sendJson(ex, 404, envelope(404, "未知接口: " + path, null));
                return;
            }
            Object out;
            boolean sports = path.startsWith("gz/");
            try {
                out = h.handle(r);
            } catch (ApiError e) {
                JsonObject env = envelope(e.code, e.getMessage(), null);
                sendJson(ex, 200, sports ? sealed(env) : env);
                return;
            }
            if (out instanceof Raw raw) sendJson(ex, 200, raw.json);
            else sendJson(ex, 200, sports ? sealed(envelope(OK, "成功", out)) : envelope(OK, "成功", out));
        } catch (Exception e) {
            e.printStackTrace();
            sendJson(ex, 500, envelope(500, "服务器错误: " + e, null));
        }
    }

    /**
     * The sports API (gz/...) sends its data field AES-encrypted (CBC with PKCS padding, key and IV
     * as the app's EncryUtil gives them) and Base64-encoded: the app's BaseNetInterceptor decrypts it.
     */
    static JsonObject sealed(JsonObject env) {
        JsonElement d = env.get(K_DATA);
        String plain = d == null || d.isJsonNull() ? "" : GSON.toJson(d);
        if (plain.isEmpty()) {
            env.addProperty(K_DATA, "");
            return env;
        }
        try {
            javax.crypto.Cipher c = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(javax.crypto.Cipher.ENCRYPT_MODE,
                    new javax.crypto.spec.SecretKeySpec("AES_KEY_16_BYTES".getBytes(StandardCharsets.UTF_8), "AES"),
                    new javax.crypto.spec.IvParameterSpec("AES_IV_16_BYTES_".getBytes(StandardCharsets.UTF_8)));
            env.addProperty(K_DATA, java.util.Base64.getEncoder().encodeToString(c.doFinal(plain.getBytes(StandardCharsets.UTF_8))));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        return env;
    }

    /**
     * The sports API's requests come the same way: BaseNetInterceptor sends the form as one field,
     * "parameter", the AES-encrypted JSON of the fields ("key" when there are none). A POST also
     * carries "parameter=key" in its query, which parseForm joins to the body's with a comma.
     */
    static void unsealed(Map<String, String> f) {
        String all = f.remove("parameter");
        if (all == null) return;
        for (String p : all.split(",")) if (!p.isEmpty() && !p.equals("key")) unsealedOne(p, f);
    }

    private static void unsealedOne(String p, Map<String, String> f) {
        try {
            javax.crypto.Cipher c = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(javax.crypto.Cipher.DECRYPT_MODE,
                    new javax.crypto.spec.SecretKeySpec("AES_KEY_16_BYTES".getBytes(StandardCharsets.UTF_8), "AES"),
                    new javax.crypto.spec.IvParameterSpec("AES_IV_16_BYTES_".getBytes(StandardCharsets.UTF_8)));
            String json = new String(c.doFinal(java.util.Base64.getMimeDecoder().decode(p)), StandardCharsets.UTF_8);
            if (json.equals("key")) return;
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(json).getAsJsonObject().entrySet())
                f.put(e.getKey(), e.getValue().isJsonNull() ? "" : e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
        } catch (java.security.GeneralSecurityException | IllegalArgumentException e) {
            throw new ApiError(400, "参数无法解密");
        }
    }

    /** A reply whose envelope the handler built itself. */
    record Raw(JsonObject json) {}

    static JsonObject envelope(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty(K_CODE, code);
        o.addProperty(K_MSG, msg);
        o.add(K_DATA, tree(data));
        return o;
    }

    private void serveMedia(HttpExchange ex, String path) throws IOException {
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (path.startsWith("media/video/") && name.endsWith(".m3u8")) {
            serveText(ex, "application/vnd.apple.mpegurl", Media.m3u8(base, name.replace(".m3u8", "")));
        } else if (path.startsWith("media/seg/")) {
            send(ex, 200, "video/mp2t", Media.tsSegment());
        } else if (path.startsWith("media/song/")) {
            send(ex, 200, "audio/wav", Media.silentWav(2));
        } else if (path.startsWith("media/book/")) {
            JsonObject[] bc = qmChapter(name.replace(".txt", ""));
            if (bc == null) { send(ex, 404, "text/plain", "no chapter".getBytes(StandardCharsets.UTF_8)); return; }
            serveText(ex, "text/plain; charset=utf-8", s(bc[1], "text"));
        } else {
            send(ex, 404, "text/plain", "no media".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void serveText(HttpExchange ex, String type, String text) throws IOException {
        send(ex, 200, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void sendJson(HttpExchange ex, int status, JsonObject o) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(b); }
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8);
            into.merge(k, v, (a, b) -> a + "," + b);
        }
    }

    /** Text parts become fields; a file part is kept as its file name (the upload is not stored). */
    private static void parseMultipart(byte[] body, String ct, Map<String, String> into) {
        String boundary = "--" + ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String s = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : s.split(java.util.regex.Pattern.quote(boundary))) {
            int sep = part.indexOf("\r\n\r\n");
            if (sep < 0) continue;
            String head = part.substring(0, sep);
            String name = head.replaceAll("(?s).*name=\"([^\"]*)\".*", "$1");
            if (name.equals(head)) continue;
            String value = head.contains("filename=\"")
                ? head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1")
                : new String(part.substring(sep + 4).replaceAll("\r\n$", "").getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            into.put(name, value);
        }
    }

    // =============================== small helpers ===============================

    static JsonElement tree(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        return GSON.toJsonTree(v);
    }

    /** A JSON object from key/value pairs. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1]));
        return o;
    }

    static JsonArray ja(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String k) {
        try { return (int) Double.parseDouble(s(o, k)); } catch (NumberFormatException e) { return 0; }
    }

    private JsonArray arr(String key) {
        JsonElement e = data.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private List<JsonObject> list(String key) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : arr(key)) l.add(e.getAsJsonObject());
        return l;
    }

    private JsonObject obj(String key) {
        JsonElement e = data.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject().deepCopy() : new JsonObject();
    }

    static JsonObject find(List<JsonObject> l, String k, String v) {
        synchronized (l) {
            for (JsonObject o : l) if (s(o, k).equals(v)) return o;
        }
        return null;
    }

    private JsonObject byId(String key, String idField, String id) {
        JsonObject o = find(list(key), idField, id);
        if (o == null) throw new ApiError(404, "内容不存在: " + id);
        return o;
    }

    static List<JsonObject> filter(List<JsonObject> l, Predicate<JsonObject> p) {
        synchronized (l) { return l.stream().filter(p).collect(Collectors.toList()); }
    }

    /** One page of items; pages count from 1, a page below 1 is the first. */
    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (Math.max(page, 1) - 1) * size);
        if (size <= 0 || from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static <T> int pages(List<T> all, int size) { return size <= 0 ? 0 : (all.size() + size - 1) / size; }

    /** ListResult<T>: listCount, totalNumber, list. */
    static JsonObject listResult(List<JsonObject> all, int page, int size) {
        List<JsonObject> p = page(all, page, size);
        return o("listCount", p.size(), "totalNumber", all.size(), "list", ja(p));
    }

    static JsonObject without(JsonObject src, String... keys) {
        JsonObject c = src.deepCopy();
        for (String k : keys) c.remove(k);
        return c;
    }

    static boolean contains(JsonObject o, String kw, String... fields) {
        if (kw.isEmpty()) return true;
        for (String f : fields) if (s(o, f).toLowerCase().contains(kw.toLowerCase())) return true;
        return false;
    }

    private String nextId() { return String.valueOf(ids.incrementAndGet()); }

    static String now() { return String.valueOf(System.currentTimeMillis() / 1000); }

    /** A copy of src with key set to value. */
    static JsonObject with(JsonObject src, String key, String value) {
        JsonObject c = src.deepCopy();
        c.addProperty(key, value);
        return c;
    }

    /** Epoch seconds as the app shows a time (the beans read it as text); empty stays empty. */
    static String shown(String seconds) {
        return seconds.isEmpty() ? "" : new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(Long.parseLong(seconds) * 1000));
    }

    /** A user's invite code: six characters, as the commit screen takes them ("IN" and the id in four digits, or four hex digits of another id). */
    static String inviteCode(String uid) {
        return uid.matches("\\d{1,4}") ? String.format("IN%04d", Integer.parseInt(uid)) : String.format("IN%04X", uid.hashCode() & 0xFFFF);
    }

    /** VIP from now, or from the end of the VIP time left, for the given days. */
    static void addVipDays(JsonObject u, long days) {
        long from = Math.max(System.currentTimeMillis() / 1000, s(u, "vip_datetime").isEmpty() ? 0 : Long.parseLong(s(u, "vip_datetime")));
        u.addProperty("vip", "1");
        u.addProperty("vip_datetime", String.valueOf(from + days * 86400));
    }

    static String today() { return java.time.LocalDate.now().toString(); }

    /**
     * The user the request stands for: the token header (api.HeaderInterceptor), else a token form
     * field, else the device (deviceId header), else a guest.
     */
    private String userOf(Req r) {
        for (String t : new String[] {r.headers.getOrDefault("token", ""), r.str("token")}) {
            String uid = tokens.get(t);
            if (uid != null) return uid;
        }
        String dev = r.headers.getOrDefault("deviceid", r.str("deviceId", r.str("new_key", "guest")));
        return devices.computeIfAbsent(dev.isEmpty() ? "guest" : dev, k -> nextId());
    }

    private JsonObject me(Req r) {
        return users.computeIfAbsent(r.uid, id -> o("id", id, "username", "游客" + Math.abs(id.hashCode() % 10000),
            "mobile", "", "pic", base + "img/avatar_guest.png", "vip", "0", "signature", "", "add_time", now()));
    }

    private JsonObject requireLogin(Req r) {
        if (devices.containsValue(r.uid)) throw new ApiError(401, "请先登录");
        return me(r);
    }

    private String issueToken(String uid) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(System.nanoTime());
        tokens.put(token, uid);
        return token;
    }

    private void on(String path, Handler h) { routes.put(path, h); }

    // =============================== content views ===============================

    private List<JsonObject> videos() { return list("videos"); }

    private JsonObject video(String id) { return byId("videos", "vod_id", id); }

    /** A video as the list beans read it (VideoBean, SearchResultVideoBean, DiscoveryRankBean...). */
    private JsonObject card(JsonObject v) {
        JsonObject c = without(v, "episodes", "vod_content");
        c.addProperty("title", s(v, "vod_name"));
        c.addProperty("pic", s(v, "vod_pic"));
        c.addProperty("d_total", v.has("episodes") ? v.getAsJsonArray("episodes").size() : 1);
        c.addProperty("new_continue", s(v, "vod_continu"));
        return c;
    }

    private List<JsonObject> cards(List<JsonObject> l) { return l.stream().map(this::card).collect(Collectors.toList()); }

    static Comparator<JsonObject> desc(String k) {
        return Comparator.comparingDouble((JsonObject o) -> { try { return Double.parseDouble(s(o, k)); } catch (NumberFormatException e) { return 0; } }).reversed();
    }

    private List<JsonObject> videosOf(String pid) {
        return pid.isEmpty() || pid.equals("0") ? videos() : filter(videos(), v -> s(v, "pid").equals(pid) || s(v, "t_id").equals(pid));
    }

    private List<JsonObject> usDramaVideos(JsonObject module) {
        return cards(filter(videos(), v -> module.getAsJsonArray("vod_ids").contains(new JsonPrimitive(s(v, "vod_id")))));
    }

    private String playUrl(String vodId, String ep) { return base + "media/video/" + vodId + "-" + ep + ".m3u8"; }

    private JsonObject homeModules(String pid) {
        List<JsonObject> mods = new ArrayList<>();
        for (JsonObject m : list("homeModules")) {
            if (!pid.isEmpty() && !pid.equals("0") && !s(m, "pid").equals(pid)) continue;
            List<JsonObject> vs = cards(filter(videos(), v -> m.getAsJsonArray("vod_ids").contains(new JsonPrimitive(s(v, "vod_id")))));
            mods.add(o("id", s(m, "id"), "type", s(m, "module_name"), "p_type", s(m, "type"), "pid", s(m, "pid"), "list", ja(vs)));
        }
        List<JsonObject> banner = filter(list("banners"), b -> pid.isEmpty() || pid.equals("0") || s(b, "pid").equals(pid));
        return o("banner", ja(banner), "list", ja(mods));
    }

    // =============================== routes ===============================

    private void registerRoutes() {
        startRoutes();
        videoRoutes();
        userVideoRoutes();
        musicRoutes();
        qmBookRoutes();
        antReadRoutes();
        sportRoutes();
        accountRoutes();
        payRoutes();
        adRoutes();
        miscRoutes();
    }

    /** App start: host list, config, navigation, home. */
    private void startRoutes() {
        // hosts without the trailing "/": the splash appends "/domain/check" to them
        on("App/User/backInfo", r -> List.of(base.replaceAll("/$", "")));
        on("gz/initialize/getApiUrlList", r -> List.of(o("host", base.replaceAll("/$", ""), "remark", "替身")));
        on("App/Resource/Config/showMap", r -> obj("config"));
        on("App/Resource/Config/getNav", r -> arr("tabs"));
        on("App/Resource/Config/getLocalPushList", r -> o("list", arr("localPush")));
        on("App/Resource/AppUser/showLinkMap", r -> obj("linkMap"));
        on("App/Config/Business", r -> arr("about"));
        on("App/Config/cacheTime", r -> obj("cacheTime"));
        on("App/Config/serverInfo", r -> o("offline_url", base + "offline/"));
        on("App/ad/config", r -> obj("adConfig"));
        on("App/VersionInfo/newIndex", r -> o("android", obj("version")));
        on("App/Index/indexPid", r -> {
            String type = r.str("type", r.str("pid_type", ""));
            // type 3: the sports home tab's titles (GYQGameTabViewModel.gyqTitleList)
            if (type.equals("3")) return arr("sportTabs");
            // type 2 (sent as "type", not the VIP list's pid_type): the GYQ tab's pages (GYQViewModel.gyqTitleList)
            if (r.str("type", "").equals("2")) return arr("gyqTabs");
            return filter(list("navs"), n -> type.isEmpty() || !n.has("nav_type") || s(n, "nav_type").equals(type));
        });
        on("App/Index/appIndex", r -> homeModules(""));
        on("App/IndexList/index", r -> homeModules(r.str("pid")));
        on("App/IndexList/pidVipColumnList", r -> homeModules(r.str("pid")));
        on("App/Index/getUpdateCount", r -> o("count", videos().size(), "update_count", filter(videos(), v -> s(v, "vod_addtime").compareTo(today()) >= 0).size()));
    }

    private void videoRoutes() {
        on("App/Index/latestVideo", r -> {
            // the videos that the update count counts: those added today
            List<JsonObject> l = new ArrayList<>(filter(videos(), v -> s(v, "vod_addtime").compareTo(today()) >= 0));
            l.sort(Comparator.comparing((JsonObject v) -> s(v, "vod_addtime")).reversed());
            return cards(page(l, r.num("page", 1), r.num("pageSize", 10)));
        });
        on("App/IndexList/hotsList", r -> {
            List<JsonObject> l = new ArrayList<>(videosOf(r.str("pid")));
            l.sort(desc("vod_hot"));
            List<JsonObject> c = cards(l);
            c.forEach(v -> v.addProperty("showId", r.str("show_id")));
            return listResult(c, 1, c.size());
        });
        on("App/IndexList/choiceList", r -> {
            List<JsonObject> l = new ArrayList<>(videosOf(r.str("pid")));
            l.sort(desc("vod_score"));
            return listResult(cards(l), 1, l.size());
        });
        on("App/IndexList/ztIndex", r -> {
            List<JsonObject> l = new ArrayList<>(list("topics"));
            if (r.str("order").equals("1")) l.sort(desc("zt_num"));
            // The topic list's rows read their title as zt_title (BeanTopicBean).
            return listResult(l.stream().map(t -> { JsonObject c = without(t, "vod_ids"); c.addProperty("zt_title", s(t, "title")); return c; })
                .collect(Collectors.toList()), 1, l.size());
        });
        on("App/IndexList/ztDetails", r -> {
            JsonObject t = find(list("topics"), "id", r.need("tag"));
            if (t == null) throw new ApiError(404, "专题不存在");
            JsonObject d = without(t, "vod_ids");
            d.add("list", ja(cards(filter(videos(), v -> t.getAsJsonArray("vod_ids").contains(new JsonPrimitive(s(v, "vod_id")))))));
            return d;
        });
        on("App/IndexList/specialList", r -> {
            List<JsonObject> l = new ArrayList<>(videos());
            l.sort(desc("vod_hot"));
            JsonObject top = l.get(0);
            return o("bigData", o("id", "1", "vod_id", s(top, "vod_id"), "big_name", s(top, "vod_name"), "big_f_name", s(top, "vod_blurb"), "big_pic", s(top, "vod_pic")),
                "slideData", o("id", "2", "module_name", "热门推荐", "type_pic", base + "img/type_hot.png", "list", ja(cards(l.subList(1, Math.min(7, l.size()))))));
        });
        on("App/IndexList/privilegeAdList", r -> o("name", "会员特权", "pic", base + "img/banner_vip.png", "description", "开通会员，畅享无广告观影"));
        on("App/Resource/VodType/show", r -> o("list", arr("vodTypes")));
        on("App/IndexList/indexScreen", r -> {
            List<JsonObject> vs = videosOf(r.str("t_id"));
            return o("area", values(vs, "vod_area"), "year", values(vs, "vod_year"), "lang", values(vs, "vod_lang"),
                "class", values(vs, "vod_class"), "column", ja(list("vodTypes").stream().sorted(Comparator.comparing((JsonObject t) -> !s(t, "t_id").equals(r.str("t_id"))))   // the opened type first
                    .map(t -> o("name", s(t, "t_name"), "value", s(t, "t_id"))).collect(Collectors.toList())),
                "sort", ja(List.of(o("name", "最新", "value", "time"), o("name", "最热", "value", "hot"), o("name", "评分", "value", "score"))),
                "sub", values(vs, "t_name"));
        });
        on("App/IndexList/indexList", r -> {
            List<JsonObject> l = filter(videosOf(r.str("t_id", r.str("tid", r.str("pid")))), v ->   // ScreenVideoActivity sends "tid"
               
                match(v, "vod_area", r.str("area")) && match(v, "vod_year", r.str("year")) && match(v, "vod_lang", r.str("lang"))
                    && (r.str("class").isEmpty() || r.str("class").equals("全部") || s(v, "vod_class").contains(r.str("class"))));
            l = new ArrayList<>(l);
            l.sort(sortOf(r.str("sort", r.str("order", "time"))));
            List<JsonObject> p = cards(page(l, r.num("page", 1), r.num("pageSize", r.num("limit", 12))));
            return o("list", ja(p), "listCount", String.valueOf(l.size()));
        });
        on("App/Index/findOrder", r -> List.of(o("order_key", "最新", "order_val", "time"), o("order_key", "最热", "order_val", "hot"), o("order_key", "评分", "order_val", "score")));   // SearchSortTypeBean: label, value sent back as order_val
        on("App/Index/findMoreVod", r -> {
            String kw = r.str("keywords");
            List<JsonObject> l = new ArrayList<>(filter(videos(), v -> contains(v, kw, "vod_name", "vod_actor", "vod_director", "vod_class")
                && (r.str("search_type").isEmpty() || r.str("search_type").equals("0") || s(v, "pid").equals(r.str("search_type")))));
            l.sort(sortOf(r.str("order_val", "hot")));
            List<JsonObject> rec = new ArrayList<>(videos());
            rec.sort(desc("vod_hot"));
            return o("list", ja(cards(l)), "czList", o("cData", o("list", ja(cards(rec.subList(0, Math.min(6, rec.size()))))), "zData",
                ja(list("topics").stream().map(t -> without(t, "vod_ids")).collect(Collectors.toList()))));
        });
        on("App/Index/backThinkVod", r -> {
            String w = r.str("words");
            return o("list", ja(filter(videos(), v -> !w.isEmpty() && contains(v, w, "vod_name", "vod_actor")).stream()
                .map(v -> new JsonPrimitive(s(v, "vod_name"))).collect(Collectors.toList())));   // AssociationBean: the words alone
        });
        // the video tab's search box: an object of arrays of {vod_name} (HotSearchWordJsonAdapter)
        on("App/Index/getSearchInfo", r -> o("list", ja(list("hotWords").stream().map(w -> o("vod_name", s(w, "vod_keyword"))).collect(Collectors.toList()))));
        on("App/VodHots/showHots", r -> arr("hotWords"));
        on("App/IndexPlay/playInfo", r -> {
            JsonObject v = video(r.str("vod_id", r.str("id")));
            JsonObject info = without(v, "episodes");
            info.addProperty("vod_use_content", s(v, "vod_content"));
            info.addProperty("vod_total", String.valueOf(v.getAsJsonArray("episodes").size()));
            info.addProperty("new_continue", s(v, "vod_continu"));
            JsonObject up = users.get(s(v, "user_id"));
            info.add("uploader", up == null ? JsonNull.INSTANCE : o("username", s(up, "username"), "pic", s(up, "pic"), "vip", i(up, "vip")));
            List<JsonObject> rec = cards(filter(videos(), x -> s(x, "pid").equals(s(v, "pid")) && !s(x, "vod_id").equals(s(v, "vod_id"))));
            List<JsonObject> zt = filter(list("topics"), t -> t.getAsJsonArray("vod_ids").contains(new JsonPrimitive(s(v, "vod_id"))));
            return o("comment_auth", "1", "comment_switch", "1", "is_zt", !zt.isEmpty(), "recommendVod", ja(rec),
                "recommendZt", ja(zt.stream().map(t -> { JsonObject c = without(t, "vod_ids"); c.addProperty("zt_title", s(t, "title")); return c; })   // BeanTopicBean reads zt_title
                    .collect(Collectors.toList())), "vodInfo", info);
        });
        on("App/Resource/Vod/showOne", r -> {
            JsonObject v = video(r.need("d_id"));
            JsonObject c = find(collects, "key", r.uid + ":vod:" + s(v, "vod_id"));
            return o("d_id", s(v, "vod_id"), "related_id", s(v, "vod_id"), "collect_id", c == null ? "" : s(c, "id"), "collected", c == null ? 0 : 1,
                "vip", s(v, "vip"), "d_area", s(v, "vod_area"), "state", "1", "show_type", "1", "vip_btn", "0",
                "vurl_clouds", ja(list("lines")));
        });
        on("App/Resource/Vurl/show", r -> {
            JsonObject v = video(r.need("vod_d_id"));
            String line = r.str("vurl_cloud_id", "1");
            List<JsonObject> eps = new ArrayList<>();
            for (JsonElement e : v.getAsJsonArray("episodes")) {
                JsonObject ep = e.getAsJsonObject();
                // each line has its own addresses: the first line's are the video's, the others' carry the line
                String url = playUrl(s(v, "vod_id"), s(ep, "id") + (line.equals("1") ? "" : "-" + line));
                // the TV (cast) url of the episode, served as the play url is
                String tv = url.replace(".m3u8", "-tv.m3u8");
                eps.add(o("id", s(ep, "id"), "vurl_id", s(ep, "id"), "vurl_cloud_id", line, "title", s(ep, "title"), "vod_id", s(v, "vod_id"),
                    "play", o("play480", o("param", url, "show_type", "0"), "play1080", o("param", url, "show_type", s(v, "vip").equals("1") ? "2" : "0")),
                    "download", o("down480", o("param", url, "show_type", "0"), "down720", o("param", url, "show_type", "0"), "down1080", o("param", url, "show_type", "0")),
                    "screen", o("screen480", o("param", tv, "show_type", "0"), "screen720", o("param", tv, "show_type", "0"), "screen1080", o("param", tv, "show_type", "0"))));
            }
            return listResult(eps, 1, eps.size());
        });
        on("App/Resource/VurlDetail/showOne", r -> {
            JsonObject v = video(r.need("vod_id"));
            String ep = r.str("vurl_id", "1"), line = r.str("domain_type", "1");   // domain_type: the line (vurl_cloud_id)
            return o("url", playUrl(s(v, "vod_id"), ep + (line.equals("1") ? "" : "-" + line)), "showType", "0", "start_at", "0", "end_at", "0", "isEncryption", "0",
                "show_start_end_button", false, "time_source", 0);
        });
        on("App/Resource/Vod/vurlDetail", r -> {
            // a short drama's episode: vurl_id is its vod_id * 100 + the episode, as microVod lists it
            int vid = Integer.parseInt(r.need("vurl_id"));
            String url = base + "media/video/d" + vid / 100 + "-" + vid % 100 + ".m3u8";
            return List.of(o("name", "标清", "resolution", "480", "url", url, "quality", 480), o("name", "高清", "resolution", "720", "url", url, "quality", 720));
        });
        on("App/IndexPlay/vodAdvertisement", r -> listResult(List.of(), 1, 10));
        // short dramas
        on("App/Resource/ShortDramaChannel/showList", r -> arr("dramaChannels"));
        on("App/Resource/Vod/microVodList", r -> {
            String pid = r.str("pid");
            // micro_type 2 is the film-commentary feed, with clips of its own
            List<JsonObject> l = filter(list(r.str("micro_type").equals("2") ? "commentaries" : "dramas"), d -> pid.isEmpty() || pid.equals("0") || s(d, "channel_id").equals(pid));
            int size = r.num("pageSize", 10);
            List<JsonObject> p = page(l, r.num("page", 1), size).stream().map(d -> micro(d, r)).collect(Collectors.toList());
            // the hot and more icons show for a micro_type whose channels' type has its jump switch on
            boolean jump = !filter(list("dramaChannels"), c -> s(c.getAsJsonObject("related_types"), "micro_type").equals(r.str("micro_type"))
                && s(c.getAsJsonObject("related_types"), "jump_switch").equals("true")).isEmpty();
            return o("list", ja(p), "page", r.num("page", 1), "page_size", size, "total_micro_vod", l.size(), "jump_switch", jump);
        });
        on("App/Resource/Vod/microVodOne", r -> micro(byId("dramas", "vod_id", r.need("vod_id")), r));
        on("App/Resource/Vod/microVod", r -> {
            JsonObject d = byId("dramas", "vod_id", r.need("vod_id"));
            List<JsonObject> eps = new ArrayList<>();
            for (int n = 1; n <= i(d, "episodes"); n++) {
                String url = base + "media/video/d" + s(d, "vod_id") + "-" + n + ".m3u8";
                eps.add(o("name", "第" + n + "集", "sort", String.valueOf(n), "vurl_id", Integer.parseInt(s(d, "vod_id")) * 100 + n, "url", url, "url_480", url, "url_720", url));
            }
            int size = r.num("pageSize", 20);
            return o("page", r.num("page", 1), "page_size", size, "total_micro_vod", eps.size(), "urls", ja(page(eps, r.num("page", 1), size)));
        });
        // discover and rankings
        on("App/Discover/getCategoryList", r -> arr("discoverCategories"));
        on("App/Discover/getRankList", r -> {
            List<JsonObject> l = new ArrayList<>(videosOf(r.str("id")));
            l.sort(desc("vod_hot"));
            List<JsonObject> out = cards(l);
            for (int n = 0; n < out.size(); n++) {
                JsonObject c = out.get(n);
                c.addProperty("sort", String.valueOf(n + 1));
                // DiscoveryRankBean's names for director, cast, year, update time and episode state
                for (String[] k : new String[][] {{"vod_directed", "vod_director"}, {"vod_starring", "vod_actor"},
                        {"vod_filmtime", "vod_year"}, {"vod_time", "vod_addtime"}, {"vod_continue", "vod_continu"}})
                    c.addProperty(k[0], s(c, k[1]));
            }
            return out;
        });
        on("App/NewDiscover/getList", r -> ranking(r, "vod_hot"));
        on("App/NewDiscover/getSubVodList", r -> ranking(r, "vod_score"));
        on("App/NewDiscover/getSubCateList", r -> {
            List<JsonObject> cats = list("vodTypes").stream().map(t -> o("cateId", s(t, "t_id"), "name", s(t, "t_name"))).collect(Collectors.toList());
            return o("name", "分类", "list", ja(page(cats, r.num("page", 1), r.num("pageSize", 20))), "total", cats.size());
        });
        on("App/NewDiscover/getIndex", r -> {
            List<JsonObject> hot = new ArrayList<>(videos());
            hot.sort(desc("vod_hot"));
            List<JsonObject> best = new ArrayList<>(videos());
            best.sort(desc("vod_score"));
            return o("list", ja(List.of(o("id", "1", "name", "热播榜", "list", ja(discoverCards(hot))), o("id", "2", "name", "高分榜", "list", ja(discoverCards(best))))));
        });
        on("App/Discover/getDiyList", r -> diy(r));
        on("App/Discover/getRecommendList", r -> diy(r));
        on("App/Discover/getDiySubList", r -> cards(page(videosOf(r.str("id")), r.num("page", 1), r.num("pageSize", 10))));
        on("App/ad/vajraList", r -> {
            List<JsonObject> l = videosOf(r.str("pid"));
            int size = r.num("pageSize", 12);
            List<JsonObject> p = cards(page(l, r.num("page", 1), size));
            for (JsonObject c : p) c.add("extra_info", o("pic", s(c, "vod_pic"), "title", s(c, "vod_name"), "title_sub", s(c, "vod_blurb")));
            return o("list", ja(p), "page", r.num("page", 1), "page_size", size, "total_vod", l.size(),
                "pinfo", o("id", r.str("pid"), "name", "金刚区", "cover", l.isEmpty() ? "" : s(l.get(0), "pre_video_pic")));
        });
        // comments
        on("App/Resource/VodComment/add", r -> {
            JsonObject u = requireLogin(r);
            String content = r.need("content").trim();
            JsonObject c = o("id", nextId(), "vod_id", r.need("vod_id"), "parent_id", r.str("parent_id", "0"), "content", content,
                "add_time", now(), "like", 0, "dislike", 0, "state", "0", "app_user_id", s(u, "id"));
            comments.add(c);
            return commentView(c, r, 0);
        });
        on("App/Resource/VodComment/show", r -> {
            List<JsonObject> l = filter(comments, c -> s(c, "vod_id").equals(r.str("vod_id")) && s(c, "parent_id").equals(r.str("parent_id", "0")));
            return listResult(l.stream().map(c -> commentView(c, r, 0)).collect(Collectors.toList()), r.num("page", 1), r.num("limit", 10));
        });
        on("App/Resource/VodComment/showTree", r -> {
            List<JsonObject> l = new ArrayList<>(filter(comments, c -> s(c, "vod_id").equals(r.str("vod_id")) && s(c, "parent_id").equals("0")));
            if (r.str("state").equals("1")) l.sort(desc("like")); else l.sort(desc("add_time"));
            int sub = r.num("vod_comment_comment_limit", 3);
            return listResult(l.stream().map(c -> commentView(c, r, sub)).collect(Collectors.toList()), r.num("page", 1), r.num("limit", 10));
        });
        on("App/Resource/VodCommentLike/like", r -> vote(r, 1));
        on("App/Resource/VodCommentLike/dislike", r -> vote(r, -1));
        on("App/Resource/CommentAd/show", r -> listResult(List.of(), 1, 10));
        on("App/Resource/AppUserReport/add", r -> {
            JsonObject rep = o("id", nextId(), "content", r.str("content"), "type", r.str("type"), "other_id", r.str("other_id"), "app_user_id", r.uid, "add_time", now());
            reports.add(rep);
            return rep;
        });
        on("App/Resource/UserVod/editOrAddOne", r -> {
            JsonObject v = video(r.need("vod_id"));
            JsonObject h = o("vod_id", s(v, "vod_id"), "start_at", r.str("start_at"), "end_at", r.str("end_at"));
            events.add(h);
            return h;
        });
    }

    private static boolean match(JsonObject v, String k, String want) {
        return want.isEmpty() || want.equals("全部") || want.equals("0") || s(v, k).equals(want);
    }

    private static Comparator<JsonObject> sortOf(String key) {
        return switch (key) {
            case "hot", "2" -> desc("vod_hot");
            case "score", "3" -> desc("vod_score");
            default -> Comparator.comparing((JsonObject v) -> s(v, "vod_addtime")).reversed();
        };
    }

    private static JsonArray values(List<JsonObject> vs, String k) {
        Set<String> set = new LinkedHashSet<>();
        set.add("全部");
        for (JsonObject v : vs) for (String x : s(v, k).split(",")) if (!x.isBlank()) set.add(x.trim());
        return ja(set.stream().map(x -> o("name", x, "value", x.equals("全部") ? "" : x)).collect(Collectors.toList()));
    }

    /** HomeDiscoverItemBean: one card per video type, with that type's top three of the sorted list. */
    private List<JsonObject> discoverCards(List<JsonObject> sorted) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : list("vodTypes")) {
            List<JsonObject> top = filter(sorted, v -> s(v, "t_id").equals(s(t, "t_id")) || s(v, "pid").equals(s(t, "t_id")));
            if (top.isEmpty()) continue;
            List<JsonObject> vods = top.stream().limit(3).map(v -> o("vod_id", s(v, "vod_id"), "name", s(v, "vod_name"), "vod_pic", s(v, "vod_pic"))).collect(Collectors.toList());
            out.add(o("cateId", s(t, "t_id"), "name", s(t, "t_name"), "pic", s(top.get(0), "vod_pic"), "listVod", ja(vods)));
        }
        return out;
    }

    private JsonObject ranking(Req r, String by) {
        List<JsonObject> l = new ArrayList<>(videosOf(r.str("cateId")));
        l.sort(desc(by));
        int size = r.num("pageSize", 10);
        List<JsonObject> p = cards(page(l, r.num("page", 1), size));
        int rank = (Math.max(1, r.num("page", 1)) - 1) * size;
        for (JsonObject v : p) v.addProperty("sort", String.valueOf(++rank));
        // Each ranked video previews its first episode (DiscoverVideoListAdapter's pre_video).
        for (JsonObject v : p) v.addProperty("pre_video", playUrl(s(v, "vod_id"), "1"));
        JsonObject t = find(list("vodTypes"), "t_id", r.str("cateId"));
        return o("cateId", r.num("cateId", 0), "name", t == null ? "" : s(t, "t_name"), "pic", p.isEmpty() ? "" : s(p.get(0), "vod_pic"),
            "more", !list("vodTypes").isEmpty(),
            "list", ja(p), "page", r.num("page", 1), "pageSize", size, "total", l.size());
    }

    private JsonObject diy(Req r) {
        List<JsonObject> groups = new ArrayList<>();
        for (JsonObject t : list("vodTypes")) {
            List<JsonObject> vs = videosOf(s(t, "t_id"));
            if (vs.isEmpty()) continue;
            groups.add(o("subCategory", s(t, "t_name"), "subCategoryId", s(t, "t_id"), "listTotal", String.valueOf(vs.size()), "endCategory", "", "list", ja(cards(vs)), "isShowMonth", false));
        }
        int size = r.num("pageSize", 10);
        return o("pageSize", size, "totalVod", groups.size(), "vodList", ja(page(groups, r.num("page", 1), size)));
    }

    private JsonObject micro(JsonObject d, Req r) {
        JsonObject c = find(collects, "key", r.uid + ":vod:" + s(d, "vod_id"));
        String url = base + "media/video/d" + s(d, "vod_id") + "-1.m3u8";
        // Keys as MicroVideo's @SerializedName reads them.
        return o("vod_id", s(d, "vod_id"), "related_id", d.has("related_id") ? s(d, "related_id") : s(d, "vod_id"), "related_type", d.has("related_type") ? i(d, "related_type") : 64, "name", s(d, "name"), "detail_info", s(d, "intro"),
            "default_play_name", "第1集", "default_play_url", url, "default_resolution", "720", "default_vurl_id", Integer.parseInt(s(d, "vod_id")) * 100 + 1,
            "collected", c == null ? 0 : 1, "collect_id", c == null ? "" : s(c, "id"), "vod_continue", s(d, "episodes"), "vod_total", s(d, "episodes"),
            "real_total", s(d, "episodes"), "vod_pic", s(d, "pic"));
    }

    private JsonObject commentView(JsonObject c, Req r, int children) {
        JsonObject v = c.deepCopy();
        JsonObject u = users.get(s(c, "app_user_id"));
        v.add("app_user", u == null ? o("id", s(c, "app_user_id"), "username", "用户", "pic", base + "img/avatar_guest.png")
            : o("id", s(u, "id"), "username", s(u, "username"), "pic", s(u, "pic"), "vip", s(u, "vip")));
        Integer mine = commentVotes.get(r.uid + ":" + s(c, "id"));
        v.addProperty("state", mine == null ? "0" : mine > 0 ? "LIKE" : "DISLIKE");
        List<JsonObject> kids = new ArrayList<>(filter(comments, k -> s(k, "parent_id").equals(s(c, "id"))));
        v.addProperty("comment_num", kids.size());
        kids.sort(Comparator.comparing((JsonObject k) -> s(k, "add_time")));
        v.add("comments", ja(kids.stream().limit(children).map(k -> commentView(k, r, 0)).collect(Collectors.toList())));
        return v;
    }

    /** Like (1) or dislike (-1); the same vote again takes it back. */
    private JsonObject vote(Req r, int dir) {
        requireLogin(r);
        JsonObject c = find(comments, "id", r.need("vod_comment_id"));
        if (c == null) throw new ApiError(404, "评论不存在");
        synchronized (c) {
            String key = r.uid + ":" + s(c, "id");
            Integer old = commentVotes.get(key);
            if (old != null) c.addProperty(old > 0 ? "like" : "dislike", i(c, old > 0 ? "like" : "dislike") - 1);
            if (old != null && old == dir) commentVotes.remove(key);
            else { commentVotes.put(key, dir); c.addProperty(dir > 0 ? "like" : "dislike", i(c, dir > 0 ? "like" : "dislike") + 1); }
            Integer now = commentVotes.get(key);
            return o("like", i(c, "like"), "dislike", i(c, "dislike"), "state", now == null ? "0" : now > 0 ? "LIKE" : "DISLIKE");
        }
    }

    /** Collects and watch history of videos and topics. */
    private void userVideoRoutes() {
        on("App/UserCollect/add", r -> {
            JsonObject v = find(videos(), "vod_id", r.need("vod_id"));
            if (v == null) v = find(list("dramas"), "vod_id", r.need("vod_id"));
            if (v == null) throw new ApiError(404, "内容不存在");
            return o("collect_id", collect(r.uid, "vod", r.need("vod_id")));
        });
        on("App/UserCollect/addZt", r -> o("collect_id", collect(r.uid, "zt", r.need("zt_id"))));
        on("App/UserCollect/delete", r -> uncollect(r.uid, r.ids("ids")));
        on("App/UserCollect/deleteZt", r -> uncollect(r.uid, r.ids("ids")));
        on("App/UserCollect/newIndex", r -> {
            List<JsonObject> mine = new ArrayList<>(filter(collects, c -> s(c, "uid").equals(r.uid) && s(c, "kind").equals("vod")));
            Collections.reverse(mine);
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject c : mine) {
                JsonObject v = find(videos(), "vod_id", s(c, "rid"));
                // A collected short drama is listed under vod type 64, as the app's lists open it.
                JsonObject d = v == null ? find(list("dramas"), "vod_id", s(c, "rid")) : null;
                if (d != null) v = o("vod_id", s(d, "vod_id"), "vod_name", s(d, "name"), "vod_pic", s(d, "pic"), "pid", "64", "t_id", "64");
                if (v == null || (!r.str("t_id").isEmpty() && !r.str("t_id").equals("0") && !s(v, "pid").equals(r.str("t_id")))) continue;
                JsonObject it = card(v);
                it.addProperty("id", s(c, "id"));
                items.add(it);
            }
            int size = r.num("pageSize", 10);
            return o("total", items.size(), "total_page", pages(items, size), "page", r.num("page", 1), "list", ja(page(items, r.num("page", 1), size)));
        });
        on("App/UserHistory/add", r -> {
            String vid = r.need("vod_id");
            synchronized (history) { history.removeIf(h -> s(h, "uid").equals(r.uid) && s(h, "vod_id").equals(vid)); }
            JsonObject v = find(videos(), "vod_id", vid);
            // A short drama is listed under its name and picture, with vod type 64 as its lists open it.
            JsonObject d = v == null ? find(list("dramas"), "vod_id", vid) : null;
            if (d != null) v = o("vod_name", s(d, "name"), "vod_pic", s(d, "pic"), "pid", "64");
            JsonObject h = o("id", nextId(), "uid", r.uid, "vod_id", vid, "vod_name", v == null ? "" : s(v, "vod_name"), "vod_pic", v == null ? "" : s(v, "vod_pic"),
                "videoType", v == null ? "" : s(v, "pid"), "play_title", r.str("play_title"), "play_url", r.str("play_url"), "totaltime", r.str("totaltime"), "nowtime", r.str("nowtime"),
                "episode", r.str("episode"), "add_time", now());
            history.add(h);
            return s(h, "id");
        });
        on("App/UserHistory/index", r -> {
            List<JsonObject> mine = new ArrayList<>(filter(history, h -> s(h, "uid").equals(r.uid)));
            Collections.reverse(mine);
            return o("list", ja(page(mine, r.num("page", 1), r.num("limit", 20))), "videoPlayAd", null);
        });
        on("App/UserHistory/delete", r -> {
            List<String> del = r.ids("ids");
            int n;
            synchronized (history) {
                int before = history.size();
                history.removeIf(h -> s(h, "uid").equals(r.uid) && (del.contains(s(h, "id")) || del.contains(s(h, "vod_id"))));
                n = before - history.size();
            }
            return String.valueOf(n);
        });
    }

    private String collect(String uid, String kind, String rid) {
        JsonObject c = find(collects, "key", uid + ":" + kind + ":" + rid);
        if (c != null) return s(c, "id");
        c = o("id", nextId(), "key", uid + ":" + kind + ":" + rid, "uid", uid, "kind", kind, "rid", rid, "add_time", now());
        collects.add(c);
        return s(c, "id");
    }

    private String uncollect(String uid, List<String> ids) {
        int n;
        synchronized (collects) {
            int before = collects.size();
            collects.removeIf(c -> s(c, "uid").equals(uid) && (ids.contains(s(c, "id")) || ids.contains(s(c, "rid"))));
            n = before - collects.size();
        }
        return String.valueOf(n);
    }

    // =============================== music ===============================

    // The app's codes for home cards, collect, related and history: 1 playlist, 2 album, 3 singer, 4 song.
    private static final Map<String, String> MUSIC_KIND = Map.of("1", "playlist", "2", "album", "3", "singer", "4", "song");
    // App/Music/search's tabs (MusicSearchActivity.tabToType): 1 playlist, 2 album, 3 song, 4 singer.
    private static final Map<String, String> MUSIC_SEARCH_KIND = Map.of("1", "playlist", "2", "album", "3", "song", "4", "singer");
    // Play sources and the history tabs (addPlayHistory source_type, playHistory type): 2 album, 3 playlist.
    private static final Map<String, String> MUSIC_SOURCE_KIND = Map.of("2", "album", "3", "playlist");

    private JsonObject song(String id) { return byId("songs", "id", id); }

    private JsonObject songItem(JsonObject s) {
        JsonObject it = s.deepCopy();
        it.addProperty("title", s(s, "name"));
        it.addProperty("artwork", s(s, "cover"));
        it.addProperty("url", s(s, "play_url"));
        return it;
    }

    private List<JsonObject> songsByIds(JsonArray ids) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : ids) { JsonObject s = find(list("songs"), "id", e.getAsString()); if (s != null) out.add(songItem(s)); }
        return out;
    }

    private String musicCollectKind(Req r) { return "music-" + MUSIC_KIND.getOrDefault(r.str("type", "1"), r.str("type")); }

    private boolean musicCollected(String uid, String kind, String id) { return find(collects, "key", uid + ":music-" + kind + ":" + id) != null; }

    private long musicCollectCount(String kind, String id, int baseCount) {
        return baseCount + filter(collects, c -> s(c, "kind").equals("music-" + kind) && s(c, "rid").equals(id)).size();
    }

    private JsonObject musicResource(String kind, String id) {
        return switch (kind) {
            case "song" -> find(list("songs"), "id", id);
            case "album" -> find(list("albums"), "id", id);
            case "playlist" -> find(list("playlists"), "id", id);
            case "singer" -> find(list("singers"), "id", id);
            default -> null;
        };
    }

    private JsonObject viewItem(String type, String id) {
        String kind = MUSIC_KIND.getOrDefault(type, "song");
        JsonObject res = musicResource(kind, id);
        if (res == null) return null;
        return o("view_id", id, "id", id, "type", type, "name", s(res, "name"), "cover", s(res, kind.equals("singer") ? "avatar" : "cover"),
            "artist", s(res, "artist_name").isEmpty() ? s(res, "artist") : s(res, "artist_name"),
            "song_count", String.valueOf(res.has("song_ids") ? res.getAsJsonArray("song_ids").size() : 1), "order_num", "0");
    }

    private List<JsonObject> moduleViews(JsonObject m) {
        List<JsonObject> views = new ArrayList<>();
        for (JsonElement e : m.getAsJsonArray("views")) {
            JsonObject v = viewItem(s(e.getAsJsonObject(), "type"), s(e.getAsJsonObject(), "id"));
            if (v != null) views.add(v);
        }
        return views;
    }

    private JsonObject userPlaylist(Req r, String id) {
        JsonObject p = find(playlists, "user_playlist_id", id);
        if (p == null || !s(p, "uid").equals(r.uid)) throw new ApiError(404, "歌单不存在");
        return p;
    }

    private void musicRoutes() {
        on("App/Music/channelList", r -> o("list", ja(filter(list("musicChannels"), c -> r.str("type").isEmpty() || s(c, "pid_type").equals(r.str("type"))))));
        on("App/Music/topBanner", r -> o("list", ja(filter(list("musicBanners"), b -> r.str("channel_id").isEmpty() || s(b, "channel_id").equals(r.str("channel_id"))))));
        on("App/Music/moduleList", r -> {
            List<JsonObject> mods = filter(list("musicModules"), m -> r.str("pid").isEmpty() || s(m, "pid").equals(r.str("pid")));
            int limit = r.num("limit", 10);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : page(mods, r.num("page", 1), limit)) {
                List<JsonObject> views = moduleViews(m);
                int shown = i(m, "model_num") > 0 ? i(m, "model_num") : 6;
                out.add(o("id", s(m, "id"), "title", s(m, "title"), "show_style", s(m, "show_style"), "order_num", s(m, "id"), "model_num", String.valueOf(shown),
                    "view_total", String.valueOf(views.size()), "has_more_views", views.size() > shown, "views", ja(views.subList(0, Math.min(shown, views.size())))));
            }
            return o("page", String.valueOf(r.num("page", 1)), "limit", String.valueOf(limit), "total", String.valueOf(mods.size()),
                "has_more", r.num("page", 1) * limit < mods.size(), "list", ja(out));
        });
        on("App/Music/moduleDetail", r -> {
            JsonObject m = byId("musicModules", "id", r.need("module_id"));
            List<JsonObject> views = moduleViews(m);
            int limit = r.num("limit", 20), page = r.num("page", 1);
            return o("module_id", s(m, "id"), "title", s(m, "title"), "show_style", s(m, "show_style"), "page", String.valueOf(page), "limit", String.valueOf(limit),
                "total", String.valueOf(views.size()), "has_more", page * limit < views.size(), "list", ja(page(views, page, limit)));
        });
        on("App/Music/songDetail", r -> {
            JsonObject s = songItem(song(r.need("song_id")));
            JsonObject singer = find(list("singers"), "id", s(s, "singer_id"));
            JsonObject album = find(list("albums"), "id", s(s, "album_id"));
            JsonObject person = o("id", s(s, "singer_id"), "name", s(s, "artist"));
            // A song with several singers lists them in the data; others name the one singer.
            JsonArray people = s.has("singers") ? s.getAsJsonArray("singers") : ja(List.of(person));
            s.add("singers", people);
            s.add("artists", people.deepCopy());
            s.addProperty("singer", singer == null ? s(s, "artist") : s(singer, "name"));
            s.addProperty("album", album == null ? "" : s(album, "name"));
            s.add("albums", ja(album == null ? List.of() : List.of(o("id", s(album, "id"), "name", s(album, "name"), "title", s(album, "name")))));
            s.addProperty("is_collected", musicCollected(r.uid, "song", s(s, "id")) ? "1" : "0");
            return s;
        });
        on("App/Music/search", r -> {
            String kw = r.str("keyword");
            String kind = MUSIC_SEARCH_KIND.getOrDefault(r.str("type", "1"), "playlist");
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject x : list(kind + "s")) {
                if (!contains(x, kw, "name", "artist", "artist_name", "alias_name")) continue;
                JsonObject it = x.deepCopy();
                it.addProperty("title", s(x, "name"));
                if (kind.equals("song")) it.addProperty("url", s(x, "play_url"));
                if (kind.equals("singer")) { it.addProperty("cover", s(x, "avatar")); it.addProperty("album_count", String.valueOf(filter(list("albums"), a -> s(a, "singer_id").equals(s(x, "id"))).size())); }
                if (x.has("song_ids")) it.addProperty("song_count", String.valueOf(x.getAsJsonArray("song_ids").size()));
                if (kind.equals("playlist")) it.addProperty("playlist_id", s(x, "id"));
                hits.add(it);
            }
            int limit = r.num("limit", 20), page = r.num("page", 1);
            return o("total", hits.size(), "page", page, "limit", limit, "has_more", page * limit < hits.size(), "banners", new JsonArray(), "list", ja(page(hits, page, limit)));
        });
        on("App/Music/singerDetail", r -> {
            JsonObject s = byId("singers", "id", r.need("singer_id")).deepCopy();
            long n = musicCollectCount("singer", s(s, "id"), i(s, "collects"));
            s.addProperty("collects_text", n + "人收藏");
            s.addProperty("collect_count_text", String.valueOf(n));
            s.addProperty("is_collected", musicCollected(r.uid, "singer", s(s, "id")) ? "1" : "0");
            s.add("banners", new JsonArray());
            return s;
        });
        on("App/Music/singerAlbums", r -> {
            List<JsonObject> l = filter(list("albums"), a -> s(a, "singer_id").equals(r.need("singer_id"))).stream().map(a -> {
                JsonObject it = without(a, "song_ids");
                it.addProperty("title", s(a, "name"));
                it.addProperty("song_count", String.valueOf(a.getAsJsonArray("song_ids").size()));
                it.addProperty("count_text", a.getAsJsonArray("song_ids").size() + "首");
                it.addProperty("date_text", s(a, "release_date"));
                return it;
            }).collect(Collectors.toList());
            List<JsonObject> p = page(l, r.num("page", 1), r.num("limit", 20));
            return o("total", String.valueOf(l.size()), "albums", ja(p), "list", ja(p));
        });
        on("App/Music/singerHotSongs", r -> {
            List<JsonObject> l = new ArrayList<>(filter(list("songs"), s -> s(s, "singer_id").equals(r.need("singer_id"))));
            l.sort(desc("play_count"));
            List<JsonObject> p = page(l, r.num("page", 1), r.num("limit", 20)).stream().map(this::songItem).collect(Collectors.toList());
            return o("list", ja(p), "songs", ja(p));
        });
        on("App/Music/albumDetail", r -> {
            JsonObject a = byId("albums", "id", r.need("album_id"));
            List<JsonObject> songs = songsByIds(a.getAsJsonArray("song_ids"));
            long n = musicCollectCount("album", s(a, "id"), i(a, "collects"));
            JsonObject out = without(a, "song_ids");
            out.addProperty("collect_count_text", n + "人收藏");
            out.addProperty("is_collected", musicCollected(r.uid, "album", s(a, "id")) ? "1" : "0");
            out.addProperty("song_count", String.valueOf(songs.size()));
            out.addProperty("songs_total", String.valueOf(songs.size()));
            out.add("artists", ja(List.of(o("id", s(a, "singer_id"), "name", s(a, "artist_name")))));
            out.add("songs", ja(page(songs, r.num("page", 1), r.num("limit", 50))));
            out.add("banners", new JsonArray());
            return out;
        });
        on("App/Music/playlistDetail", r -> {
            JsonObject p = byId("playlists", "id", r.need("playlist_id"));
            long n = musicCollectCount("playlist", s(p, "id"), i(p, "collects"));
            return playlistDetail(p, songsByIds(p.getAsJsonArray("song_ids")), r, n + "人收藏", musicCollected(r.uid, "playlist", s(p, "id")));
        });
        on("App/Music/userPlaylistDetail", r -> {
            JsonObject p = userPlaylist(r, r.need("user_playlist_id"));
            return playlistDetail(p, songsByIds(p.getAsJsonArray("song_ids")), r, "0", false);
        });
        on("App/Music/userPlaylistList", r -> {
            List<JsonObject> mine = filter(playlists, p -> s(p, "uid").equals(r.uid)).stream().map(p -> {
                JsonObject it = without(p, "uid", "song_ids");
                int n = p.getAsJsonArray("song_ids").size();
                it.addProperty("song_count", String.valueOf(n));
                it.addProperty("songs_total", String.valueOf(n));
                it.addProperty("name", s(p, "title"));
                return it;
            }).collect(Collectors.toList());
            int size = r.num("page_size", 20), page = r.num("page", 1);
            return o("list", ja(page(mine, page, size)), "page", page, "page_size", size, "total", String.valueOf(mine.size()), "has_more", page * size < mine.size());
        });
        on("App/Music/createPlaylist", r -> {
            requireLogin(r);
            String title = r.need("title").trim();
            JsonArray songIds = new JsonArray();
            for (String id : r.ids("song_ids")) { song(id); songIds.add(id); }
            String id = nextId();
            JsonObject cover = songIds.size() > 0 ? song(songIds.get(0).getAsString()) : null;
            JsonObject p = o("id", id, "user_playlist_id", id, "uid", r.uid, "title", title, "subtitle", r.str("subtitle"),
                "cover", cover == null ? base + "img/playlist_empty.png" : s(cover, "cover"), "song_ids", songIds, "addtime", now(), "savetime", now(), "updated_at", today());
            playlists.add(p);
            return o("id", id, "user_playlist_id", id, "playlist_id", id, "title", title, "name", title, "subtitle", r.str("subtitle"),
                "song_count", songIds.size(), "songs_total", songIds.size());
        });
        on("App/Music/editPlaylist", r -> {
            JsonObject p = userPlaylist(r, r.need("user_playlist_id"));
            if (!r.str("title").isBlank()) p.addProperty("title", r.str("title").trim());
            if (r.f.containsKey("subtitle")) p.addProperty("subtitle", r.str("subtitle"));
            p.addProperty("savetime", now());
            return o("success", 1, "user_playlist_id", s(p, "user_playlist_id"), "playlist_id", s(p, "user_playlist_id"), "title", s(p, "title"), "subtitle", s(p, "subtitle"));
        });
        on("App/Music/deletePlaylist", r -> {
            JsonObject p = userPlaylist(r, r.need("user_playlist_id"));
            playlists.remove(p);
            return o("id", s(p, "id"), "user_playlist_id", s(p, "id"), "playlist_id", s(p, "id"), "success", 1, "deleted", 1);
        });
        on("App/Music/addSongsToPlaylist", r -> {
            List<String> songIds = r.ids("song_ids");
            songIds.forEach(this::song);
            int added = 0;
            JsonObject last = null;
            for (String pid : r.ids("user_playlist_ids")) {
                JsonObject p = userPlaylist(r, pid);
                JsonArray ids = p.getAsJsonArray("song_ids");
                for (String sid : songIds) if (!ids.contains(new JsonPrimitive(sid))) { ids.add(sid); added++; }
                p.addProperty("savetime", now());
                last = p;
            }
            int total = last == null ? 0 : last.getAsJsonArray("song_ids").size();
            return o("success", 1, "added_count", added, "affected", added, "user_playlist_id", last == null ? "" : s(last, "id"),
                "playlist_id", last == null ? "" : s(last, "id"), "song_count", total, "songs_total", total);
        });
        on("App/Music/removeSongsFromPlaylist", r -> {
            JsonObject p = userPlaylist(r, r.need("user_playlist_id"));
            List<String> del = r.ids("song_ids");
            JsonArray keep = new JsonArray();
            int removed = 0;
            for (JsonElement e : p.getAsJsonArray("song_ids")) if (del.contains(e.getAsString())) removed++; else keep.add(e);
            p.add("song_ids", keep);
            return o("success", 1, "affected", removed, "user_playlist_id", s(p, "id"), "playlist_id", s(p, "id"), "song_count", keep.size(), "songs_total", keep.size());
        });
        on("App/Music/addCollect", r -> {
            String kind = musicCollectKind(r);
            if (musicResource(kind.substring(6), r.need("resource_id")) == null) throw new ApiError(404, "内容不存在");
            String id = collect(r.uid, kind, r.need("resource_id"));
            long n = musicCollectCount(kind.substring(6), r.need("resource_id"), i(musicResource(kind.substring(6), r.need("resource_id")), "collects"));
            return o("collect_id", id, "collect_count_text", n + "人收藏", "collects_text", n + "人收藏");
        });
        on("App/Music/cancelCollect", r -> {
            String kind = musicCollectKind(r);
            synchronized (collects) { collects.removeIf(c -> s(c, "key").equals(r.uid + ":" + kind + ":" + r.str("resource_id"))); }
            JsonObject res = musicResource(kind.substring(6), r.str("resource_id"));
            long n = musicCollectCount(kind.substring(6), r.str("resource_id"), i(res, "collects"));
            return o("collect_id", "", "collect_count_text", n + "人收藏", "collects_text", n + "人收藏");
        });
        on("App/Music/collectList", r -> {
            String kind = musicCollectKind(r);
            List<JsonObject> mine = new ArrayList<>(filter(collects, c -> s(c, "uid").equals(r.uid) && s(c, "kind").equals(kind)));
            Collections.reverse(mine);
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject c : mine) {
                JsonObject res = musicResource(kind.substring(6), s(c, "rid"));
                if (res == null) continue;
                JsonObject it = without(res, "song_ids");
                it.addProperty("title", s(res, "name"));
                it.addProperty("resource_id", s(res, "id"));
                it.addProperty("collect_id", s(c, "id"));
                it.addProperty("type", r.str("type", "1"));
                it.addProperty("addtime", s(c, "add_time"));
                if (res.has("avatar")) it.addProperty("cover", s(res, "avatar"));
                if (res.has("song_ids")) it.addProperty("song_count", String.valueOf(res.getAsJsonArray("song_ids").size()));
                items.add(it);
            }
            int size = r.num("page_size", 20), page = r.num("page", 1);
            return o("list", ja(page(items, page, size)), "page", page, "page_size", size, "limit", size, "total", String.valueOf(items.size()), "has_more", page * size < items.size());
        });
        on("App/Music/addPlayHistory", r -> {
            if (r.num("song_id", 0) == 0) {   // "play all": the source alone (album 2, playlist 3)
                JsonObject src = musicResource(MUSIC_SOURCE_KIND.getOrDefault(r.str("source_type"), ""), r.need("source_id"));
                if (src == null) throw new ApiError(404, "内容不存在");
                synchronized (history) { history.removeIf(h -> s(h, "uid").equals(r.uid) && s(h, "music_source").equals(r.str("source_type") + ":" + s(src, "id"))); }
                JsonObject h = o("history_id", nextId(), "uid", r.uid, "music_source", r.str("source_type") + ":" + s(src, "id"), "source_id", s(src, "id"), "source_type", r.str("source_type"), "played_at", now());
                history.add(h);
                return o("id", s(h, "history_id"), "history_id", s(h, "history_id"), "source_id", s(src, "id"), "source_type", r.str("source_type"));
            }
            JsonObject s = song(r.need("song_id"));
            synchronized (history) { history.removeIf(h -> s(h, "uid").equals(r.uid) && s(h, "song_id").equals(s(s, "id"))); }
            JsonObject h = o("history_id", nextId(), "uid", r.uid, "song_id", s(s, "id"), "source_id", r.str("source_id"), "source_type", r.str("source_type"), "played_at", now());
            history.add(h);
            JsonObject out = without(h, "uid");
            out.addProperty("id", s(h, "history_id"));
            return out;
        });
        on("App/Music/playHistory", r -> {
            if (r.str("type").equals("2") || r.str("type").equals("3")) {   // played albums / playlists
                List<JsonObject> played = new ArrayList<>(filter(history, h -> s(h, "uid").equals(r.uid) && s(h, "music_source").startsWith(r.str("type") + ":")));
                Collections.reverse(played);
                List<JsonObject> items = new ArrayList<>();
                for (JsonObject h : played) {
                    JsonObject res = musicResource(MUSIC_SOURCE_KIND.get(r.str("type")), s(h, "source_id"));
                    JsonObject it = without(res, "song_ids");
                    it.addProperty("title", s(res, "name"));
                    it.addProperty("resource_id", s(res, "id"));
                    it.addProperty("history_id", s(h, "history_id"));
                    it.addProperty("artist", s(res, "artist_name"));
                    it.addProperty("song_count", String.valueOf(res.getAsJsonArray("song_ids").size()));
                    it.addProperty("played_at", s(h, "played_at"));
                    items.add(it);
                }
                int limit = r.num("limit", 20), page = r.num("page", 1);
                return o("list", ja(page(items, page, limit)), "page", page, "limit", limit, "total", items.size(), "has_more", page * limit < items.size());
            }
            List<JsonObject> mine = new ArrayList<>(filter(history, h -> s(h, "uid").equals(r.uid) && h.has("song_id")));
            Collections.reverse(mine);
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject h : mine) {
                JsonObject s = find(list("songs"), "id", s(h, "song_id"));
                if (s == null) continue;
                JsonObject it = songItem(s);
                it.addProperty("history_id", s(h, "history_id"));
                it.addProperty("song_id", s(s, "id"));
                it.addProperty("resource_id", s(s, "id"));
                it.addProperty("title", s(s, "name"));
                it.addProperty("singer", s(s, "artist"));
                it.addProperty("played_at", s(h, "played_at"));
                it.addProperty("savetime", s(h, "played_at"));
                items.add(it);
            }
            int limit = r.num("limit", 20), page = r.num("page", 1);
            return o("list", ja(page(items, page, limit)), "page", page, "limit", limit, "total", items.size(), "has_more", page * limit < items.size());
        });
        on("App/Music/songRelation", r -> {
            JsonObject s = song(r.need("song_id"));
            String type = r.str("type", "1");
            List<JsonObject> rel = new ArrayList<>();
            for (JsonObject x : list(type.equals("3") ? "singers" : type.equals("2") ? "albums" : "playlists")) {
                if (type.equals("3") ? !s(x, "id").equals(s(s, "singer_id")) : !x.getAsJsonArray("song_ids").contains(new JsonPrimitive(s(s, "id")))) continue;
                int n = x.has("song_ids") ? x.getAsJsonArray("song_ids").size() : filter(list("songs"), y -> s(y, "singer_id").equals(s(x, "id"))).size();
                rel.add(o("id", s(x, "id"), "relation_id", s(x, "id"), "relation_name", s(x, "name"), "name", s(x, "name"), "title", s(x, "name"),
                    "relation_artist", s(x, "artist_name"), "artist", s(x, "artist_name"), "relation_cover", s(x, "cover"), "cover", s(x, "cover"),
                    "song_count", String.valueOf(n), "songs_total", String.valueOf(n), "updated_at", s(x, "release_date"),
                    "album_count", String.valueOf(filter(list("albums"), a -> s(a, "singer_id").equals(s(x, "id"))).size())));
            }
            int limit = r.num("limit", 20), page = r.num("page", 1);
            return o("list", ja(page(rel, page, limit)), "total", String.valueOf(rel.size()), "page", page, "limit", limit, "has_more", page * limit < rel.size());
        });
    }

    private JsonObject playlistDetail(JsonObject p, List<JsonObject> songs, Req r, String collectCount, boolean collected) {
        int limit = r.num("limit", 50), page = r.num("page", 1);
        List<JsonObject> pg = page(songs, page, limit);
        String title = p.has("title") ? s(p, "title") : s(p, "name");
        return o("id", s(p, "id"), "playlist_id", s(p, "id"), "user_playlist_id", s(p, "user_playlist_id"), "name", title, "title", title,
            "subtitle", s(p, "subtitle"), "sub_title", s(p, "subtitle"), "cover", s(p, "cover"), "collect_count_text", collectCount, "favorite_count_text", collectCount,
            "is_collected", collected ? "1" : "0", "song_count", String.valueOf(songs.size()), "songs_total", String.valueOf(songs.size()), "total", String.valueOf(songs.size()), "page", page, "limit", limit,
            "has_more", page * limit < songs.size(), "list", ja(pg), "songs", ja(pg), "savetime", s(p, "savetime"), "updated_at", s(p, "updated_at"), "banners", new JsonArray());
    }

    // =============================== Qimao books ===============================

    /** QmBookResponse<T>: status 0 is success. */
    static JsonObject qm(Object data) { return o("status", 0, "msg", "success", "data", data); }

    private JsonObject qmBook(JsonObject b, Req r) {
        JsonObject it = without(b, "chapters");
        JsonArray ch = b.getAsJsonArray("chapters");
        it.addProperty("chapters", ch.size());
        it.addProperty("firstChapterId", s(ch.get(0).getAsJsonObject(), "chapter_id"));
        it.addProperty("latestChapterId", s(ch.get(ch.size() - 1).getAsJsonObject(), "chapter_id"));
        it.addProperty("latestChapterTitle", s(ch.get(ch.size() - 1).getAsJsonObject(), "title"));
        it.addProperty("chapterListDesc", "共" + ch.size() + "章");
        if (r != null) {
            JsonObject shelf = find(collects, "key", r.uid + ":qmshelf:" + s(b, "bookId"));
            it.addProperty("isCollect", shelf != null && s(shelf, "collectStatus").equals("1") ? "1" : "0");
            JsonObject h = find(history, "key", r.uid + ":qm:" + s(b, "bookId"));
            it.add("readHistory", h == null ? JsonNull.INSTANCE : readHistory(h));
        }
        return it;
    }

    private static JsonObject readHistory(JsonObject h) {
        return o("history_record_id", s(h, "history_record_id"), "chapter_id", s(h, "chapter_id"), "chapter_num", s(h, "chapter_num"),
            "read_progress", s(h, "read_progress"), "savetime", s(h, "savetime"));
    }

    private JsonObject[] qmChapter(String chapterId) {
        for (JsonObject b : list("books"))
            for (JsonElement e : b.getAsJsonArray("chapters"))
                if (s(e.getAsJsonObject(), "chapter_id").equals(chapterId)) return new JsonObject[] {b, e.getAsJsonObject()};
        return null;
    }

    private JsonObject qmLatest(List<JsonObject> books, Req r) {
        return qm(o("total", books.size(), "items", ja(books.stream().map(b -> qmBook(b, r)).collect(Collectors.toList()))));
    }

    /**
     * The app's QmBook beans read snake_case keys (book_id, image_link, read_history...), while the
     * sample data is written in camelCase: every QmBook answer has its keys turned into snake_case.
     */
    private void onQm(String path, Handler h) { on(path, r -> snake(h.handle(r))); }

    static Object snake(Object v) {
        if (v instanceof JsonArray) {
            JsonArray out = new JsonArray();
            for (JsonElement e : (JsonArray) v) out.add((JsonElement) snake(e));
            return out;
        }
        if (!(v instanceof JsonObject)) return v;
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : ((JsonObject) v).entrySet())
            out.add(e.getKey().replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase(java.util.Locale.ROOT), (JsonElement) snake(e.getValue()));
        return out;
    }

    private void qmBookRoutes() {
        onQm("App/QmBook/latest", r -> {
            List<JsonObject> l = new ArrayList<>(list("books"));
            l.sort(Comparator.comparingLong((JsonObject b) -> Long.parseLong(s(b, "updateTime"))).reversed());
            List<JsonObject> p = page(l, r.num("page", 1), 10);
            return qm(o("total", l.size(), "items", ja(p.stream().map(b -> qmBook(b, r)).collect(Collectors.toList()))));
        });
        onQm("App/QmBook/recommend", r -> {
            JsonObject b = find(list("books"), "bookId", r.str("book_id"));
            String cat = b == null ? "" : s(b, "category1Name");
            List<JsonObject> others = filter(list("books"), x -> !s(x, "bookId").equals(r.str("book_id")));
            List<JsonObject> same = filter(others, x -> s(x, "category1Name").equals(cat));
            return qmLatest(same.isEmpty() ? others : same, r);
        });
        onQm("App/QmBook/search", r -> qmLatest(filter(list("books"), b -> contains(b, r.str("keyword"), "title", "author", "category1Name", "category2Name")), r));
        onQm("App/QmBook/detail", r -> qm(qmBook(byId("books", "bookId", r.need("id")), r)));
        onQm("App/QmBook/chapterList", r -> {
            JsonObject b = byId("books", "bookId", r.need("id"));
            List<JsonObject> l = new ArrayList<>();
            int n = 0;
            for (JsonElement e : b.getAsJsonArray("chapters")) {
                JsonObject c = e.getAsJsonObject();
                l.add(o("chapter_id", s(c, "chapter_id"), "book_id", s(b, "bookId"), "index", ++n, "title", s(c, "title"), "words", s(c, "text").length()));
            }
            return qm(l);
        });
        onQm("App/QmBook/chapterContent", r -> {
            JsonObject[] bc = qmChapter(r.need("id"));
            if (bc == null) return o("status", 404, "msg", "章节不存在", "data", null, "domain", base);
            String id = s(bc[1], "chapter_id");
            return o("status", 0, "msg", "success", "domain", base, "data", o("id", id, "chapter_id", id, "book_id", s(bc[0], "bookId"),
                "title", s(bc[1], "title"), "content", s(bc[1], "text"), "content_url", base + "media/book/" + id + ".txt", "url", "media/book/" + id + ".txt",
                "data", "media/book/" + id + ".txt", "domain", base));
        });
        onQm("App/QmBook/recordShelfHistory", r -> {
            JsonObject b = byId("books", "bookId", r.need("book_id"));
            String bid = s(b, "bookId");
            JsonObject h = find(history, "key", r.uid + ":qm:" + bid);
            // A shelf toggle from the detail page sends chapter id 0: the reading position stays,
            // and a book never read gets no history record.
            if (!r.str("chapter_id").isEmpty() && !r.str("chapter_id").equals("0")) {
                if (h == null) { h = o("key", r.uid + ":qm:" + bid, "uid", r.uid, "book_id", bid, "history_record_id", nextId(), "addtime", now()); history.add(h); }
                h.addProperty("chapter_id", r.str("chapter_id"));
                // The reader sends the book's chapter count as chapter_num: the chapter read is numbered from chapter_id.
                JsonArray chs = b.getAsJsonArray("chapters");
                for (int n = 0; n < chs.size(); n++) if (s(chs.get(n).getAsJsonObject(), "chapter_id").equals(r.str("chapter_id"))) h.addProperty("chapter_num", String.valueOf(n + 1));
                h.addProperty("read_progress", r.str("read_progress", "0"));
            }
            if (h != null) h.addProperty("savetime", now());
            JsonObject c = find(collects, "key", r.uid + ":qmshelf:" + bid);
            boolean updated = false;
            // 1 shelves the book, 2 takes it off; 0 (the reader's history sync) leaves the shelf as it is.
            if (r.str("collect_status").equals("1") || r.str("collect_status").equals("2")) {
                if (c == null) { c = o("id", nextId(), "key", r.uid + ":qmshelf:" + bid, "uid", r.uid, "kind", "qmshelf", "rid", bid, "addtime", now()); collects.add(c); }
                updated = !s(c, "collectStatus").equals(r.str("collect_status"));
                c.addProperty("collectStatus", r.str("collect_status"));
                c.addProperty("savetime", now());
            }
            return o("collectRecordId", c == null ? "" : s(c, "id"), "historyRecordId", h == null ? "" : s(h, "history_record_id"),
                "collectStatus", c == null ? "0" : s(c, "collectStatus"), "collectUpdated", updated ? "1" : "0");
        });
        onQm("App/QmBook/shelfList", r -> {
            List<JsonObject> mine = new ArrayList<>(filter(collects, c -> s(c, "uid").equals(r.uid) && s(c, "kind").equals("qmshelf") && s(c, "collectStatus").equals("1")));
            mine.sort(desc("savetime"));
            List<JsonObject> items = mine.stream().map(c -> {
                JsonObject b = find(list("books"), "bookId", s(c, "rid"));
                JsonObject h = find(history, "key", r.uid + ":qm:" + s(c, "rid"));
                return o("collect_record_id", s(c, "id"), "book_id", s(c, "rid"), "collect_status", "1", "addtime", s(c, "addtime"), "savetime", s(c, "savetime"),
                    "read_history", h == null ? null : readHistory(h), "book_detail", b == null ? null : qmBook(b, r));
            }).collect(Collectors.toList());
            int size = 20, page = r.num("page", 1);
            return o("page", String.valueOf(page), "page_size", String.valueOf(size), "total", String.valueOf(items.size()),
                "has_more", page * size < items.size() ? "1" : "0", "list", ja(page(items, page, size)));
        });
        onQm("App/QmBook/historyList", r -> {
            List<JsonObject> mine = new ArrayList<>(filter(history, h -> s(h, "uid").equals(r.uid) && s(h, "key").contains(":qm:")));
            mine.sort(desc("savetime"));
            List<JsonObject> items = mine.stream().map(h -> {
                JsonObject it = readHistory(h);
                it.addProperty("book_id", s(h, "book_id"));
                it.addProperty("addtime", s(h, "addtime"));
                JsonObject b = find(list("books"), "bookId", s(h, "book_id"));
                it.add("book_detail", b == null ? JsonNull.INSTANCE : qmBook(b, r));
                return it;
            }).collect(Collectors.toList());
            int size = 20, page = r.num("page", 1);
            return o("page", String.valueOf(page), "page_size", String.valueOf(size), "total", String.valueOf(items.size()),
                "has_more", page * size < items.size() ? "1" : "0", "list", ja(page(items, page, size)));
        });
        onQm("App/QmBook/leaderboard", r -> {
            String rank = r.str("rank_type", "hot");
            // tab_type 1 is the male channel, 2 the female one (categoryChannelId); 3, the book channel, lists all.
            String tab = r.str("tab_type", "3");
            List<JsonObject> l = new ArrayList<>(filter(list("books"), b -> (r.str("category_id").isEmpty() || r.str("category_id").equals("0")
                || s(b, "categoryChannelId").equals(r.str("category_id"))) && (!tab.equals("1") && !tab.equals("2") || s(b, "categoryChannelId").equals(tab))));
            l.sort(desc(rank.equals("new") ? "updateTime" : rank.equals("rating") || rank.equals("must_read_list") ? "rating" : "concurrentReaderCount"));
            List<JsonObject> books = new ArrayList<>();
            for (int n = 0; n < l.size(); n++) {
                JsonObject b = l.get(n);
                books.add(o("index", n + 1, "book_id", s(b, "bookId"), "title", s(b, "title"), "image_link", s(b, "imageLink"), "sub_title", s(b, "intro"),
                    "heat_number", s(b, "concurrentReaderCount") + "人在读", "reader_type", s(b, "category1Name"), "tag_type", null,
                    "book_tag_list", ja(List.of(new JsonPrimitive(s(b, "category2Name")))), "read_tags", new JsonArray()));
            }
            JsonObject first = tab.equals("3") ? o("type", "rec_list", "title", "推荐榜", "update_time", today(), "update_tips", "每日更新")
                : o("type", "must_read_list", "title", "必读榜", "update_time", today(), "update_tips", "每周更新");
            return qm(o("category_list", arr("bookCategories"), "rankList", ja(List.of(first, o("type", "hot", "title", "热门榜", "update_time", today(), "update_tips", "每日更新"),
                o("type", "new", "title", "新书榜", "update_time", today(), "update_tips", "每日更新"), o("type", "rating", "title", "好评榜", "update_time", today(), "update_tips", "每周更新"))),
                "books", ja(books)));
        });
    }

    // =============================== ant_read comics and novels ===============================

    private JsonObject comic(String id) { return byId("comics", "comic_id", id); }

    private JsonObject comicCard(JsonObject c) {
        JsonObject it = without(c, "chapters");
        JsonArray ch = c.getAsJsonArray("chapters");
        it.addProperty("total_chapters", ch.size());
        JsonObject last = ch.get(ch.size() - 1).getAsJsonObject();
        it.addProperty("last_chapter_id", i(last, "chapter_id"));
        it.addProperty("last_chapter", s(last, "chapter_title"));
        it.addProperty("cover", s(c, "vertical_cover"));
        it.add("start_chapter", o("chapter_id", s(ch.get(0).getAsJsonObject(), "chapter_id"), "is_continue", 0, "viewed_position", 0));
        return it;
    }

    private JsonObject novelCard(JsonObject n) {
        JsonObject it = n.deepCopy();
        it.addProperty("id", s(n, "book_id"));
        it.addProperty("total_chapter", i(n, "total_chapters"));
        return it;
    }

    private JsonObject readerList(List<JsonObject> all, int page, int size) {
        return o("current_page", page, "page_size", size, "total_count", all.size(), "total_page", pages(all, size), "list", ja(page(all, page, size)));
    }

    private List<JsonObject> labels(String kind) {
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> items = kind.equals("comic") ? list("comics").stream().map(this::comicCard).collect(Collectors.toList())
            : list("novels").stream().map(this::novelCard).collect(Collectors.toList());
        for (JsonObject lb : list(kind + "Labels")) {
            List<JsonObject> l = filter(items, x -> s(x, "category_name").equals(s(lb, "category")) || s(lb, "category").isEmpty());
            out.add(o("label", s(lb, "label"), "recommend_id", s(lb, "recommend_id"), "style", s(lb, "style"), "can_more", true, "can_refresh", true,
                "total", l.size(), "list", ja(l)));
        }
        return out;
    }

    private void antReadRoutes() {
        on("ant_read/comic/search-recommend-rand", r -> List.of(o("label", "大家都在看", "recommend_id", 1, "style", 1, "can_more", false, "can_refresh", true,
            "total", list("comics").size(), "list", ja(list("comics").stream().map(this::comicCard).collect(Collectors.toList())))));
        on("ant_read/comic/search", r -> {
            List<JsonObject> l = filter(list("comics"), c -> contains(c, r.str("keyword"), "name", "author", "category_name")).stream().map(this::comicCard).collect(Collectors.toList());
            return readerList(l, r.num("page_num", 1), 20);
        });
        on("ant_read/cartoon/info", r -> {
            JsonObject c = comicCard(comic(r.need("comic_id")));
            c.addProperty("is_collect", find(collects, "key", r.uid + ":comic:" + s(c, "comic_id")) != null ? 1 : 0);
            JsonObject log = find(history, "key", r.uid + ":comiclog:" + s(c, "comic_id"));
            if (log != null) c.add("start_chapter", o("chapter_id", i(log, "chapter_id"), "chapter_id_str", s(log, "chapter_id"), "is_continue", 1, "viewed_position", 0));
            c.add("category", ja(List.of(o("id", "1", "title", s(c, "category_name")))));
            List<JsonObject> same = filter(list("comics"), x -> !s(x, "comic_id").equals(s(c, "comic_id"))).stream().map(this::comicCard).collect(Collectors.toList());
            return o("comic", c, "is_pure_gold_read", 0, "label", ja(List.of(o("label", "猜你喜欢", "recommend_id", 1, "style", 1, "can_more", false, "can_refresh", false, "total", same.size(), "list", ja(same)))));
        });
        on("ant_read/comic/catalog", r -> {
            JsonObject c = comic(r.need("comic_id"));
            List<JsonObject> ch = new ArrayList<>();
            JsonObject log = find(history, "key", r.uid + ":comiclog:" + s(c, "comic_id"));
            int n = 0;
            for (JsonElement e : c.getAsJsonArray("chapters")) {
                JsonObject x = e.getAsJsonObject();
                ch.add(o("chapter_id", s(x, "chapter_id"), "chapter_title", s(x, "chapter_title"), "name", s(x, "chapter_title"), "display_order", String.valueOf(++n),
                    "small_cover", s(c, "vertical_cover"), "is_vip", 0, "is_readed", log != null && s(log, "chapter_id").equals(s(x, "chapter_id")) ? 1 : 0,
                    "update_time", s(x, "update_time"), "updated_at", s(x, "update_time")));
            }
            if (r.str("orderby").equals("desc") || r.str("orderby").equals("2")) Collections.reverse(ch);
            int size = 50, page = r.num("page", 1);
            JsonObject last = c.getAsJsonArray("chapters").get(c.getAsJsonArray("chapters").size() - 1).getAsJsonObject();
            return o("comic_name", s(c, "name"), "total_chapter", ch.size(), "current_page", page, "page_num", size, "total_page", pages(ch, size),
                "chapter_id_list", ja(ch.stream().map(x -> new JsonPrimitive(s(x, "chapter_id"))).collect(Collectors.toList())), "chapter_list", ja(page(ch, page, size)),
                "is_limited_free", "0", "coupon_pay_price", "0", "last_chapter", o("chapter_id", s(last, "chapter_id"), "chapter_title", s(last, "chapter_title"),
                    "comic_id", s(c, "comic_id"), "total_chapter", ch.size(), "is_finish", i(c, "is_finish"), "updated_at", s(last, "update_time")));
        });
        on("ant_read/comic/chapter", r -> {
            JsonObject c = comic(r.need("comic_id"));
            JsonArray chs = c.getAsJsonArray("chapters");
            int idx = -1;
            for (int n = 0; n < chs.size(); n++) if (s(chs.get(n).getAsJsonObject(), "chapter_id").equals(r.need("chapter_id"))) idx = n;
            if (idx < 0) throw new ApiError(404, "章节不存在");
            JsonObject ch = chs.get(idx).getAsJsonObject();
            List<JsonObject> imgs = new ArrayList<>();
            for (int p = 1; p <= i(ch, "pages"); p++)
                imgs.add(o("id", s(ch, "chapter_id") + "-" + p, "comic_id", s(c, "comic_id"), "comic_chapter_id", s(ch, "chapter_id"), "display_order", String.valueOf(p),
                    "img", base + "img/manga_" + s(ch, "chapter_id") + "_" + p + ".png", "width", "48", "height", "64", "img_type", "png", "is_new_content", 0, "total_tucao", "0"));
            return o("comic_id", i(c, "comic_id"), "comic_name", s(c, "name"), "chapter_id", s(ch, "chapter_id"), "chapter_title", s(ch, "chapter_title"),
                "display_order", idx + 1, "image_list", ja(imgs), "is_vip", 0, "is_preview", 0, "is_buy_status", true,
                "isFavorite", find(collects, "key", r.uid + ":comic:" + s(c, "comic_id")) != null ? 1 : 0,
                "last_chapter", idx > 0 ? i(chs.get(idx - 1).getAsJsonObject(), "chapter_id") : 0,
                "next_chapter", idx + 1 < chs.size() ? i(chs.get(idx + 1).getAsJsonObject(), "chapter_id") : 0,
                "vertical_cover", s(c, "vertical_cover"), "small_cover", s(c, "vertical_cover"), "update_time", s(ch, "update_time"), "total_comment", 0);
        });
        on("ant_read/fav/add", r -> { comic(r.need("comic_id")); return o("id", collect(r.uid, "comic", r.need("comic_id"))); });
        on("ant_read/fav/del", r -> uncollectKind(r.uid, "comic", r.ids("comic_id")));
        on("ant_read/fav/index", r -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject c : reversed(filter(collects, x -> s(x, "uid").equals(r.uid) && s(x, "kind").equals("comic")))) {
                JsonObject cm = find(list("comics"), "comic_id", s(c, "rid"));
                if (cm == null) continue;
                JsonObject it = comicCard(cm);
                JsonObject log = find(history, "key", r.uid + ":comiclog:" + s(c, "rid"));
                it.addProperty("read_chapter_id", log == null ? 0 : i(log, "chapter_id"));
                it.addProperty("read_chapter_title", log == null ? "" : s(log, "chapter_title"));
                items.add(it);
            }
            return o("list", o("list", ja(page(items, r.num("page_num", 1), r.num("page_size", 20)))));
        });
        on("ant_read/user/add-comic-read-log", r -> {
            JsonObject c = comic(r.need("comic_id"));
            JsonObject ch = null;
            for (JsonElement e : c.getAsJsonArray("chapters")) if (s(e.getAsJsonObject(), "chapter_id").equals(r.need("chapter_id"))) ch = e.getAsJsonObject();
            if (ch == null) throw new ApiError(404, "章节不存在");
            String key = r.uid + ":comiclog:" + s(c, "comic_id");
            synchronized (history) { history.removeIf(h -> s(h, "key").equals(key)); }
            history.add(o("key", key, "uid", r.uid, "log_id", nextId(), "comic_id", s(c, "comic_id"), "chapter_id", s(ch, "chapter_id"), "chapter_title", s(ch, "chapter_title"), "time", now()));
            return o("comic_id", s(c, "comic_id"), "chapter_id", s(ch, "chapter_id"));
        });
        on("ant_read/user/comic-read-log", r -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject h : reversed(filter(history, x -> s(x, "uid").equals(r.uid) && s(x, "key").contains(":comiclog:")))) {
                JsonObject cm = find(list("comics"), "comic_id", s(h, "comic_id"));
                if (cm == null) continue;
                JsonObject it = comicCard(cm);
                it.addProperty("log_id", s(h, "log_id"));
                it.addProperty("chapter_id", i(h, "chapter_id"));
                it.addProperty("chapter_id_str", s(h, "chapter_id"));
                it.addProperty("chapter_title", s(h, "chapter_title"));
                items.add(it);
            }
            return readerList(items, r.num("page_num", 1), r.num("page_size", 20));
        });
        on("ant_read/user/read-log", r -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject h : reversed(filter(history, x -> s(x, "uid").equals(r.uid) && s(x, "key").contains(":qm:")))) {
                JsonObject b = find(list("books"), "bookId", s(h, "book_id"));
                if (b == null) continue;
                items.add(o("log_id", s(h, "history_record_id"), "book_id", i(b, "bookId"), "name", s(b, "title"), "author", s(b, "author"), "cover", s(b, "imageLink"),
                    "description", s(b, "intro"), "chapter_id", i(h, "chapter_id"), "chapter_index", i(h, "chapter_num"), "total_chapter", b.getAsJsonArray("chapters").size(),
                    "play_progress_rate", i(h, "read_progress")));
            }
            return readerList(items, r.num("page_num", 1), r.num("page_size", 20));
        });
        on("ant_read/user/book-collect", r -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject c : reversed(filter(collects, x -> s(x, "uid").equals(r.uid) && s(x, "kind").equals("qmshelf") && s(x, "collectStatus").equals("1")))) {
                JsonObject b = find(list("books"), "bookId", s(c, "rid"));
                if (b == null) continue;
                JsonObject h = find(history, "key", r.uid + ":qm:" + s(c, "rid"));
                items.add(o("book_id", i(b, "bookId"), "name", s(b, "title"), "author", s(b, "author"), "cover", s(b, "imageLink"), "description", s(b, "intro"),
                    "total_chapter", b.getAsJsonArray("chapters").size(), "read_chapter_id", h == null ? 0 : i(h, "chapter_id"), "read_chapter_title", ""));
            }
            return o("list", o("list", ja(page(items, r.num("page_num", 1), r.num("page_size", 20)))));
        });
        on("ant_read/user/collect-del", r -> {
            List<String> ids = r.ids("book_id");
            synchronized (collects) {
                for (JsonObject c : collects) if (s(c, "uid").equals(r.uid) && s(c, "kind").equals("qmshelf") && ids.contains(s(c, "rid"))) c.addProperty("collectStatus", "0");
            }
            return o("book_id", r.str("book_id"));
        });
        on("ant_read/comic-channel-list/label-new", r -> o("hot_word", ja(list("comics").stream().map(c -> new JsonPrimitive(s(c, "name"))).collect(Collectors.toList())),
            "label", ja(page(labels("comic"), r.num("page", 1), r.num("limit", 10))), "label_total", labels("comic").size(), "max_edit_time", now()));
        on("ant_read/book-channel-list/label-new", r -> o("hot_word", ja(list("novels").stream().map(c -> new JsonPrimitive(s(c, "name"))).collect(Collectors.toList())),
            "label", ja(page(labels("novel"), r.num("page", 1), r.num("limit", 10))), "label_total", labels("novel").size(), "max_edit_time", now()));
        on("ant_read/comic/recommend", r -> {
            JsonObject lb = find(list("comicLabels"), "recommend_id", r.str("recommend_id"));
            List<JsonObject> l = filter(list("comics"), c -> lb == null || s(lb, "category").isEmpty() || s(c, "category_name").equals(s(lb, "category")))
                .stream().map(this::comicCard).collect(Collectors.toList());
            return o("recommend", o("title", lb == null ? "推荐" : s(lb, "label")), "list", readerList(l, r.num("page_num", 1), r.num("page_size", 20)));
        });
        on("ant_read/book/recommend", r -> {
            JsonObject lb = find(list("novelLabels"), "recommend_id", r.str("recommend_id"));
            List<JsonObject> l = filter(list("novels"), c -> lb == null || s(lb, "category").isEmpty() || s(c, "category_name").equals(s(lb, "category")))
                .stream().map(this::novelCard).collect(Collectors.toList());
            return o("recommend", o("title", lb == null ? "推荐" : s(lb, "label")), "list", readerList(l, r.num("page_num", 1), r.num("page_size", 20)));
        });
        on("ant_read/top-recommend/book-comic-list", r -> {
            boolean novels = r.str("icon_type").equals("1");
            List<JsonObject> l = novels ? list("novels").stream().map(this::novelCard).collect(Collectors.toList())
                : list("comics").stream().map(this::comicCard).collect(Collectors.toList());
            return o("list", ja(page(l, r.num("page", 1), r.num("limit", 10))));
        });
        on("ant_read/top-menu-icon/index", r -> o("list", arr("readerIcons")));
    }

    private static List<JsonObject> reversed(List<JsonObject> l) { List<JsonObject> c = new ArrayList<>(l); Collections.reverse(c); return c; }

    private String uncollectKind(String uid, String kind, List<String> rids) {
        int n;
        synchronized (collects) {
            int before = collects.size();
            collects.removeIf(c -> s(c, "uid").equals(uid) && s(c, "kind").equals(kind) && rids.contains(s(c, "rid")));
            n = before - collects.size();
        }
        return String.valueOf(n);
    }

    // =============================== sports ===============================

    private JsonObject matchOf(String mid) {
        JsonObject m = find(list("matches"), "mid", mid);
        if (m == null) m = find(list("matches"), "match_id", mid);
        if (m == null) m = find(list("esports"), "id", mid);
        if (m == null) throw new ApiError(404, "比赛不存在");
        return m;
    }

    private static String day(JsonObject m) {
        return java.time.Instant.ofEpochSecond(Long.parseLong(s(m, "match_time"))).atZone(java.time.ZoneId.of("Asia/Shanghai")).toLocalDate().toString();
    }

    private List<JsonObject> calendar(List<JsonObject> ms, String date) {
        Map<String, Integer> byDay = new java.util.TreeMap<>();
        String month = date.length() >= 7 ? date.substring(0, 7) : "";
        for (JsonObject m : ms) { String d = day(m); if (month.isEmpty() || d.startsWith(month)) byDay.merge(d, 1, Integer::sum); }
        return byDay.entrySet().stream().map(e -> o("match_month", e.getKey(), "num", e.getValue())).collect(Collectors.toList());
    }

    static final int MATCH_PAGE = 4;

    private List<JsonObject> matchesFor(Req r) {
        String type = r.str("type", r.str("ball_type", ""));
        return filter(list("matches"), m -> (type.isEmpty() || type.equals("0") || s(m, "ball_type").equals(type))
            && (!r.str("hot").equals("1") || i(m, "hot") == 1)
            && (!r.str("is_live").equals("1") || i(m, "m_status") == 1)
            && (!r.str("is_live").equals("2") || i(m, "m_status") == 0)
            && (r.str("eids").isEmpty() || r.ids("eids").contains(s(m, "event_id")))
            && (r.str("tag", "0").equals("0") || s(m, "event_id").equals(r.str("tag"))));
    }

    private void sportRoutes() {
        // Paged both ways by the cursor "frame" (a match's mid): way 0 gives the matches after it,
        // way 1 the ones before it; frame "0" starts from the given date. Without way (a first
        // load) the page starts at the first match on or after the date (today when none is
        // sent), or is the last page when every match is earlier.
        on("gz/live/sports", r -> {
            List<JsonObject> l = new ArrayList<>(matchesFor(r));
            l.sort(Comparator.comparingLong((JsonObject m) -> Long.parseLong(s(m, "match_time"))).thenComparingLong(m -> Long.parseLong(s(m, "mid"))));
            for (JsonObject m : l) m.addProperty("frame", s(m, "mid"));
            String date = r.str("date", java.time.LocalDate.now(java.time.ZoneId.of("Asia/Shanghai")).toString()), frame = r.str("frame", "0");
            int at = 0;
            // the live tab (is_live) lists the live or upcoming matches whatever their day
            while (r.str("is_live").isEmpty() && at < l.size() && day(l.get(at)).compareTo(date) < 0) at++;
            if (!frame.equals("0")) for (int k = 0; k < l.size(); k++) if (s(l.get(k), "mid").equals(frame)) at = r.str("way").equals("1") ? k : k + 1;
            if (r.str("way").equals("1")) return l.subList(Math.max(0, at - MATCH_PAGE), at);
            if (r.str("way").isEmpty() && at >= l.size()) at = Math.max(0, l.size() - MATCH_PAGE);
            return l.subList(Math.min(at, l.size()), Math.min(l.size(), at + MATCH_PAGE));
        });
        on("gz/live/calendarMatch", r -> calendar(matchesFor(r), r.str("date")));
        on("gz/game/calendarMatch", r -> calendar(list("esports"), r.str("date")));
        // the league tags of the asked ball type (a tag's id is its event_id)
        on("gz/live/channel", r -> filter(list("sportTags"), tg -> s(tg, "ball_type").equals(r.str("type"))));
        // live counts per sport, read by GamePagerViewModel.getLiveChannel into LiveChannelModel
        on("gz/live/livingTotal", r -> o("football", filter(list("matches"), m -> i(m, "ball_type") == 1 && i(m, "m_status") == 1).size(),
            "basketball", filter(list("matches"), m -> i(m, "ball_type") == 2 && i(m, "m_status") == 1).size(),
            "game", filter(list("esports"), e -> i(e, "m_status") == 1).size()));
        // an esports sub-tab sends its game's code as type (101 LOL ... 106 KOG); 全部 sends 0;
        // sorted by match_time as gz/live/sports is
        on("gz/game/match", r -> filter(list("esports"), e -> (r.str("date").isEmpty() || day(e).equals(r.str("date")))
            && (r.str("frame").isEmpty() || s(e, "frame").equals(r.str("frame")))
            && (r.str("type", "0").equals("0") || s(e, "game_type").equals(r.str("type"))))
            .stream().sorted(Comparator.comparingLong((JsonObject e) -> Long.parseLong(s(e, "match_time"))).thenComparingLong(e -> Long.parseLong(s(e, "id")))).collect(Collectors.toList()));
        on("gz/game/detail", r -> {
            JsonObject e = find(list("esports"), "id", r.need("mid"));
            if (e == null) throw new ApiError(404, "比赛不存在");
            JsonObject d = without(e, "line_list");
            List<JsonObject> sig = new ArrayList<>();
            for (JsonElement l : e.getAsJsonArray("line_list")) sig.add(o("name", s(l.getAsJsonObject(), "name"), "url", s(l.getAsJsonObject(), "url"), "m3u8", s(l.getAsJsonObject(), "url"), "sourceId", 1));
            d.add("lines", ja(List.of(o("name", "线路", "list", ja(sig)))));
            d.add("live_line", ja(sig));
            return d;
        });
        on("gz/live/detail", r -> matchOf(r.need("mid")));
        on("gz/live/information", r -> {
            JsonObject m = matchOf(r.need("mid"));
            return m.has("info") ? m.get("info") : new JsonObject();
        });
        on("gz/live/statistics", r -> {
            JsonObject m = matchOf(r.need("mid"));
            return m.has("stats") ? m.get("stats") : new JsonObject();
        });
        on("gz/live/situation", r -> {
            JsonObject m = matchOf(r.need("mid"));
            return m.has("situation") ? m.get("situation") : o("mid", s(m, "mid"), "statistics", new JsonArray(), "situation", new JsonArray(), "incident", new JsonArray());
        });
        // prediction ("who wins") on App/Sport
        on("App/Sport/predictionMatchList", r -> {
            String mid = r.need("match_id");
            List<JsonObject> ps = filter(predictions, p -> s(p, "match_id").equals(mid));
            JsonObject m = matchOf(mid);
            String home = s(m.getAsJsonObject("home"), "id");
            List<JsonObject> h = filter(ps, p -> s(p, "team_id").equals(home)), a = filter(ps, p -> !s(p, "team_id").equals(home));
            JsonObject mine = find(ps, "user_id", r.uid);
            return o("home_num", h.size(), "away_num", a.size(), "is_open", i(m, "m_status") == 0 ? 1 : 0,
                "list", o("homeList", ja(h), "awayList", ja(a)), "usePrediction", mine);
        });
        on("App/Sport/predictionMatchAdd", r -> {
            JsonObject u = requireLogin(r);
            String mid = r.need("match_id");
            matchOf(mid);
            synchronized (predictions) { predictions.removeIf(p -> s(p, "match_id").equals(mid) && s(p, "user_id").equals(r.uid)); }
            if (!r.str("is_del").equals("1"))
                predictions.add(o("match_id", mid, "match_type", r.str("match_type"), "team_id", r.need("team_id"), "user_id", r.uid, "username", s(u, "username"),
                    "level_avatar", s(u, "pic"), "success_num", 0, "success_fat", "0%", "created_at", now()));
            return o("match_id", mid);
        });
        on("App/Sport/predictionMatchInfo", r -> {
            String uid = r.str("user_id", r.uid);
            JsonObject u = users.get(uid);
            List<JsonObject> mine = filter(predictions, p -> s(p, "user_id").equals(uid)).stream().map(p -> {
                JsonObject m = matchOf(s(p, "match_id")), home = m.getAsJsonObject("home"), away = m.getAsJsonObject(m.has("visiting") ? "visiting" : "away");
                return o("id", s(p, "match_id"), "match_id", s(p, "match_id"), "team_id", s(p, "team_id"), "user_id", uid, "created_at", s(p, "created_at"),
                    "match_type", m.has("ball_type") ? i(m, "ball_type") : i(m, "game_type"), "match_time", java.time.Instant.ofEpochSecond(Long.parseLong(s(m, "match_time")))
                        .atZone(java.time.ZoneId.of("Asia/Shanghai")).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")),
                    "home_id", i(home, "id"), "away_id", i(away, "id"), "home_name", s(home, "name"), "away_name", s(away, "name"),
                    "comp_name", m.has("event_name") ? s(m, "event_name") : s(m.getAsJsonObject("tournament"), "name"), "status", i(m, "m_status"),
                    "statusParam", s(m, "statusInfo"));
            }).collect(Collectors.toList());
            return o("list", ja(page(mine, r.num("page", 1), 20)), "userInfo", o("user_id", uid, "username", u == null ? "" : s(u, "username"),
                "level_avatar", u == null ? "" : s(u, "pic"), "success_num", 0, "success_rate", "0%"));
        });
    }

    // =============================== account ===============================

    private JsonObject loginResult(JsonObject u) {
        String token = issueToken(s(u, "id"));
        u.addProperty("login_time", now());
        return o("token", token, "token_id", s(u, "id"), "app_user_id", s(u, "id"), "serverCode", "0");
    }

    private JsonObject userByMobile(String number, String country) {
        for (JsonObject u : users.values()) if (s(u, "mobile").equals(number)) return u;
        String id = nextId();
        JsonObject u = o("id", id, "username", "用户" + number.substring(Math.max(0, number.length() - 4)), "mobile", number, "country_code", country,
            "pic", base + "img/avatar_" + id + ".png", "vip", "0", "signature", "", "add_time", now());
        users.put(id, u);
        return u;
    }

    /** The code last sent to the number must be given (the app sends it as passcode or state). */
    private void checkSms(int failCode, String number, String... given) {
        String want = smsCodes.get(number);
        if (want == null || !Arrays.asList(given).contains(want)) throw new ApiError(failCode, "验证码错误");
        smsCodes.remove(number);
    }

    private JsonObject userCenter(JsonObject u, Req r) {
        JsonObject c = u.deepCopy();
        c.addProperty("collect_num", filter(collects, x -> s(x, "uid").equals(s(u, "id"))).size());
        c.addProperty("follow_num", filter(follows, x -> s(x, "from").equals(s(u, "id"))).size());
        c.addProperty("up_num", filter(videos(), v -> s(v, "user_id").equals(s(u, "id"))).size());
        c.addProperty("app_user_mobile", s(u, "mobile"));
        c.addProperty("code_number", s(u, "invite_code").isEmpty() ? inviteCode(s(u, "id")) : s(u, "invite_code"));
        c.addProperty("vip_datetime", shown(s(u, "vip_datetime")));
        c.addProperty("add_datetime", shown(s(u, "add_time")));
        c.addProperty("login_datetime", shown(s(u, "login_time")));
        c.addProperty("invite_friend_switch", 1);
        Set<String> read = new LinkedHashSet<>(Arrays.asList(s(u, "notices_read").split(",")));
        c.remove("notices_read");
        c.addProperty("system_message", String.valueOf(filter(list("notices"), n -> s(n, "type").equals("user") && !read.contains(s(n, "id"))).size()));
        c.addProperty("pay_status", filter(orders, x -> s(x, "app_user_id").equals(s(u, "id")) && s(x, "pay_status").equals("1")).isEmpty() ? "0" : "1");
        c.addProperty("username_limit_size", "12");
        c.addProperty("share_num", String.valueOf(invitesLeft(s(u, "id"))));
        c.addProperty("state", s(u, "mobile").isEmpty() ? "0" : "1");   // "1": signed in with a phone
        c.addProperty("feedback_message", String.valueOf(filter(feedback, x -> s(x, "uid").equals(s(u, "id")) && !s(x, "reply").isEmpty()).size()));
        return c;
    }

    private void accountRoutes() {
        on("App/Authentication/Mobile/generate", r -> {
            String number = r.need("number");
            String code = String.format("%06d", random.nextInt(1_000_000));
            smsCodes.put(number, code);
            System.out.println("[backend] SMS code for " + r.str("code") + " " + number + ": " + code);
            return new Raw(envelope(OK, "验证码已发送", null));
        });
        on("App/Authentication/Verification/generate", r -> {
            String key = r.str("phone_key", nextId());
            String phrase = String.format("%04d", random.nextInt(10000));
            captchas.put(key, phrase);
            System.out.println("[backend] captcha for " + key + ": " + phrase);
            return o("phone_key", key, "img", base + "img/captcha_" + key + ".png", "url", base + "img/captcha_" + key + ".png");
        });
        on("App/Authentication/Verification/verify", r -> {
            boolean ok = r.str("phrase").equals(captchas.get(r.str("phone_key")));
            if (!ok) throw new ApiError(1002, "图形验证码错误");
            captchas.remove(r.str("phone_key"));
            return o("state", "1", "phone_key", r.str("phone_key"));
        });
        on("App/Authentication/Mobile/signIn", r -> {
            checkSms(403, r.need("number"), r.str("passcode"), r.str("state"));
            JsonObject u = userByMobile(r.need("number"), r.str("code"));
            // The phone's sessions elsewhere end.
            tokens.entrySet().removeIf(t -> t.getValue().equals(s(u, "id")) && endedTokens.add(t.getKey()));
            return loginResult(u);
        });
        on("App/Authentication/Mobile/connect", r -> {
            checkSms(406, r.need("number"), r.str("passcode"));
            JsonObject u = userByMobile(r.need("number"), r.str("code"));
            JsonObject dev = users.get(devices.getOrDefault(r.str("new_key", r.str("old_key")), ""));
            if (dev != null) {   // the device's own state moves to the phone account
                String from = s(dev, "id"), to = s(u, "id");
                for (List<JsonObject> l : List.of(collects, history, playlists)) synchronized (l) {
                    for (JsonObject x : l) if (s(x, "uid").equals(from)) { x.addProperty("uid", to); x.addProperty("key", s(x, "key").replaceFirst("^" + java.util.regex.Pattern.quote(from), to)); }
                }
            }
            return loginResult(u);
        });
        on("App/Authentication/Mobile/change", r -> {
            JsonObject u = requireLogin(r);
            if (!s(u, "mobile").equals(r.need("number1"))) throw new ApiError(1003, "原手机号不符");
            checkSms(403, r.need("number2"), r.str("passcode2"));
            u.addProperty("mobile", r.need("number2"));
            u.addProperty("country_code", r.str("code2"));
            return loginResult(u);
        });
        on("App/Authentication/Device/signUp", r -> {
            String key = r.str("new_key", r.str("old_key", nextId()));
            JsonObject u = users.computeIfAbsent(devices.computeIfAbsent(key, k -> nextId()), id -> o("id", id, "username", "游客" + Math.abs(key.hashCode() % 10000), "mobile", "",
                "pic", base + "img/avatar_guest.png", "vip", "0", "phone_type", r.str("phone_type"), "add_time", now()));
            return loginResult(u);
        });
        on("App/Authentication/Device/signIn", r -> {
            JsonObject u = users.get(devices.getOrDefault(r.str("new_key", r.str("old_key")), ""));
            if (u == null) u = users.get(devices.getOrDefault(r.str("old_key"), ""));
            // 403: this device has no account yet (the app then signs up, see SplashPresenter).
            if (u == null) throw new ApiError(403, "设备未注册");
            return loginResult(u);
        });
        on("App/Authentication/Authenticator/refresh", r -> {
            JsonObject u = me(r);
            return loginResult(u);
        });
        on("App/Authentication/Authenticator/signOut", r -> {
            tokens.values().removeIf(uid -> uid.equals(r.uid) || uid.equals(r.str("app_user_id")));
            return new Raw(envelope(OK, "已退出", null));
        });
        on("App/Resource/AppUser/showOne", r -> userCenter(me(r), r));
        on("App/UserInfo/getUserInfo", r -> o("ips", new JsonArray(), "playKey", "", "playRef", base, "username_limit_size", "12", "web_url", base));
        on("App/UserInfo/setUserName", r -> {
            JsonObject u = requireLogin(r);
            String name = r.need("username").trim();
            if (name.length() > 12) throw new ApiError(1005, "昵称过长");
            u.addProperty("username", name);
            return o("username", name, "savetime", (int) (System.currentTimeMillis() / 1000));
        });
        on("App/UserInfo/upload", r -> {
            requireLogin(r);
            String name = "upload_" + nextId();
            return o("url_pic", base + "img/" + name + ".png");
        });
        on("App/UserInfo/updataPic", r -> { JsonObject u = requireLogin(r); u.addProperty("pic", r.need("pic")); return s(u, "pic"); });
        on("App/UserInfo/newUpdatePic", r -> {
            JsonObject u = requireLogin(r);
            JsonObject p = byId("profilePics", "id", r.need("id"));
            u.addProperty("pic", s(p, "pic"));
            return s(p, "pic");
        });
        on("App/User/backUserPic", r -> arr("profilePics"));
        on("App/UserInfo/myInfo", r -> {
            String uid = r.str("user_id", r.uid);
            JsonObject u = users.get(uid);
            if (u == null) throw new ApiError(404, "用户不存在");
            JsonObject f = find(follows, "key", r.uid + ">" + uid);
            JsonObject z = find(zans, "key", r.uid + ">" + uid);
            List<JsonObject> vs = cards(filter(videos(), v -> s(v, "user_id").equals(uid)));
            return o("user_id", uid, "user_type", r.str("user_type", "1"), "username", s(u, "username"), "pic", s(u, "pic"), "vip", s(u, "vip"), "signature", s(u, "signature"),
                "is_my", uid.equals(r.uid), "follow_id", f == null ? "" : s(f, "id"), "zan_id", z == null ? "" : s(z, "id"),
                "fans_num", filter(follows, x -> s(x, "to").equals(uid)).size(), "follow_num", filter(follows, x -> s(x, "from").equals(uid)).size(),
                "zan_num", filter(zans, x -> s(x, "to").equals(uid)).size(), "video_num", vs.size(),
                "list", ja(page(vs, r.num("page", 1), r.num("limit", 12))));
        });
        on("App/UserInfo/addFollow", r -> {
            requireLogin(r);
            String to = r.need("user_id");
            if (!users.containsKey(to)) throw new ApiError(404, "用户不存在");
            if (to.equals(r.uid)) throw new ApiError(1006, "不能关注自己");
            JsonObject f = find(follows, "key", r.uid + ">" + to);
            if (f == null) { f = o("id", nextId(), "key", r.uid + ">" + to, "from", r.uid, "to", to, "user_type", r.str("user_type"), "add_time", now()); follows.add(f); }
            return o("follow_id", s(f, "id"));
        });
        on("App/UserInfo/cancelFollow", r -> {
            synchronized (follows) { follows.removeIf(f -> s(f, "id").equals(r.str("follow_id")) && s(f, "from").equals(r.uid)); }
            return new Raw(envelope(OK, "已取消关注", null));
        });
        on("App/UserInfo/myFollowList", r -> followList(r, true));
        on("App/UserInfo/myFansList", r -> followList(r, false));
        on("App/UserInfo/addZan", r -> {
            requireLogin(r);
            String to = r.need("user_id");
            JsonObject z = find(zans, "key", r.uid + ">" + to);
            if (z == null) { z = o("id", nextId(), "key", r.uid + ">" + to, "from", r.uid, "to", to); zans.add(z); }
            return o("zan_id", s(z, "id"));
        });
        on("App/UserInfo/cancelZan", r -> {
            synchronized (zans) { zans.removeIf(z -> s(z, "id").equals(r.str("zan_id")) && s(z, "from").equals(r.uid)); }
            return new Raw(envelope(OK, "已取消", null));
        });
        // invites and welfare sign-in
        on("App/Resource/AppUser/inviteInfo", r -> {
            JsonObject u = me(r);
            String code = inviteCode(s(u, "id"));
            int invited = filter(users.values().stream().collect(Collectors.toList()), x -> s(x, "parent_code").equals(code)).size();
            return o("invite_code", code, "invited_total", invited, "invite_unit", 3, "reward_days_per_unit", 1, "remain_to_next_reward", 3 - invited % 3,
                "share_url", base + "share/" + code, "share_base_url", base + "share/", "share_poster_url", base + "img/share_poster.png", "username", s(u, "username"),
                "has_mobile", !s(u, "mobile").isEmpty(), "force_bind_phone", 0, "ad_free_switch", 1, "parent_invite_code", s(u, "parent_code"),
                "rule_content", "每邀请3位好友安装，获得1天免广告");
        });
        on("App/Resource/AppUser/bindParentCode", r -> bindParent(r, r.need("parent_code")));
        on("App/Resource/AppUserInvitation/beOne", r -> bindParent(r, r.need("code")));
        on("App/Resource/AppUserInvitation/showOne", r -> {
            JsonObject u = me(r);
            return o("id", s(u, "id"), "app_user_id", s(u, "id"), "code", s(u, "parent_code"), "related_id", s(u, "parent_id"), "state", s(u, "parent_code").isEmpty() ? "0" : "1",
                "add_time", s(u, "add_time"), "edit_time", now());
        });
        // The app sends its page number (from 1) as "limit"; 20 friends a page.
        on("App/Resource/AppUserInvitation/show", r -> listResult(invitees(r), r.num("limit", 1), 20));
        on("App/Resource/AppUser/inviteRecord", r -> {
            AtomicInteger invited = new AtomicInteger();
            List<JsonObject> l = invitees(r).stream().map(x -> o("record_id", i(x, "id"), "title", "邀请 " + s(x, "username"), "install_auid", s(x, "id"),
                "install_time", i(users.get(s(x, "id")), "add_time"), "install_time_desc", s(x, "add_time"), "invite_code", inviteCode(r.uid), "is_rewarded", 0, "record_type", "install",
                "reward_days", 0, "reward_desc", "", "cumulative_invited", invited.incrementAndGet())).collect(Collectors.toList());
            int size = r.num("page_size", 20);
            return o("list", ja(page(l, r.num("page", 1), size)), "page", r.num("page", 1), "page_size", size, "total", l.size(), "empty_desc", "还没有邀请记录");
        });
        on("App/Resource/AppUserMobile/add", r -> o("mobile", s(requireLogin(r), "mobile")));
        on("App/Resource/AppUserSignature/show", r -> {
            List<JsonObject> mine = filter(signs, x -> s(x, "app_user_id").equals(r.uid));
            // The seven days of the user's sign-in week, from the first sign-in of the last six days (else today); "0" not signed.
            java.time.LocalDate now = java.time.LocalDate.now(), start = mine.stream().map(x -> java.time.LocalDate.parse(s(x, "date")))
                .filter(d -> !d.isBefore(now.minusDays(6))).min(Comparator.naturalOrder()).orElse(now);
            List<JsonObject> week = new ArrayList<>();
            for (int d = 0; d < 7; d++) {
                String date = start.plusDays(d).toString();
                JsonObject signed = find(mine, "date", date);
                week.add(signed != null ? signed : o("date", date, "value", String.valueOf(d + 1), "content", date.substring(5), "state", "0"));
            }
            return o("state", find(mine, "date", today()) == null ? "0" : "1", "list", ja(week));
        });
        on("App/Resource/AppUserSignature/sign", r -> {
            List<JsonObject> mine = filter(signs, x -> s(x, "app_user_id").equals(r.uid));
            if (find(mine, "date", today()) != null) throw new ApiError(1011, "今天已签到");
            JsonObject sg = o("id", nextId(), "app_user_id", r.uid, "date", today(), "value", String.valueOf(mine.size() + 1), "content", "签到成功",
                "state", "1", "add_time", now(), "edit_time", now());
            signs.add(sg);
            return sg;
        });
        on("App/UserInfo/newShareInfo", r -> {
            JsonObject u = me(r);
            return o("inviteCode", inviteCode(s(u, "id")), "share_description", "一起来看好剧", "share_icon", base + "img/logo.png", "share_pic", base + "img/share_poster.png",
                "share_url", base + "share/" + inviteCode(s(u, "id")), "total_num", String.valueOf(invitees(r).size()), "web_url", base);
        });
        on("App/UserInfo/shareExchange", r -> o("list", arr("shareExchange")));
        on("App/UserInfo/getShareVip", r -> {
            JsonObject item = byId("shareExchange", "id", r.need("share_id"));
            // Each reward spends its invited friends; only the ones not spent yet count.
            if (invitesLeft(r.uid) < i(item, "need_num")) throw new ApiError(1008, "邀请人数不足");
            JsonObject u = requireLogin(r);
            shareOrders.add(o("id", nextId(), "uid", r.uid, "share_id", s(item, "id"), "title", s(item, "title"), "days", s(item, "days"),
                "need_num", i(item, "need_num"), "add_time", now()));
            addVipDays(u, Long.parseLong(s(item, "days")));
            return o("activity", o("id", s(item, "id"), "title", s(item, "title"), "days", s(item, "days")));
        });
        on("App/UserInfo/getShareOrderList", r -> listResult(reversed(filter(shareOrders, x -> s(x, "uid").equals(r.uid))).stream().map(x -> with(x, "add_time", shown(s(x, "add_time")))).collect(Collectors.toList()), r.num("page", 1), r.num("limit", 20)));
    }

    private JsonObject followList(Req r, boolean following) {
        String uid = r.str("user_id", r.uid);
        List<JsonObject> l = filter(follows, f -> s(f, following ? "from" : "to").equals(uid)).stream().map(f -> {
            JsonObject other = users.get(s(f, following ? "to" : "from"));
            JsonObject back = find(follows, "key", s(f, "to") + ">" + s(f, "from"));
            return o("id", s(f, "id"), "follow_id", s(f, "id"), "user_id", s(other, "id"), "username", s(other, "username"), "pic", s(other, "pic"),
                "vip", s(other, "vip"), "signature", s(other, "signature"), "user_type", s(f, "user_type"), "is_follow", following || back != null ? 1 : 0,
                "is_mutual", back != null ? 1 : 0);
        }).collect(Collectors.toList());
        return listResult(l, r.num("page", 1), r.num("limit", 20));
    }

    /** Friends this user invited and has not yet spent on a reward. */
    private int invitesLeft(String uid) {
        String code = inviteCode(uid);
        long invited = users.values().stream().filter(x -> s(x, "parent_code").equals(code)).count();
        return (int) invited - filter(shareOrders, x -> s(x, "uid").equals(uid)).stream().mapToInt(x -> i(x, "need_num")).sum();
    }

    private List<JsonObject> invitees(Req r) {
        String code = inviteCode(r.uid);
        return users.values().stream().filter(x -> s(x, "parent_code").equals(code))
            .map(x -> o("id", s(x, "id"), "related_id", s(x, "id"), "username", s(x, "username"), "pic", s(x, "pic"), "add_time", shown(s(x, "add_time")),
                "relation", o("username", s(x, "username"), "pic", s(x, "pic"), "related_id", s(x, "id")),
                "app_user_invitation", code, "share_num", "0")).collect(Collectors.toList());
    }

    private JsonObject bindParent(Req r, String code) {
        JsonObject u = me(r);
        if (!s(u, "parent_code").isEmpty()) throw new ApiError(1009, "已绑定邀请码");
        String pid = users.keySet().stream().filter(id -> inviteCode(id).equals(code)).findFirst().orElse("");
        if (!users.containsKey(pid) || pid.equals(r.uid)) throw new ApiError(1010, "邀请码无效");
        u.addProperty("parent_code", code);
        u.addProperty("parent_id", pid);
        return o("id", nextId(), "app_user_id", r.uid, "related_id", pid, "code", code, "state", "1", "add_time", now(), "save_time", now());
    }

    // =============================== billing (always unpaid) ===============================

    private void payRoutes() {
        on("App/UserInfo/productList", r -> listResult(list("products"), 1, 50));
        on("App/Resource/OrderInfo/add", r -> {
            JsonObject u = me(r);
            JsonObject p = byId("products", "id", r.need("product_id"));
            String id = "O" + System.currentTimeMillis() + nextId();
            JsonObject order = o("order_id", id, "id", id, "app_user_id", s(u, "id"), "product_id", s(p, "id"), "product_name", s(p, "name"),
                "price", s(p, "pay_price"), "pay_status", "0", "state", "0", "entrance", r.str("viewmemberpage_entrance"), "add_time", now());
            orders.add(order);
            return o("order_id", id, "orderId", id, "pay_path", "pay/" + id, "pay_url", base + "pay/" + id);
        });
        // payStatus is read by its code: 200 paid, 201 still waiting, 202 paid and already reported (savePayStatus).
        on("App/UserInfo/payStatus", r -> payState(r.need("order_id")));
        on("App/UserInfo/wakeOrder", r -> payState(r.need("order_id")));
        // savePayStatus: the app reports that it has seen its paid orders; payStatus then answers 202 for them.
        on("App/UserInfo/savePayStatus", r -> {
            filter(orders, o -> s(o, "app_user_id").equals(r.uid) && s(o, "pay_status").equals("1")).forEach(o -> o.addProperty("pay_saved", "1"));
            return o("pay_status", "0");
        });
        on("App/UserInfo/showOrder", r -> {
            List<JsonObject> mine = filter(orders, o -> s(o, "app_user_id").equals(r.uid));
            JsonObject last = mine.isEmpty() ? null : mine.get(mine.size() - 1);
            return o("order_id", last == null ? "" : s(last, "order_id"), "pay_status", last == null ? "0" : s(last, "pay_status"));
        });
        on("App/UserInfo/orderList", r -> listResult(reversed(filter(orders, o -> s(o, "app_user_id").equals(r.uid))).stream().map(o -> with(o, "add_time", shown(s(o, "add_time")))).collect(Collectors.toList()), 1, 100));
    }

    private Object payState(String orderId) {
        JsonObject o = find(orders, "order_id", orderId);
        if (o == null) throw new ApiError(404, "订单不存在");
        JsonObject d = o("order_id", orderId, "pay_status", s(o, "pay_status"), "state", s(o, "state"));
        if (s(o, "pay_status").equals("1") && s(o, "pay_saved").equals("1")) return new Raw(envelope(202, "支付成功，已上报", d));
        return s(o, "pay_status").equals("1") ? d : new Raw(envelope(201, "等待支付", d));
    }

    // =============================== ads (placeholders) ===============================

    private void adRoutes() {
        JsonObject emptyAd = o("ad_status", "0", "ad_info", null, "list", new JsonArray());
        // The ads of the data file: the splash ad, the video tab's float ad, the sports banners and the book slots.
        on("App/Ad/splashInfo", r -> o("ad_status", "1", "ad_info", obj("ads").get("splash"), "list", new JsonArray()));
        for (String p : List.of("App/Ad/bannerInfo", "App/Ad/barsPlayAdInfo", "App/Ad/barsUserAdInfo",
                "App/Ad/barsIndexAdInfo", "App/Ad/bardCacheAdInfo"))
            on(p, r -> emptyAd);
        // The home pop-up (HomepageActivity, HomeDialogBean): a picture or a notice.
        on("App/Ad/activityInfo", r -> obj("homeDialog").size() == 0 ? emptyAd : o("ad_status", "1", "ad_info", obj("homeDialog"), "list", new JsonArray()));
        on("App/IndexList/homeFloatAd", r -> o("ad_status", 1, "ad_info", obj("ads").get("homeFloat")));
        on("App/Ad/trafficNavigationInfo", r -> listResult(list("trafficNavigation"), 1, 10));
        on("App/Ad/vajraInfo", r -> listResult(list("vajra"), 1, 20));
        on("App/Ad/liveEventAdInfo", r -> o("liveEventTopData", obj("ads").get("liveEventTop")));
        on("App/Ad/skitAdInfo", r -> o("skitData", new JsonArray(), "skitViewData", new JsonArray(), "videoExplanData", new JsonArray()));
        on("App/Ad/novelReaderAdInfo", r -> obj("ads").get("novelReader"));
        on("App/Ad/comicAdInfo", r -> o("comicRecomData", obj("ads").get("comicRecom"), "comicViewData", obj("ads").get("comicView")));
        on("App/Ad/novelAdInfo", r -> o("novelRecomData", obj("ads").get("novelRecom"), "novelViewData", obj("ads").get("novelView")));
        on("App/Ad/sportAdInfo", r -> o("sportTopData", obj("ads").get("sportTop")));
        on("App/Ad/playAdInfo", r -> o("list", new JsonArray()));
        on("App/Ad/noticeInfo", r -> o("list", arr("homeNotices")));
        on("App/ad/click", r -> { events.add(o("ad_click", r.str("ads_id"), "type", r.str("type"), "url", r.str("url"))); return null; });
        on("App/Ad/countPopTotal", r -> { events.add(o("pop", r.str("popUpId"), "status", r.str("popUpStatus"))); return null; });
    }

    // =============================== help, feedback, notices, sensors ===============================

    private void miscRoutes() {
        // US dramas (app.api.USDramaApi): the channel's modules, one show's videos, a video's episodes
        on("App/Resource/UsDrama/index", r -> {
            List<JsonObject> mods = new ArrayList<>();
            for (JsonObject m : filter(list("usDramaModules"), x -> s(x, "pid").equals(r.str("pid")))) {
                mods.add(o("id", s(m, "id"), "type", s(m, "module_name"), "show_id", s(m, "show_id"), "pid", s(m, "pid"), "p_type", "1",
                    "list", ja(usDramaVideos(m))));
            }
            return o("list", ja(mods));
        });
        on("App/Resource/UsDrama/more", r -> {
            JsonObject m = find(list("usDramaModules"), "show_id", r.need("show_id"));
            if (m == null) throw new ApiError(404, "栏目不存在");
            return listResult(usDramaVideos(m), 1, m.getAsJsonArray("vod_ids").size());
        });
        on("App/Resource/UsDrama/vodUrl", r -> {
            JsonObject v = video(r.need("vod_id"));
            List<JsonObject> eps = new ArrayList<>();
            for (JsonElement e : v.getAsJsonArray("episodes")) {
                String url = playUrl(s(v, "vod_id"), s(e.getAsJsonObject(), "id"));
                eps.add(o("id", s(e.getAsJsonObject(), "id"), "vod_id", s(v, "vod_id"), "title", s(e.getAsJsonObject(), "title"),
                    "play", o("play720", o("param", url, "show_type", s(v, "vip").equals("1") ? "1" : "0"))));
            }
            return o("d_id", s(v, "vod_id"), "vip", s(v, "vip"), "state", "1", "show_type", r.str("type"), "urls", ja(eps));
        });
        on("App/Help/index", r -> listResult(list("help"), 1, 100));
        on("App/Help/feedTag", r -> arr("feedTags"));
        on("App/FeedInfo/addInfo", r -> {
            String cont = r.need("feed_cont").trim();
            JsonObject tag = find(list("feedTags"), "id", r.str("tag_id"));   // the history shows the type's name as feed_title
            JsonObject fb = o("id", nextId(), "uid", r.uid, "tag_id", r.str("tag_id"), "feed_cont", cont, "contact_number", r.str("contact_number"),
                "feed_pic", r.str("feed_pic"), "vod_id", r.str("vod_id"), "device_type", r.str("device_type"), "os_version", r.str("os_version"),
                "version_id", r.str("version_id"), "feed_url", r.str("feed_url"), "feed_title", tag == null ? "" : s(tag, "name"), "add_time", now(), "reply", "", "state", "0");
            feedback.add(fb);
            return s(fb, "id");
        });
        on("App/FeedInfo/feedHistory", r -> reversed(filter(feedback, f -> s(f, "uid").equals(r.uid))).stream().map(f -> with(without(f, "uid"), "add_time", shown(s(f, "add_time")))).collect(Collectors.toList()));
        on("App/Resource/SysInfo/show", r -> listResult(list("notices").stream().map(n -> with(n, "add_time", shown(s(n, "add_time")))).collect(Collectors.toList()), 1, 50));
        on("App/Resource/UserSys/show", r -> {
            List<JsonObject> mine = filter(list("notices"), n -> s(n, "type").equals("user"));
            JsonObject result = listResult(mine.stream().map(n -> with(n, "add_time", shown(s(n, "add_time")))).collect(Collectors.toList()), r.num("page", 1), r.num("limit", 20));
            // The notices served are read: the user centre's system_message counts the others.
            JsonObject u = me(r);
            for (JsonElement n : result.getAsJsonArray("list")) u.addProperty("notices_read", s(u, "notices_read") + "," + s(n.getAsJsonObject(), "id"));
            return result;
        });
        on("App/Sensor/pushEvent", r -> { events.add(o("event", r.str("event"), "properties", r.str("properties"))); return null; });
    }
}
