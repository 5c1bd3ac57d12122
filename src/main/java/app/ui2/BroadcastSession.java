package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import org.json.JSONArray;
import org.json.JSONObject;

import app.studio.ApiClient;
import app.studio.AppStateStore;
import app.studio.DispatchRunnable;
import app.studio.LiveAudioPlayer;
import app.studio.MainlineController;
import app.studio.OrgIdentity;
import app.studio.StudioLink;
import app.studio.StudioSync;

import com.evtato.promax2.overlay.FloatingControlService;

/**
 * Going live and ending a broadcast, as BroadcastController's startBroadcast, stopBroadcast and
 * endLiveSession do them, and the device's live state reported to the organisation. The screen
 * states come in the order the screens pass them; each method says which state plays which role.
 */
public final class BroadcastSession {
    private BroadcastSession() {
    }

    /**
     * Starts a broadcast: marks it running from now, arms the scheduled stop when the setup card
     * has it on, saves both, starts the mainline (or, with the workbench linked, hands the mainline
     * to the workbench), and starts the floating control ball. The states: status (String, the
     * line under the start button), inRoom (Boolean, the live screen shows), open (Boolean, the
     * setup panel is open), corpus (String), now (Long), autoOn (Boolean, the stop is armed),
     * running (Boolean), startedAt (Long), endAt (Long, the stop's deadline or 0), notice, the home
     * panel's flag and extra (cleared at the start), the setup card's stop switch (Boolean) and
     * length in minutes (Int), and extra2 (cleared at the start).
     */
    public static void startBroadcast(Context context, C0.j0_2 status, C0.j0_2 inRoom, C0.j0_2 open, C0.j0_2 corpus,
            C0.j0_2 now, C0.j0_2 autoOn, C0.j0_2 running, C0.j0_2 startedAt, C0.j0_2 endAt, C0.j0_2 notice,
            C0.j0_2 homeFlag, C0.j0_2 extra, C0.j0_2 stopEnabled, C0.j0_2 stopMinutes, C0.j0_2 extra2) {
        String token = String.valueOf(AppStateStore.errorText.getValue());
        long userId = ((Number) AppStateStore.currentUserId.getValue()).longValue();
        if (userId == 0L || J3.g_2.z0(token) || "null".equals(token)) {
            status.setValue("请先登录账号");
            BroadcastController.showToast(context, "请先登录账号");
            return;
        }
        // A second tap while live changes nothing.
        if (Boolean.TRUE.equals(running.getValue())) {
            return;
        }
        long startTime = System.currentTimeMillis();
        clear(notice, extra, extra2, corpus);
        now.setValue(startTime);
        startedAt.setValue(startTime);
        running.setValue(true);
        inRoom.setValue(true);
        open.setValue(false);
        homeFlag.setValue(false);
        int minutes = ((Number) stopMinutes.getValue()).intValue();
        boolean stopOn = Boolean.TRUE.equals(stopEnabled.getValue()) && minutes > 0;
        long deadline = stopOn ? startTime + minutes * 60_000L : 0L;
        autoOn.setValue(stopOn);
        endAt.setValue(deadline);
        ButtonDefaults.saveBroadcastState(context, true, startTime);
        ButtonDefaults.saveAutoStopDeadline(context, deadline);
        if ((Boolean) StudioLink.connectedState.getValue()) {
            // With the workbench linked, it pushes the mainline and its audio; the phone keeps answering.
            MainlineController.workbench.setValue(true);
            new DispatchRunnable(4).run();
            StudioSync.INSTANCE.start(context, true);
        } else {
            MainlineController.startMainline(context, userId, token);
        }
        startFloatingBall(context);
        reportLiveState(context);
        status.setValue(stopOn ? "已开播，" + minutes + " 分钟后自动下播" : "已开播");
    }

    /**
     * Ends the broadcast the scheduled stop timed out: the states in AutoStopTimer's order (status,
     * inRoom, open, corpus, now, autoOn, running, startedAt, endAt); message is shown.
     */
    public static void stopBroadcast(Context context, C0.j0_2 status, C0.j0_2 inRoom, C0.j0_2 open, C0.j0_2 corpus,
            C0.j0_2 now, C0.j0_2 autoOn, C0.j0_2 running, C0.j0_2 startedAt, C0.j0_2 endAt, String message) {
        end(context, running, startedAt, endAt, message);
        autoOn.setValue(false);
        inRoom.setValue(false);
        now.setValue(System.currentTimeMillis());
        clear(corpus);
        status.setValue(message);
    }

