// Stand-in for the app's backend server (test scope, not the real product): plain JDK HTTP + Gson.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Main class: {@code CocalServer <data folder>} listens on 127.0.0.1:8082. */
public final class CocalServer {
    /** One parsed request. */
    static final class Req {
        String method, path;
        final Map<String, String> q = new LinkedHashMap<>();
        JsonElement body;
        final List<String[]> files = new ArrayList<>();   // {field, fileName, stored relative path}
        String[] vars;
        JsonObject user;
        String token;

        String p(String k) {
            if (q.containsKey(k)) return q.get(k);
            if (body != null && body.isJsonObject() && body.getAsJsonObject().has(k) && !body.getAsJsonObject().get(k).isJsonNull())
                return body.getAsJsonObject().get(k).getAsString();
            return "";
        }
        double d(String k) { String s = p(k).trim(); return s.isEmpty() ? 0 : Double.parseDouble(s); }
        int i(String k, int def) { String s = p(k).trim(); return s.isEmpty() ? def : (int) Double.parseDouble(s); }
        int var(int n) { return Integer.parseInt(vars[n]); }
        JsonObject form() {
            JsonObject o = body != null && body.isJsonObject() ? body.getAsJsonObject().deepCopy() : new JsonObject();
            q.forEach(o::addProperty);
            return o;
        }
    }

    interface Handler { JsonObject handle(Req r) throws Exception; }

    private record Route(String method, Pattern pattern, boolean auth, Handler h) {}

    private final List<Route> routes = new ArrayList<>();
    private final Map<String, String> smsCodes = new HashMap<>();   // mobile -> code (never sent anywhere)
    private final SecureRandom random = new SecureRandom();
    final Store db;
    final Path dataDir;
    private HttpServer http;

    private CocalServer(Path dataDir) throws IOException {
        this.dataDir = dataDir;
        this.db = new Store(dataDir);
        Api.register(this);
    }

    public static void main(String[] args) throws IOException {
        Path dir = Path.of(args.length > 0 ? args[0] : "server-data");
        CocalServer s = start("127.0.0.1", 8082, dir);
        System.out.println("Cocal stand-in server on http://127.0.0.1:" + s.port() + "/cocal_dec/ data " + dir.toAbsolutePath());
    }

    public static CocalServer start(int port, Path dataDir) throws IOException {
        return start("127.0.0.1", port, dataDir);
    }

    private static CocalServer start(String host, int port, Path dataDir) throws IOException {
        CocalServer s = new CocalServer(dataDir);
        s.http = HttpServer.create(new InetSocketAddress(host, port), 0);
        s.http.createContext("/", s::serve);
        s.http.setExecutor(Executors.newFixedThreadPool(4));
        s.http.start();
        return s;
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    void route(String method, String path, boolean auth, Handler h) {
        routes.add(new Route(method, Pattern.compile("/cocal_dec/" + path.replace("{}", "([^/]+)")), auth, h));
    }

    // ------------------------------------------------------------------ envelope helpers
    static JsonObject ok(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("msg", msg);
        return o;
    }
    static JsonObject ok(JsonElement data) { JsonObject o = ok("success"); o.add("data", data); return o; }
    static JsonObject fail(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }
    static JsonObject fail(String msg) { return fail(500, msg); }

    /** Filters, sorts (sort = column in snake or camel case, order = asc|desc) and pages a table. */
    static JsonObject page(List<JsonObject> rows, Req r) {
        sort(rows, r);
        int page = Math.max(1, r.i("page", 1)), limit = Math.max(1, r.i("limit", 10));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(rows.size(), page * limit); i++) list.add(rows.get(i));
        JsonObject d = new JsonObject();
        d.addProperty("currPage", page);
        d.addProperty("pageSize", limit);
        d.addProperty("total", rows.size());
        d.addProperty("totalPage", (rows.size() + limit - 1) / limit);
        d.add("list", list);
        return ok(d);
    }

    static void sort(List<JsonObject> rows, Req r) {
        String sort = camel(r.p("sort"));
        if (sort.equals("cocalPrice")) sort = "unitPrice";
        if (!sort.isEmpty()) {
            String key = sort;
            Comparator<JsonObject> c = (a, b) -> compare(a.get(key), b.get(key));
            rows.sort("desc".equalsIgnoreCase(r.p("order")) ? c.reversed() : c);
        }
    }

    private static int compare(JsonElement a, JsonElement b) {
        boolean na = a == null || a.isJsonNull(), nb = b == null || b.isJsonNull();
        if (na || nb) return Boolean.compare(!na, !nb);
        if (a.isJsonPrimitive() && a.getAsJsonPrimitive().isNumber() && b.isJsonPrimitive() && b.getAsJsonPrimitive().isNumber())
            return Double.compare(a.getAsDouble(), b.getAsDouble());
        return a.getAsString().compareTo(b.getAsString());
    }

