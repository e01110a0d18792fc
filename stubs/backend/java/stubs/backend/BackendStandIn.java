// Backend stand-in: a small HTTP server (JDK com.sun.net.httpserver) on localhost that answers the calls
// the app's repositories make (networking.NetworkModule, data.*Requester), computing each answer from
// BackendState, which is seeded from stubs/backend/seed.json. Start: BackendStandIn.start(); point the app
// at it with System.setProperty("thor.base_url", standIn.baseUrl()).
package stubs.backend;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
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
import java.util.HashMap;
import java.util.Map;

public class BackendStandIn {

    private static final Moshi MOSHI = new Moshi.Builder().build();

    private final HttpServer server;
    public volatile BackendState state;
    /** While true, every call fails with 503, as a backend that is down. */
    public volatile boolean down;

    private BackendStandIn(HttpServer server) {
        this.server = server;
    }

    public static BackendStandIn start() {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            BackendStandIn standIn = new BackendStandIn(server);
            standIn.reset();
            server.createContext("/", standIn::handle);
            server.start();
            return standIn;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Back to the seeded state. */
    public void reset() {
        try {
            state = BackendState.fromSeed(baseUrl());
            down = false;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        Object answer;
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            byte[] body = readAll(exchange.getRequestBody());
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
            if (down) throw new BackendState.ApiError(503, 503, "Service unavailable");
            answer = state.answer(exchange.getRequestMethod(), path, query, body, token);
        } catch (BackendState.ApiError e) {
            code = e.httpCode;
            Map<String, Object> error = new HashMap<>();
            error.put("ErrorCode", e.errorCode);
            error.put("Message", e.getMessage());
            answer = error;
        } catch (Exception e) {
            code = 500;
            Map<String, Object> error = new HashMap<>();
            error.put("ErrorCode", 500);
            error.put("Message", String.valueOf(e));
            answer = error;
        }
        byte[] out;
        if (answer instanceof BackendState.Document) {
            BackendState.Document document = (BackendState.Document) answer;
            out = document.bytes;
            exchange.getResponseHeaders().set("Content-Type", document.contentType);
            if (document.fileName != null) exchange.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + document.fileName + "\"");
        } else if (answer instanceof URI) {
            // A page that sends the browser on (a checkout page's return address).
            out = new byte[0];
            code = 303;
            exchange.getResponseHeaders().set("Location", answer.toString());
        } else {
            out = MOSHI.adapter(Object.class).serializeNulls().toJson(answer).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(code, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    static Object parseJson(byte[] body) throws IOException {
        if (body.length == 0) return new HashMap<String, Object>();
        return MOSHI.adapter(Object.class).fromJson(new String(body, StandardCharsets.UTF_8));
    }

    static Map<String, Object> parseJsonObject(String json) throws IOException {
        return MOSHI.<Map<String, Object>>adapter(Types.newParameterizedType(Map.class, String.class, Object.class)).fromJson(json);
    }

    private static Map<String, String> parseQuery(String raw) throws IOException {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) query.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
        return query;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
