/*
 * Part of the server stand-in (stubs/server): the servers the app's code calls can't be had here, so
 * one local server answers for them. This file wraps one HTTP exchange.
 */
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One request as the stand-in's handlers see it (method, path, query, headers, body) and the ways
 * to answer it: the {code, msg, data} envelope the app's clients unwrap, plain JSON, or raw bytes.
 */
final class Call {
    final HttpExchange exchange;
    final String method;
    final String path;
    final Map<String, String> query;
    final byte[] body;

    Call(HttpExchange exchange) throws IOException {
        this.exchange = exchange;
        this.method = exchange.getRequestMethod().toUpperCase();
        this.path = exchange.getRequestURI().getRawPath();
        this.query = parseQuery(exchange.getRequestURI().getRawQuery());
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            this.body = out.toByteArray();
        }
    }

    /** Decodes "a=1&b=x%20y" into a map; a repeated name keeps its last value. */
    static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    /** A query value, trimmed; "" when absent. */
    String param(String name) {
        String value = query.get(name);
        return value == null ? "" : value.trim();
    }

    /** A request header, trimmed; "" when absent. */
    String header(String name) {
        String value = exchange.getRequestHeaders().getFirst(name);
        return value == null ? "" : value.trim();
    }

    /** The body as a JSON object; an empty body is an empty object, anything else unparsable is a 400. */
    JSONObject json() throws Failure {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return new JSONObject();
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            throw new Failure(400, "请求体不是 JSON 对象");
        }
    }

    /** Answers 200 with the envelope {code:200, msg:"ok", data}. */
    void ok(JSONObject data) throws IOException {
        JSONObject root = new JSONObject();
        try {
            root.put("code", 200).put("msg", "ok").put("data", data);
        } catch (JSONException e) {
            throw new IOException(e);
        }
        sendJson(200, root);
    }

    void sendJson(int status, JSONObject json) throws IOException {
        send(status, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    void send(int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        // An empty answer goes out with no body (-1); any other states its length.
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A request the stand-in refuses: the HTTP status and the envelope's code and msg. */
    static final class Failure extends Exception {
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }

        /** The envelope body the clients read msg from. */
        JSONObject body() {
            JSONObject root = new JSONObject();
            try {
                root.put("code", status).put("msg", getMessage());
            } catch (JSONException ignored) {
                // put with a String key and plain values does not throw
            }
            return root;
        }
    }
}
