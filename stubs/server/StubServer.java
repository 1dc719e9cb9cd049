// Stand-in for the app's backend (the server behind RequestClient; no such server can be had): a small
// working replacement on the JDK's HttpServer. It listens on the host and port of the app's base_url
// setting (src/main/res/values/config.xml) unless a port is given, answers the app's paths with the
// HttpResult envelope {code, msg, data} from the seed data in stubs/server/data.json, serves the HTML
// pages (/pages/<name>.html), images (/images/<name>) and uploads (/upload/...) whose URLs it hands out,
// and keeps changes for the run. Areas add their paths in their own class (UserApi, CommonApi, MessageApi, ...).
// Standalone: mvn -q compile exec:java -Dexec.mainClass=server.StubServer [-Dexec.args=<port>]
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {
    public static final File DIR = new File("stubs/server");
    public static final File CONFIG = new File("src/main/res/values/config.xml");

    private static final String RUNNING = "server.StubServer.running";

    private static StubServer instance;

    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Boolean> sessionRoutes = new HashMap<>();
    private final DataStore store;
    private final HttpServer http;
    private final String baseUrl;
    private boolean stopped;

    private StubServer(String host, int port) throws IOException {
        baseUrl = "http://" + host + ":" + port + "/";
        store = new DataStore(new File(DIR, "data.json"), baseUrl);
        CommonApi.register(this);
        UserApi.register(this);
        MessageApi.register(this);
        ProfitApi.register(this);
        HomeApi.register(this);
        MallApi.register(this);
        TerminalApi.register(this);
        TeamApi.register(this);
        MineApi.register(this);
        ShareApi.register(this);
        CompanyApi.register(this);
        http = HttpServer.create(new InetSocketAddress(host, port), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "stub-server");
            thread.setDaemon(true);
            return thread;
        }));
        http.createContext("/", this::serve);
        http.start();
        log("已启动 " + baseUrl);
    }

    /** Starts the server on the base_url setting's port (once; later calls return the running one). */
    public static synchronized StubServer start() {
        URI uri = URI.create(configuredBaseUrl());
        return start(uri.getHost(), uri.getPort());
    }

    public static synchronized StubServer start(int port) {
        return start(URI.create(configuredBaseUrl()).getHost(), port);
    }

    private static synchronized StubServer start(String host, int port) {
        if (instance == null) {
            // Each Robolectric sandbox loads its own copy of this class: the copy started last takes over.
            Object other = System.getProperties().get(RUNNING);
            if (other instanceof Runnable) {
                ((Runnable) other).run();
            }
            try {
                instance = new StubServer(host, port);
            } catch (IOException e) {
                throw new IllegalStateException("StubServer cannot start on " + host + ":" + port, e);
            }
            System.getProperties().put(RUNNING, (Runnable) instance::stop);
        }
        return instance;
    }

    /** Stops the server; the next start reads the seed afresh. */
    public void stop() {
        synchronized (StubServer.class) {
            if (stopped) {
                return;
            }
            stopped = true;
            http.stop(0);
            if (instance == this) {
                instance = null;
                System.getProperties().remove(RUNNING);
            }
        }
        log("已停止");
    }

    /** The base_url string resource of the app. */
    public static String configuredBaseUrl() {
        try {
            String xml = new String(Files.readAllBytes(CONFIG.toPath()), StandardCharsets.UTF_8);
            Matcher m = Pattern.compile("<string name=\"base_url\">\\s*(.*?)\\s*</string>").matcher(xml);
            if (m.find()) {
                return m.group(1);
            }
        } catch (IOException ignored) {
        }
        throw new IllegalStateException("no base_url in " + CONFIG.getAbsolutePath());
    }

    public String baseUrl() {
        return baseUrl;
    }

    public DataStore store() {
        return store;
    }

    /**
     * Signs the user in as a successful login does (a new session) and returns the token, for starting
     * behind the sign-in: the app's own login ends at its RSA check, which a stand-in cannot pass.
     */
    public String signIn(String phone) {
        synchronized (store) {
            JSONObject user = store.find("users", "mobile", phone);
            if (user == null) {
                throw new IllegalArgumentException("no seed user " + phone);
            }
            return store.newSession(user);
        }
    }

    /** The user as the app receives it (personalInformation/findAppUserInformation), or null. */
    public JSONObject user(String phone) {
        synchronized (store) {
            JSONObject user = store.find("users", "mobile", phone);
            return user == null ? null : UserApi.view(store, user);
        }
    }

    /** The SMS code last sent to the phone and not yet used, or null. */
    public String smsCode(String phone) {
        synchronized (store) {
            return store.smsCode(phone);
        }
    }

    /** Adds a path; with session true it answers only a request whose token header names a session. */
    public void route(String path, boolean session, Route route) {
        routes.put(path, route);
        sessionRoutes.put(path, session);
    }

    static void log(String text) {
        System.out.println("[StubServer] " + text);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/pages/")) {
                servePage(exchange, path.substring("/pages/".length()));
            } else if (path.startsWith("/images/")) {
                serveFile(exchange, new File(new File(DIR, "images"), new File(path).getName()));
            } else if (path.startsWith("/upload/")) {
                serveUpload(exchange, path.substring(1));
            } else {
                serveApi(exchange, path.substring(1));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain; charset=utf-8", "server error".getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private void serveApi(HttpExchange exchange, String path) throws IOException {
        Route route = routes.get(path);
        if (route == null) {
            log(exchange.getRequestMethod() + " /" + path + " -> 404 (未提供的接口)");
            send(exchange, 404, "application/json; charset=utf-8", envelope("404", "接口不存在", null));
            return;
        }
        JSONObject body = readBody(exchange);
        String token = exchange.getRequestHeaders().getFirst("token");
        String code;
        byte[] answer;
        synchronized (store) {
            JSONObject user = store.sessionUser(token);
            try {
                if (sessionRoutes.get(path) && user == null) {
                    throw new ApiError(ApiError.NO_SESSION, "登录已失效，请重新登录");
                }
                Object data = route.handle(new ApiRequest(path, body, token, user, store));
                code = "200";
                answer = envelope(code, "操作成功", data);
            } catch (ApiError e) {
                code = e.code;
                answer = envelope(code, e.getMessage(), null);
            }
        }
        JSONObject shown = new JSONObject(new LinkedHashMap<>(body));
        shown.replaceAll((k, v) -> k.toLowerCase().contains("password") ? "***" : v);
        shown.remove(Multipart.BYTES);
        log("POST /" + path + " " + shown + " -> " + code);
        send(exchange, 200, "application/json; charset=utf-8", answer);
    }

    private static JSONObject readBody(HttpExchange exchange) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] bytes;
        try (InputStream in = exchange.getRequestBody()) {
            bytes = in.readAllBytes();
        }
        if (type != null && type.startsWith("multipart/form-data")) {
            return Multipart.parse(type, bytes);
        }
        String text = new String(bytes, StandardCharsets.UTF_8).trim();
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            // The form paths (AppMain): fields as text, in their order.
            JSONObject form = new JSONObject(true);
            for (String pair : text.split("&")) {
                if (!pair.isEmpty()) {
                    int eq = pair.indexOf('=');
                    form.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                            eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
            return form;
        }
        if (text.isEmpty() || (type != null && !type.contains("json"))) {
            return new JSONObject(true);
        }
        try {
            JSONObject body = JSON.parseObject(text, Feature.OrderedField);
            return body == null ? new JSONObject(true) : body;
        } catch (RuntimeException e) {
            return new JSONObject(true);
        }
    }

    private static byte[] envelope(String code, String msg, Object data) {
        JSONObject result = new JSONObject(true);
        result.put("code", code);
        result.put("msg", msg);
        result.put("data", data);
        return JSON.toJSONString(result, SerializerFeature.DisableCircularReferenceDetect)
                .getBytes(StandardCharsets.UTF_8);
    }

    /** An HTML page from the seed's "pages": {name: {title, content: [paragraphs]}}. */
    private void servePage(HttpExchange exchange, String file) throws IOException {
        String name = file.endsWith(".html") ? file.substring(0, file.length() - 5) : file;
        JSONObject page;
        com.alibaba.fastjson.JSONArray actions;
        synchronized (store) {
            page = store.object("pages").getJSONObject(name);
            actions = store.object("pageActions").getJSONArray(name);
        }
        if (page == null) {
            send(exchange, 404, "text/html; charset=utf-8", "<h3>页面不存在</h3>".getBytes(StandardCharsets.UTF_8));
            return;
        }
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>")
                .append(escape(page.getString("title"))).append("</title></head>"
                        + "<body style=\"font-size:15px;line-height:1.6;padding:0 16px;color:#333\"><h3>")
                .append(escape(page.getString("title"))).append("</h3>");
        for (Object paragraph : page.getJSONArray("content")) {
            html.append("<p>").append(escape(String.valueOf(paragraph))).append("</p>");
        }
        // Buttons that call the app's JS bridge (seed "pageActions": {page: [{label, bridge, message}]}).
        for (int i = 0; actions != null && i < actions.size(); i++) {
            JSONObject action = actions.getJSONObject(i);
            String message = action.getJSONObject("message").toJSONString().replace("\\", "\\\\").replace("'", "\\'");
            Matcher image = Pattern.compile("\\{images/([\\w.]+)}").matcher(message);
            if (image.find()) { // a poster the page draws from an image: the file's data, as base64
                message = message.replace(image.group(), Base64.getEncoder().encodeToString(
                        Files.readAllBytes(new File(new File(DIR, "images"), image.group(1)).toPath())));
            }
            html.append("<p><button onclick=\"action").append(i).append("()\">").append(escape(action.getString("label")))
                    .append("</button></p><script>function action").append(i).append("(){Android.")
                    .append(action.getString("bridge")).append("('").append(message).append("');}</script>");
        }
        html.append("</body></html>");
        send(exchange, 200, "text/html; charset=utf-8", html.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void serveFile(HttpExchange exchange, File file) throws IOException {
        if (!file.isFile()) {
            send(exchange, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = file.getName().endsWith(".png") ? "image/png" : "application/octet-stream";
        send(exchange, 200, type, Files.readAllBytes(file.toPath()));
    }

    /** A file uploaded this run (file/upload), served as the images are. */
    private void serveUpload(HttpExchange exchange, String name) throws IOException {
        Object[] file;
        synchronized (store) {
            file = MineApi.UPLOADS.get(name);
        }
        if (file == null) {
            send(exchange, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, name.endsWith(".png") ? "image/png" : "application/octet-stream", (byte[]) file[2]);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the server until the process ends; an optional first argument is the port. */
    public static void main(String[] args) throws InterruptedException {
        StubServer server = args.length > 0 ? start(Integer.parseInt(args[0])) : start();
        synchronized (server.store) {
            for (Object user : server.store.list("users")) {
                JSONObject u = (JSONObject) user;
                log("用户 " + u.getString("mobile") + " / " + u.getString("password") + "  " + u.getString("fullName")
                        + "  status " + u.getString("status"));
            }
        }
        new CountDownLatch(1).await();
    }
}
