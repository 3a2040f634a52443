/*
 * Stand-in for the app's servers (api.service.example, api.app-server.example, shop.example, ... : see the pom's
 * stub.hosts). Not the real servers: one HTTPS server on ${stub.ip}:443 that keeps its state in memory, loaded from
 * the seed files in stubs/server/seed/ at start (and again at every test's start, see reload), and computes every
 * reply from that state. Each area registers its endpoints in a class of its own (see AREAS). Started for the tests
 * by StubServerListener.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServer {
    /** The areas' endpoint classes; each adds its routes with {@link #route}. */
    // CardsApi before AuthApi: its device report (the devices virtual cards are ordered for) answers POST device;
    // ShopApi before AuthApi: its GET settings gives AuthApi's common settings plus the signed-in account's own
    static final List<Consumer<StubServer>> AREAS = List.of(
            CoreApi::register,
            CardsApi::register,
            ShopApi::register,
            AuthApi::register,
            ShellApi::register,
            CafeteriaApi::register,
            PaymentsApi::register,
            DiaryApi::register);

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** A reply with a status code other than 200, or a body that is not JSON. */
    public record Reply(int code, String contentType, byte[] body) {
        public static Reply json(int code, Object body) {
            return new Reply(code, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        }
        public static Reply error(int code, String message) {
            JsonObject o = new JsonObject();
            o.addProperty("message", message);
            o.addProperty("error", message);
            return json(code, o);
        }
    }

    /** One request as the handlers see it. */
    public static final class Call {
        public final String method, host, path;
        public final Matcher match;
        public final Map<String, String> query = new LinkedHashMap<>();
        public final Map<String, String> form = new LinkedHashMap<>();
        public final byte[] body;
        public final HttpExchange exchange;
        final StubServer server;

        Call(StubServer server, HttpExchange ex, String host, Matcher match, byte[] body) {
            this.server = server;
            this.exchange = ex;
            this.method = ex.getRequestMethod();
            this.host = host;
            this.path = ex.getRequestURI().getPath();
            this.match = match;
            this.body = body;
            parseForm(ex.getRequestURI().getRawQuery(), query);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), form);
            }
        }

        /** The request body as JSON (an empty object when there is none or it is not JSON). */
        public JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                return new JsonObject();
            }
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** A parameter from the query, the form body, or the JSON body, in that order. */
        public String param(String name) {
            if (query.containsKey(name)) return query.get(name);
            if (form.containsKey(name)) return form.get(name);
            JsonElement e = json().get(name);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        /** The token the app sent: the Argus-Auth-Token header, the authToken parameter, or Authorization. */
        public String token() {
            String t = header("Argus-Auth-Token");
            if (t == null) t = param("authToken");
            if (t == null) t = header("Authorization");
            return t;
        }

        /** The signed-in account for this call's token, or null. */
        public JsonObject account() {
            return server.accountForToken(token());
        }

        private static void parseForm(String raw, Map<String, String> into) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
                String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
                into.put(k, v);
            }
        }
    }

    /** Computes the reply: a {@link Reply}, or any object that is written as JSON with code 200. */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    private record Route(String method, String host, Pattern path, Handler handler, boolean open) {}

    private final List<Route> routes = new ArrayList<>();
    /** The whole state: the seed data, changed by the calls. */
    public JsonObject db;
    private final Map<String, String> tokens = new LinkedHashMap<>();
    private HttpsServer https;

    public StubServer(JsonObject seed) {
        reload(seed);
    }

    /** Back to a seed's state: the areas register again (their own state is new too) and no token is valid. */
    public synchronized void reload(JsonObject seed) {
        db = seed;
        routes.clear();
        tokens.clear();
        for (Consumer<StubServer> area : AREAS) area.accept(this);
    }

    /** An endpoint that needs a valid token (401 otherwise). {@code host} null: any host. */
    public void route(String method, String host, String pathRegex, Handler handler) {
        routes.add(new Route(method, host, Pattern.compile(pathRegex), handler, false));
    }

    /** An endpoint that answers without a token. */
    public void open(String method, String host, String pathRegex, Handler handler) {
        routes.add(new Route(method, host, Pattern.compile(pathRegex), handler, true));
    }

    public synchronized String issueToken(String login) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, login);
        return token;
    }

    public synchronized JsonObject accountForToken(String token) {
        String login = token == null ? null : tokens.get(token);
        return login == null ? null : account(login);
    }

    /** The seeded account with this login (case-insensitive), or null. */
    public JsonObject account(String login) {
        if (login == null) return null;
        for (JsonElement e : db.getAsJsonArray("accounts")) {
            if (e.getAsJsonObject().get("login").getAsString().equalsIgnoreCase(login.trim())) return e.getAsJsonObject();
        }
        return null;
    }

    /** The first element of a seeded array whose field equals the value, or null. */
    public JsonObject find(String array, String field, Object value) {
        JsonArray a = db.getAsJsonArray(array);
        if (a == null) return null;
        for (JsonElement e : a) {
            JsonElement f = e.getAsJsonObject().get(field);
            if (f != null && !f.isJsonNull() && f.getAsString().equals(String.valueOf(value))) return e.getAsJsonObject();
        }
        return null;
    }

    public synchronized void start(String ip, int port, String keystore) throws Exception {
        KeyStore ks = KeyStore.getInstance("JKS");
        try (InputStream in = new FileInputStream(keystore)) {
            ks.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
        kmf.init(ks, "changeit".toCharArray());
        // SunJSSE by name: Robolectric puts Conscrypt first among the providers once it starts
        SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
        ssl.init(kmf.getKeyManagers(), null, null);
        ssl.createSSLEngine();
        https = HttpsServer.create(new InetSocketAddress(ip, port), 50);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        https.createContext("/", this::serve);
        https.start();
    }

    public synchronized void stop() {
        if (https != null) https.stop(0);
        https = null;
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            byte[] body = readAll(ex.getRequestBody());
            String host = ex.getRequestHeaders().getFirst("Host");
            if (host != null && host.contains(":")) host = host.substring(0, host.indexOf(':'));
            reply = dispatch(ex, host, body);
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.error(500, String.valueOf(e));
        }
        ex.getResponseHeaders().set("Content-Type", reply.contentType());
        ex.sendResponseHeaders(reply.code(), reply.body().length == 0 ? -1 : reply.body().length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body());
        }
    }

    private synchronized Reply dispatch(HttpExchange ex, String host, byte[] body) throws Exception {
        String path = ex.getRequestURI().getPath();
        boolean pathFound = false;
        for (Route r : routes) {
            if (r.host != null && !r.host.equalsIgnoreCase(host)) continue;
            Matcher m = r.path.matcher(path);
            if (!m.matches()) continue;
            pathFound = true;
            if (!r.method.equalsIgnoreCase(ex.getRequestMethod())) continue;
            Call call = new Call(this, ex, host, m, body);
            if (!r.open && call.account() == null) return Reply.error(401, "Необходима авторизация");
            Object out = r.handler.handle(call);
            if (out instanceof Reply reply) return reply;
            return Reply.json(200, out == null ? JsonNull.INSTANCE : out);
        }
        return Reply.error(pathFound ? 405 : 404, "Нет такого метода: " + ex.getRequestMethod() + " " + host + path);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    public static StubServer fromSeed(Path seedDir) throws IOException {
        return new StubServer(seed(seedDir));
    }

    /** The state from every *.json in the seed folder: arrays under one key are joined, objects merged. */
    public static JsonObject seed(Path seedDir) throws IOException {
        JsonObject db = new JsonObject();
        List<Path> files;
        try (var list = Files.list(seedDir)) {
            files = list.filter(p -> p.toString().endsWith(".json")).sorted().toList();
        }
        for (Path file : files) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(Files.readString(file)).getAsJsonObject().entrySet()) {
                JsonElement have = db.get(e.getKey());
                if (have != null && have.isJsonArray() && e.getValue().isJsonArray()) {
                    have.getAsJsonArray().addAll(e.getValue().getAsJsonArray());
                } else if (have != null && have.isJsonObject() && e.getValue().isJsonObject()) {
                    e.getValue().getAsJsonObject().entrySet().forEach(f -> have.getAsJsonObject().add(f.getKey(), f.getValue()));
                } else {
                    db.add(e.getKey(), e.getValue());
                }
            }
        }
        return db;
    }
}
