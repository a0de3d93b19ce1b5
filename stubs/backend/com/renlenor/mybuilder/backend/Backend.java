/*
 * Stand-in for the app's REST backend (the server behind data/services/ApiService.kt), which cannot be had here.
 * A plain JDK HTTP server on 127.0.0.1 (port chosen at start) whose state is seeded from seed.json beside this
 * file and kept in memory. It answers only the endpoints the app's jobs call; each area of the app registers its
 * endpoints in its own *Routes class (see AREAS). Answers are computed from the request and the state.
 * Tests and the README's start command point the app at it through the api URL setting, never a fixed address.
 */
package com.renlenor.mybuilder.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Backend {

    /** Every area's routes; an area adds its register method here. */
    private static final List<Consumer<Backend>> AREAS = Arrays.asList(
            LaunchRoutes::register,
            BusinessRoutes::register,
            AssetsRoutes::register,
            ContactsRoutes::register,
            StepsRoutes::register,
            SettingsRoutes::register,
            SamplesRoutes::register
    );

    /** The app's REST paths hang below this prefix (App.url = endpoint + "/remote/v9/"). */
    public static final String PREFIX = "/remote/v9/";

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public interface Handler {
        Reply handle(Request request) throws Exception;
    }

    /** An incoming call: method, path parameters, query and form parameters, body. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> pathParams = new LinkedHashMap<>();
        public final Map<String, List<String>> params = new LinkedHashMap<>();
        public final Map<String, List<String>> headers;
        public final String body;
        public final Backend backend;

        Request(Backend backend, HttpExchange ex, String path, String body) {
            this.backend = backend;
            this.method = ex.getRequestMethod();
            this.path = path;
            this.headers = ex.getRequestHeaders();
            this.body = body;
            parseParams(ex.getRequestURI().getRawQuery());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) parseParams(body);
        }

        private void parseParams(String raw) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = decode(eq < 0 ? pair : pair.substring(0, eq));
                String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
                params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }

        /** The first value of a query/form parameter, or null. */
        public String param(String name) {
            List<String> v = params.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        public String header(String name) {
            List<String> v = headers.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        public JsonObject json() {
            return body == null || body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        }
    }

    /** A reply: HTTP status and a body (JSON unless the content type says otherwise). */
    public static final class Reply {
        public final int status;
        public final String body;
        public final String contentType;

        public Reply(int status, String body, String contentType) {
            this.status = status;
            this.body = body;
            this.contentType = contentType;
        }

        public static Reply json(Object body) {
            return new Reply(200, body instanceof String ? (String) body : GSON.toJson(body), "application/json");
        }

        public static Reply status(int status, Object body) {
            return new Reply(status, body instanceof String ? (String) body : GSON.toJson(body), "application/json");
        }

        public static Reply text(String contentType, String body) {
            return new Reply(200, body, contentType);
        }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final Handler handler;

        Route(String method, Pattern pattern, List<String> names, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.names = names;
            this.handler = handler;
        }
    }

    private static Backend shared;

    private final HttpServer server;
    private final List<Route> routes = new ArrayList<>();
    /** The in-memory state, seeded from seed.json; areas read and change it (synchronize on it). */
    public final JsonObject state;
    /** Every call received, "METHOD path?query", for tests that check what the app sent. */
    public final List<String> calls = new ArrayList<>();

    private Backend() throws IOException {
        state = seed();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        for (Consumer<Backend> area : AREAS) area.accept(this);
        server.start();
    }

    /** The one backend of this process, started on first use. */
    public static synchronized Backend shared() {
        if (shared == null) {
            try {
                shared = new Backend();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return shared;
    }

    /** Puts the seed state back (between tests). */
    public synchronized void reset() {
        JsonObject fresh = seed();
        synchronized (state) {
            for (String k : new ArrayList<>(state.keySet())) state.remove(k);
            for (Map.Entry<String, JsonElement> e : fresh.entrySet()) state.add(e.getKey(), e.getValue());
        }
        synchronized (calls) {
            calls.clear();
        }
    }

    /** Base URL without a trailing slash, e.g. http://127.0.0.1:40123 (the app appends /remote/v9/). */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /**
     * Registers a handler. The path is relative to {@link #PREFIX} unless it starts with "/", and may hold
     * {name} parts, e.g. "contacts/index/{username}.json".
     */
    public void on(String method, String path, Handler handler) {
        String full = path.startsWith("/") ? path : PREFIX + path;
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{([^}]+)}").matcher(full);
        StringBuilder re = new StringBuilder();
        int last = 0;
        while (m.find()) {
            re.append(Pattern.quote(full.substring(last, m.start()))).append("([^/]+?)");
            names.add(m.group(1));
            last = m.end();
        }
        re.append(Pattern.quote(full.substring(last)));
        routes.add(new Route(method, Pattern.compile(re.toString()), names, handler));
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String path = ex.getRequestURI().getPath();
            String body = read(ex.getRequestBody());
            synchronized (calls) {
                String q = ex.getRequestURI().getRawQuery();
                calls.add(ex.getRequestMethod() + " " + path + (q == null ? "" : "?" + q));
            }
            reply = Reply.status(404, error("no such endpoint: " + path));
            for (Route r : routes) {
                Matcher m = r.pattern.matcher(path);
                if (!r.method.equals(ex.getRequestMethod()) || !m.matches()) continue;
                Request req = new Request(this, ex, path, body);
                for (int i = 0; i < r.names.size(); i++) req.pathParams.put(r.names.get(i), decode(m.group(i + 1)));
                reply = r.handler.handle(req);
                break;
            }
        } catch (Exception e) {
            reply = Reply.status(500, error(String.valueOf(e)));
        }
        byte[] out = reply.body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply.contentType + "; charset=utf-8");
        ex.sendResponseHeaders(reply.status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** A success answer with a message: {"success": {"message": ...}}. */
    public static JsonObject success(String message) {
        JsonObject inner = new JsonObject();
        inner.addProperty("message", message);
        JsonObject reply = new JsonObject();
        reply.add("success", inner);
        return reply;
    }

    /** The error body shape the app reads. */
    public static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("error", message);
        return o;
    }

    private static JsonObject seed() {
        try (InputStream in = Backend.class.getResourceAsStream("/seed.json")) {
            if (in == null) throw new IllegalStateException("seed.json is not on the class path");
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }
}
