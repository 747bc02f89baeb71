/*
 * Stand-in for the app's backend, which can't be had here: a small HTTP server on loopback with
 * an in-memory store. Each endpoint answers from what it was sent and what the store holds.
 * The start command and the tests start it and point ApiClient's base URL at it.
 */
package org.app.mydukan.backend;

import com.google.gson.Gson;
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
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {
    private static final Gson GSON = new Gson();

    /** One endpoint: answers a request with an object that is sent as JSON, or a Reply. */
    public interface Handler {
        Object handle(Request request);
    }

    /** An answer with a status code other than 200, or a body that is not JSON. */
    public static class Reply {
        final int code;
        final String contentType;
        final byte[] body;

        public Reply(int code, String contentType, byte[] body) {
            this.code = code;
            this.contentType = contentType;
            this.body = body;
        }

        public static Reply error(int code, String message) {
            JsonObject json = new JsonObject();
            json.addProperty("status", false);
            json.addProperty("message", message);
            return new Reply(code, "application/json", json.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static class Route {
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

    public final Store store = new Store();
    private final List<Route> routes = new ArrayList<>();
    private final List<Request> received = new ArrayList<>();
    private final AtomicInteger handling = new AtomicInteger();
    private HttpServer server;
    private java.util.concurrent.ExecutorService executor;

    public BackendServer() {
        // bound here, so that seeded records can name the server's address (baseUrl)
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        new LaunchEndpoints(this);
        new AccountEndpoints(this);
        new CatalogueEndpoints(this);
        new SubscriptionEndpoints(this);
        new PriceListPostEndpoints(this);
        new BusinessEndpoints(this);
        new StaffEndpoints(this);
        new BusinessV2Endpoints(this);
        new MallEndpoints(this);
        new ExchangeEndpoints(this);
        new FeedEndpoints(this);
    }

    /** Starts a server on a free loopback port. */
    public static BackendServer start() {
        BackendServer backend = new BackendServer();
        backend.server.createContext("/", backend::serve);
        backend.executor = Executors.newFixedThreadPool(4);
        backend.server.setExecutor(backend.executor);
        backend.server.start();
        return backend;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Adds an endpoint; path segments written as {name} are read with Request.path(name). */
    public void on(String method, String path, Handler handler) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{([^}/]+)}").matcher(path);
        StringBuffer regex = new StringBuffer();
        while (m.find()) {
            names.add(m.group(1));
            m.appendReplacement(regex, "([^/]+)");
        }
        m.appendTail(regex);
        String trimmed = regex.toString().replaceAll("^/+", "");
        routes.add(new Route(method, Pattern.compile("/?" + trimmed + "/?"), names, handler));
    }

    /**
     * The user whose access token the request carries in its Authorization header (the "users"
     * collection, field "accessToken"), or null.
     */
    public JsonObject user(Request request) {
        String token = request.header("Authorization");
        return token == null || token.isEmpty() ? null : store.first("users", "accessToken", token);
    }

    /** The answer to a request whose token no user holds. */
    public static Reply invalidToken() {
        return Reply.error(401, "Invalid Token");
    }

    /** How many requests are being answered now. */
    public int handling() {
        return handling.get();
    }

    /** The requests received so far, oldest first. */
    public synchronized List<Request> received() {
        return new ArrayList<>(received);
    }

    private void serve(HttpExchange exchange) throws IOException {
        handling.incrementAndGet();
        try {
            answer(exchange);
        } finally {
            handling.decrementAndGet();
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        Object answer;
        try {
            Request request = Request.read(exchange);
            synchronized (this) {
                received.add(request);
            }
            answer = dispatch(request);
        } catch (RuntimeException e) {
            answer = Reply.error(500, String.valueOf(e.getMessage()));
        }
        Reply reply = answer instanceof Reply ? (Reply) answer
                : new Reply(200, "application/json", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        exchange.getResponseHeaders().add("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Object dispatch(Request request) {
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(request.path);
            if (route.method.equals(request.method) && m.matches()) {
                for (int i = 0; i < route.names.size(); i++) {
                    request.pathParams.put(route.names.get(i), m.group(i + 1));
                }
                return route.handler.handle(request);
            }
        }
        return Reply.error(404, "No endpoint for " + request.method + " " + request.path);
    }

    /** A received request: its query, form or multipart fields, JSON body and headers. */
    public static class Request {
        public String method;
        public String path;
        public final Map<String, String> headers = new LinkedHashMap<>();
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public final Map<String, String> pathParams = new LinkedHashMap<>();
        public JsonElement json;

        static Request read(HttpExchange exchange) throws IOException {
            Request request = new Request();
            request.method = exchange.getRequestMethod();
            request.path = exchange.getRequestURI().getPath();
            exchange.getRequestHeaders().forEach((k, v) -> request.headers.put(k.toLowerCase(), v.get(0)));
            parseForm(exchange.getRequestURI().getRawQuery(), request.params);
            byte[] body = readAll(exchange.getRequestBody());
            String type = request.headers.getOrDefault("content-type", "");
            if (type.startsWith("application/json") && body.length > 0) {
                request.json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            } else if (type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), request.params);
            } else if (type.startsWith("multipart/")) {
                Multipart.parse(type, body, request.params, request.files);
            }
            return request;
        }

        public String path(String name) {
            return pathParams.get(name);
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }

        /** A field from the query, the form, the multipart parts or the JSON body's top level. */
        public String param(String name) {
            if (params.containsKey(name)) {
                return params.get(name);
            }
            if (json != null && json.isJsonObject() && json.getAsJsonObject().has(name)) {
                JsonElement value = json.getAsJsonObject().get(name);
                return value.isJsonPrimitive() ? value.getAsString() : value.toString();
            }
            return null;
        }

        public JsonObject body() {
            return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        }

        private static void parseForm(String text, Map<String, String> into) {
            if (text == null || text.isEmpty()) {
                return;
            }
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }
}
