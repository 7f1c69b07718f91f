// Local stand-in for the app's three outside servers (ad config, weather API, image-process service), routed by path.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Runs a loopback HTTP server that answers ad-config, weather, OAuth token and image-process
 * requests with JSON, routing each request by path in handle and sending 404 for any other path.
 * Tokens issued by token go into a shared set that image checks, so a token must be fetched before
 * image calls succeed; stop empties that set. setAdConfig can swap the served ad-config file while
 * the server runs.
 */
public final class StubServer {
    private static final Path DEFAULT_AD_CONFIG = Paths.get("stubs", "stubserver", "ad-config.json");
    private static final String IMAGE_PREFIX = "/rest/2.0/image-process/v1/";
    private static final String[][] WEATHER = {{"晴", "0"}, {"多云", "4"}, {"阴", "9"}, {"小雨", "13"}};

    private static final Set<String> TOKENS = ConcurrentHashMap.newKeySet();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final AtomicLong LOG_ID = new AtomicLong(System.currentTimeMillis());
    private static volatile Path adConfig = DEFAULT_AD_CONFIG;
    private static HttpServer server;
    private static String baseUrl;

    private StubServer() {
    }

    /** Starts the server once on 127.0.0.1 with an ephemeral port; returns its base URL (the same URL on later calls). */
    public static synchronized String start() {
        if (server != null) return baseUrl;
        System.setProperty("java.awt.headless", "true");
        try {
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            s.createContext("/", StubServer::handle);
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            }));
            // The HTTP-Dispatcher thread inherits daemon status from the thread that starts it.
            Thread starter = new Thread(s::start, "stub-server-start");
            starter.setDaemon(true);
            starter.start();
            starter.join();
            server = s;
            baseUrl = "http://127.0.0.1:" + s.getAddress().getPort();
            return baseUrl;
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("stub server failed to start", e);
        }
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        server = null;
        baseUrl = null;
        TOKENS.clear();
    }

    /** Serves another ad-config file (e.g. one with the platform switched off); null restores the default. */
    public static void setAdConfig(Path path) {
        adConfig = path == null ? DEFAULT_AD_CONFIG : path;
    }

    public static void main(String[] args) throws InterruptedException {
        System.out.println(start());
        Thread.currentThread().join();
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = parseForm(ex.getRequestURI().getRawQuery());
            if (path.equals("/api/ad/getAdInfoDetails")) {
                adInfo(ex, q);
            } else if (path.equals("/v3/weather/now.json") || path.equals("/v3/life/suggestion.json")) {
                weather(ex, q, path.endsWith("now.json"));
            } else if (path.equals("/oauth/2.0/token")) {
                token(ex, q);
            } else if (path.startsWith(IMAGE_PREFIX) && "POST".equalsIgnoreCase(ex.getRequestMethod())
                    && ImageEnhancer.OPERATIONS.contains(path.substring(IMAGE_PREFIX.length()))) {
                image(ex, q, path.substring(IMAGE_PREFIX.length()));
            } else {
                JsonObject o = new JsonObject();
                o.addProperty("error", "not found: " + path);
                send(ex, 404, o.toString());
            }
        } catch (Exception e) {
            if (ex.getResponseCode() == -1) {  // nothing sent yet
                JsonObject o = new JsonObject();
                o.addProperty("error", String.valueOf(e));
                send(ex, 500, o.toString());
            }
        } finally {
            ex.close();
        }
    }

    private static void adInfo(HttpExchange ex, Map<String, String> q) throws IOException {
        for (String p : new String[]{"type", "packageName", "versionName"}) {
            if (isEmpty(q.get(p))) {
                send(ex, 200, codeMsg(400, "missing parameter: " + p));
                return;
            }
        }
        // The three parameters are only checked for presence, so the same file is returned
        // whatever their values.
        Path file = adConfig;
        if (!Files.isRegularFile(file)) {
            send(ex, 200, codeMsg(500, "ad config not found: " + file));
            return;
        }
        send(ex, 200, new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
    }

    private static void weather(HttpExchange ex, Map<String, String> q, boolean now) throws IOException {
        String city = q.get("location");
        if (isEmpty(city)) {
            JsonObject o = new JsonObject();
            o.addProperty("status", "The API request is missing the location parameter.");
            o.addProperty("status_code", "AP010001");
            send(ex, 400, o.toString());
            return;
        }
        // The weather is not looked up anywhere: the condition and a temperature from 5 to 30 come
        // only from the hash of the location string, so any name, real or not, always gets the
        // same answer.
        int h = city.hashCode() & 0x7fffffff;
        String[] w = WEATHER[h % WEATHER.length];
        int temp = 5 + (h / WEATHER.length) % 26;
        boolean rain = w[0].equals("小雨");

        JsonObject loc = new JsonObject();
        loc.addProperty("id", String.format("WX%010X", h));
        loc.addProperty("name", city);
        loc.addProperty("country", "CN");
        loc.addProperty("path", city + "," + city + ",中国");
        loc.addProperty("timezone", "Asia/Shanghai");
        loc.addProperty("timezone_offset", "+08:00");
        JsonObject r = new JsonObject();
        r.add("location", loc);
        if (now) {
            JsonObject n = new JsonObject();
            n.addProperty("text", w[0]);
            n.addProperty("code", w[1]);
            n.addProperty("temperature", String.valueOf(temp));
            r.add("now", n);
        } else {
            JsonObject s = new JsonObject();
            s.add("car_washing", brief(rain ? "不宜" : "较适宜"));
            s.add("dressing", brief(temp < 12 ? "冷" : temp < 20 ? "较舒适" : temp < 26 ? "舒适" : "热"));
            s.add("flu", brief(temp < 12 || rain ? "较易发" : "少发"));
            s.add("sport", brief(rain ? "较不宜" : "适宜"));
            s.add("travel", brief(rain ? "一般" : "适宜"));
            s.add("uv", brief(w[0].equals("晴") ? "强" : w[0].equals("多云") ? "中等" : "弱"));
            r.add("suggestion", s);
        }
        r.addProperty("last_update", OffsetDateTime.now(ZoneOffset.ofHours(8)).truncatedTo(ChronoUnit.SECONDS).toString());
        JsonArray results = new JsonArray();
        results.add(r);
        JsonObject o = new JsonObject();
        o.add("results", results);
        send(ex, 200, o.toString());
    }

    private static void token(HttpExchange ex, Map<String, String> q) throws IOException {
        Map<String, String> p = new HashMap<>(parseForm(readBody(ex)));
        p.putAll(q);
        // Any non-empty client_id and client_secret pass, because no credentials are checked
        // against a list.
        if (!"client_credentials".equals(p.get("grant_type")) || isEmpty(p.get("client_id")) || isEmpty(p.get("client_secret"))) {
            JsonObject o = new JsonObject();
            o.addProperty("error", "invalid_client");
            o.addProperty("error_description", !"client_credentials".equals(p.get("grant_type"))
                    ? "unsupported or missing grant_type" : "unknown client id or secret");
            send(ex, 401, o.toString());
            return;
        }
        byte[] b = new byte[16];
        RANDOM.nextBytes(b);
        StringBuilder hex = new StringBuilder();
        for (byte x : b) hex.append(String.format("%02x", x));
        String t = "24." + hex + ".2592000." + System.currentTimeMillis() / 1000;
        // A token stays valid until stop clears the set, because the expires_in value sent back is
        // never enforced here.
        TOKENS.add(t);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", t);
        o.addProperty("expires_in", 2592000);
        send(ex, 200, o.toString());
    }

    private static void image(HttpExchange ex, Map<String, String> q, String op) throws IOException {
        Map<String, String> form = parseForm(readBody(ex));
        String token = q.containsKey("access_token") ? q.get("access_token") : form.get("access_token");
        if (token == null || !TOKENS.contains(token)) {
            send(ex, 200, errorCode(110, "Access token invalid or no longer valid"));
            return;
        }
        String result = ImageEnhancer.process(op, form.get("image"));
        if (result == null) {
            send(ex, 200, errorCode(216201, "image format error"));
            return;
        }
        JsonObject o = new JsonObject();
        o.addProperty("log_id", LOG_ID.incrementAndGet());
        o.addProperty("image", result);
        send(ex, 200, o.toString());
    }

    private static JsonObject brief(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("brief", text);
        o.addProperty("details", "");
        return o;
    }

    private static String codeMsg(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o.toString();
    }

    private static String errorCode(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("error_code", code);
        o.addProperty("error_msg", msg);
        return o.toString();
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static String readBody(HttpExchange ex) throws IOException {
        return new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Parses "a=1&b=2" (query string or form body), URL-decoding names and values as UTF-8; first value wins. */
    private static Map<String, String> parseForm(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            try {
                m.putIfAbsent(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            } catch (IllegalArgumentException badEscape) {
                m.putIfAbsent(k, v);
            }
        }
        return m;
    }

    private static void send(HttpExchange ex, int status, String json) throws IOException {
        byte[] b = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }
}