    static String camel(String s) {
        StringBuilder b = new StringBuilder();
        boolean up = false;
        for (char c : s.toCharArray()) {
            if (c == '_') { up = true; continue; }
            b.append(up ? Character.toUpperCase(c) : c);
            up = false;
        }
        return b.toString();
    }

    List<JsonObject> rows(String table, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : db.table(table)) if (keep.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    static JsonArray arr(List<JsonObject> rows) { JsonArray a = new JsonArray(); rows.forEach(a::add); return a; }

    // ------------------------------------------------------------------ tokens and SMS
    String newToken(JsonObject user) {
        String t = UUID.randomUUID().toString().replace("-", "");
        db.obj("tokens").addProperty(t, user.get("id").getAsInt());
        return t;
    }

    JsonObject userFor(String token) {
        if (token == null || token.isEmpty() || !db.obj("tokens").has(token)) return null;
        return db.find("users", db.obj("tokens").get(token).getAsInt());
    }

    void dropTokens(int userId) {
        db.obj("tokens").entrySet().removeIf(e -> e.getValue().getAsInt() == userId);
    }

    String sendSms(String mobile, String type) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        synchronized (smsCodes) { smsCodes.put(mobile, code); }
        System.out.println("[SMS stand-in] not sent; code for " + mobile + " (" + type + "): " + code);
        return code;
    }

    boolean checkSms(String mobile, String code, boolean consume) {
        synchronized (smsCodes) {
            boolean good = !code.isEmpty() && code.equals(smsCodes.get(mobile));
            if (good && consume) smsCodes.remove(mobile);
            return good;
        }
    }

    // ------------------------------------------------------------------ HTTP plumbing
    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("GET".equals(ex.getRequestMethod()) && (path.startsWith("/files/") || path.startsWith("/cocal_dec/upload/")
                    || path.equals("/cocal_dec/file/download"))) {
                serveFile(ex, path);
                return;
            }
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.path = path;
            parseQuery(ex.getRequestURI().getRawQuery(), r.q);
            r.token = ex.getRequestHeaders().getFirst("token");
            byte[] raw = ex.getRequestBody().readAllBytes();
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (ct.startsWith("multipart/")) Multipart.parse(raw, ct, this, r);
            else if (raw.length > 0) {
                String text = new String(raw, StandardCharsets.UTF_8).trim();
                if (ct.contains("x-www-form-urlencoded")) parseQuery(text, r.q);
                else if (text.startsWith("{") || text.startsWith("[")) r.body = JsonParser.parseString(text);
            }
            JsonObject res = null;
            for (Route rt : routes) {
                Matcher m = rt.pattern.matcher(path);
                if (!m.matches() || !rt.method.equals(r.method)) continue;
                r.vars = new String[m.groupCount()];
                for (int i = 0; i < r.vars.length; i++) r.vars[i] = URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8);
                if (rt.auth) {
                    r.user = userFor(r.token);
                    if (r.user == null) { res = fail(401, "登录已失效，请重新登录"); break; }
                }
                synchronized (db) {
                    res = rt.h.handle(r);
                    db.save();
                }
                break;
            }
            if (res == null) res = fail(404, "接口不存在: " + path);
            send(ex, 200, "application/json;charset=UTF-8", Store.GSON.toJson(res).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 200, "application/json;charset=UTF-8",
                    Store.GSON.toJson(fail("服务器错误: " + e)).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        String rel = path.equals("/cocal_dec/file/download")
                ? "upload/" + URLDecoder.decode(String.valueOf(ex.getRequestURI().getQuery()).replaceFirst("^fileName=", ""), StandardCharsets.UTF_8)
                : path.replaceFirst("^/(files|cocal_dec)/", "");
        Path f = dataDir.resolve(rel).normalize();
        if (!f.startsWith(dataDir.normalize()) || !Files.isRegularFile(f)) { send(ex, 404, "text/plain", "not found".getBytes()); return; }
        String type = Files.probeContentType(f);
        send(ex, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(f));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    private static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            into.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    /** Stores an upload under upload/ in the data folder; returns the path the app puts after /cocal_dec/ or /files/. */
    String storeUpload(String fileName, byte[] bytes) throws IOException {
        String safe = fileName == null || fileName.isBlank() ? "file" : fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        String rel = "upload/" + UUID.randomUUID().toString().substring(0, 8) + "_" + safe;
        Path f = dataDir.resolve(rel);
        Files.createDirectories(f.getParent());
        Files.write(f, bytes);
        return rel;
    }
}