    /**
     * Ends the broadcast from the live screen's end button: startedAt (Long) first, running
     * (Boolean) sixth, endAt (Long) last, and the live screen's other session states (the billing
     * line among them), cleared; message is shown.
     */
    public static void endLiveSession(Context context, C0.j0_2 startedAt, C0.j0_2 billing, C0.j0_2 third, C0.j0_2 fourth,
            C0.j0_2 fifth, C0.j0_2 running, C0.j0_2 seventh, C0.j0_2 eighth, C0.j0_2 endAt, String message) {
        end(context, running, startedAt, endAt, message);
        clear(billing, third, fourth, fifth, seventh, eighth);
    }

    /** What every way of ending does: the engine and the player stop, the saved state and the ball go. */
    private static void end(Context context, C0.j0_2 running, C0.j0_2 startedAt, C0.j0_2 endAt, String message) {
        MainlineController.stopMainline(true);
        LiveAudioPlayer.stopAll();
        // The stop drops a pushed item's completion: the workbench's next items play all the same.
        StudioSync.dispatching = false;
        MainlineController.workbench.setValue(false);
        running.setValue(false);
        startedAt.setValue(0L);
        endAt.setValue(0L);
        ButtonDefaults.saveBroadcastState(context, false, 0L);
        ButtonDefaults.saveAutoStopDeadline(context, 0L);
        try {
            context.stopService(new Intent(context, FloatingControlService.class));
        } catch (RuntimeException e) {
            // The ball was not running.
        }
        reportLiveState(context);
        BroadcastController.showToast(context, message);
    }

    /** Starts the floating control ball's foreground service. */
    private static void startFloatingBall(Context context) {
        Intent intent = new Intent(context, FloatingControlService.class);
        try {
            if (Build.VERSION.SDK_INT >= 26) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        } catch (RuntimeException e) {
            // Without the overlay permission the broadcast goes on without the ball.
        }
    }

    /**
     * Reports whether this device broadcasts to its organisation, as its row of the shared
     * "stores" table (live_now), so the leader's desk sees which stores are live. Only a device
     * bound to an organisation and logged in reports; the call runs on its own thread.
     */
    public static void reportLiveState(Context context) {
        Object identity = AppStateStore.currentTaskInfo.getValue();
        long userId = ((Number) AppStateStore.currentUserId.getValue()).longValue();
        String token = String.valueOf(AppStateStore.errorText.getValue());
        if (!(identity instanceof OrgIdentity) || !((OrgIdentity) identity).bound || userId == 0L || J3.g_2.z0(token)) {
            return;
        }
        OrgIdentity org = (OrgIdentity) identity;
        boolean live = MainlineController.mainlineStarted || Boolean.TRUE.equals(MainlineController.workbench.getValue());
        Thread thread = new Thread(() -> {
            try {
                String id = J3.g_2.z0(org.deviceNo) ? "device-" + ApiClient.getDeviceId(context) : org.deviceNo;
                JSONObject payload = new JSONObject().put("group_id", String.valueOf(org.groupId))
                        .put("name", J3.g_2.z0(org.label) ? org.orgName : org.label)
                        .put("status", live ? "live" : "idle").put("live_now", live);
                JSONObject item = new JSONObject().put("local_id", id).put("scope", "chain")
                        .put("updated_at", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ROOT)
                                .format(new java.util.Date()))
                        .put("payload", payload);
                ApiClient.post("/api/sync/push", new JSONObject().put("user_id", userId).put("token", token)
                        .put("table", "stores").put("scope", "chain").put("items", new JSONArray().put(item)));
            } catch (Exception e) {
                android.util.Log.w("Mainline", "live-state report failed: " + e.getMessage());
            }
        }, "pm2-live-state");
        thread.setDaemon(true);
        thread.start();
    }

    /** Clears session states to their empty value: false, 0 or "" after the kind of value they hold; others stay. */
    private static void clear(C0.j0_2... states) {
        for (C0.j0_2 state : states) {
            Object value = state.getValue();
            if (value instanceof Boolean) {
                state.setValue(false);
            } else if (value instanceof Long) {
                state.setValue(0L);
            } else if (value instanceof Integer) {
                state.setValue(0);
            } else if (value instanceof String) {
                state.setValue("");
            }
        }
    }
}
