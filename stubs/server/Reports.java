/*
 * Part of the server stand-in (stubs/server): the servers the app's code calls can't be had here, so one
 * local server answers for them. This file is the console that the alert and telemetry reporter posts to.
 */
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The receiving side of app.studio.AlertReporter: each POST is one of its JSON messages, a
 * telemetry report ({type:"telemetry", deviceId, channelId, ..., data}) or an alert ({type:"alert",
 * deviceId, ..., level, sub, text}), signed with X-Session (the account's user id). The messages are kept
 * by device, in the order they came, and listed by GET. The code names no address for it: the app is
 * pointed here by saving {@link StubServer#reportUrl()} as pm2_console report_url.
 */
public final class Reports {
    /** The path the reporter posts to and the list is read from. */
    static final String PATH = "/api/console/report";
    /** How many messages are kept per device: the oldest go first (telemetry comes every 3 s). */
    private static final int KEPT_PER_DEVICE = 1000;

    private final Map<String, List<JSONObject>> byDevice = new HashMap<>();

    /** POST: keeps the message under its deviceId with the session that sent it; 204, as there is nothing to answer. */
    synchronized void receive(Call call) throws Exception {
        JSONObject message = call.json();
        String device = message.optString("deviceId").trim();
        String type = message.optString("type");
        // Only the reporter's two kinds, from a named device, are kept.
        if (device.isEmpty() || !type.equals("telemetry") && !type.equals("alert")) {
            throw new Call.Failure(400, "上报需要 deviceId 和 type（telemetry 或 alert）");
        }
        List<JSONObject> kept = byDevice.computeIfAbsent(device, unused -> new ArrayList<>());
        kept.add(new JSONObject().put("session", call.header("X-Session")).put("receivedAt", System.currentTimeMillis())
                .put("message", message));
        if (kept.size() > KEPT_PER_DEVICE) kept.remove(0);
        call.send(204, "application/json; charset=utf-8", new byte[0]);
    }

    /** GET ?deviceId=: that device's messages, oldest first, each with its session and when it came. */
    synchronized void list(Call call) throws Exception {
        String device = call.param("deviceId");
        call.sendJson(200, new JSONObject().put("deviceId", device).put("reports", new JSONArray(received(device))));
    }

    /** The messages kept for device, oldest first, each as {session, receivedAt, message}. */
    public synchronized List<JSONObject> received(String device) {
        return new ArrayList<>(byDevice.getOrDefault(device, List.of()));
    }
}
