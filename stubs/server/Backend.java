/*
 * Backend stand-in (the app's real server is not available): a small HTTP server on the JDK's
 * com.sun.net.httpserver and Gson. It answers the calls that com.alrania.erjian.http.TGAPIService
 * declares, computing each answer from the request and from data.json beside this file, and keeps
 * what is submitted in memory. Tests call Backend.start(); by hand: java server.Backend [port].
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class Backend {
    /**
     * MsgCode values: done, nothing found, refused, login no longer accepted.
     */
    static final String OK = "001", EMPTY = "002", REFUSED = "003", AUTH_FAIL = "004";
    private static Backend running;

    private final JsonObject data;
    private final HttpServer server;
    /**
     * The AuthKey that each user's latest login was given, by UserTableId.
     */
    private final Map<String, String> authKeys = new HashMap<>();

    private Backend(int port) throws IOException {
        File file = new File(System.getProperty("tg.backend.data", "stubs/server/data.json"));
        try (InputStreamReader reader = new InputStreamReader(Files.newInputStream(file.toPath()), StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(reader).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * Starts the stand-in once, on a free port of 127.0.0.1, and points the app at it through the
     * system property "tg.api.url". Returns that base URL.
     */
    public static synchronized String start() throws IOException {
        if (running == null) {
            running = new Backend(0);
            System.setProperty("tg.api.url", baseUrl());
        }
        return baseUrl();
    }

    public static String baseUrl() {
        return "http://127.0.0.1:" + running.server.getAddress().getPort() + "/";
    }

    /**
     * The live data, for a test that changes what the backend holds.
     */
    public static JsonObject data() {
        return running.data;
    }

    public static void main(String[] args) throws IOException {
        running = new Backend(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in at " + baseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        Map<String, String> params = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
        byte[] body;
        String type = "application/json; charset=utf-8";
        int status = 200;
        synchronized (this) {
            if (path.startsWith("page/")) {
                type = "text/html; charset=utf-8";
                JsonElement page = data.getAsJsonObject("pages").get(path.substring(5));
                body = page == null ? null : page.getAsString().getBytes(StandardCharsets.UTF_8);
            } else {
                JsonElement answer = answer(path, params);
                body = answer == null ? null : new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
            }
        }
        if (body == null) {
            status = 404;
            body = ("no such call: " + path).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonElement answer(String path, Map<String, String> p) {
        switch (path) {
            case "news/list":
                return newsList(p);
            case "user/login":
                return login(p);
            case "api/Users.AppEdition":
                return appEdition(p);
            case "problem/notice":
                return problemNotice(p);
            default:
                return null;
        }
    }

    // ---- news

    private JsonElement newsList(Map<String, String> p) {
        JsonArray ofType = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("news")) {
            if (e.getAsJsonObject().get("Type").getAsString().equals(p.get("Type"))) {
                ofType.add(e);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("AllCount", ofType.size());
        answer.add("Data", page(ofType, num(p, "PageSize"), num(p, "PageIndex")));
        return answer;
    }

    // ---- users

    private JsonElement login(Map<String, String> p) {
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject();
            if (user.get("Phone").getAsString().equals(p.get("Phone"))) {
                if (!user.get("Password").getAsString().equals(p.get("Password"))) {
                    break;
                }
                JsonObject answer = user.deepCopy();
                answer.remove("Password");
                String key = UUID.randomUUID().toString();
                authKeys.put(user.get("UserTableId").getAsString(), key);
                answer.addProperty("AuthKey", key);
                answer.addProperty("MsgCode", OK);
                return answer;
            }
        }
        return message(REFUSED, "手机号或密码错误");
    }

    private JsonElement problemNotice(Map<String, String> p) {
        boolean unread = false;
        for (JsonElement e : data.getAsJsonArray("problems")) {
            JsonObject problem = e.getAsJsonObject();
            unread |= problem.get("UserTableId").getAsString().equals(p.get("UserTableId"))
                    && problem.get("Type").getAsString().equals(p.get("Type"))
                    && problem.get("HasAnswer").getAsInt() == 1 && problem.get("IsRead").getAsInt() == 0;
        }
        JsonObject answer = message(OK, "");
        answer.addProperty("info", String.valueOf(unread));
        return answer;
    }

    // ---- app

    /**
     * Offers the newest edition when it is newer than the sent one.
     */
    private JsonElement appEdition(Map<String, String> p) {
        JsonObject newest = data.getAsJsonObject("appVersion");
        String sent = new JsonParser().parse(p.get("Data")).getAsJsonObject().get("Edition").getAsString();
        String edition = newest.get("Edition").getAsString();
        JsonObject answer = new JsonObject();
        if (compareEditions(edition, sent) > 0) {
            answer = newest.deepCopy();
            answer.addProperty("errCode", "0");
            answer.addProperty("DownloadUrl", baseUrl() + "files/erjian-" + edition + ".apk");
        } else {
            answer.addProperty("errCode", "1");
        }
        return answer;
    }

    static int compareEditions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int diff = (i < x.length ? Integer.parseInt(x[i]) : 0) - (i < y.length ? Integer.parseInt(y[i]) : 0);
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    // ---- helpers

    private static JsonObject message(String code, String text) {
        JsonObject answer = new JsonObject();
        answer.addProperty("MsgCode", code);
        answer.addProperty("Message", text);
        return answer;
    }

    /**
     * Page pageIndex (from 1) of pageSize items.
     */
    private static JsonArray page(JsonArray all, int pageSize, int pageIndex) {
        JsonArray page = new JsonArray();
        for (int i = (pageIndex - 1) * pageSize; i < Math.min(all.size(), pageIndex * pageSize); i++) {
            page.add(all.get(i));
        }
        return page;
    }

    private static int num(Map<String, String> p, String key) {
        return Integer.parseInt(p.get(key));
    }

    private static void parseForm(String form, Map<String, String> into) throws UnsupportedEncodingException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
