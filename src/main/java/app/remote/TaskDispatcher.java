package app.remote;

import android.os.Handler;

import app.studio.DispatchRunnable2;
import app.studio.NodeStatus;
import app.studio.PipelineApi;
import app.studio.SyncFailureTask;
import app.studio.VoiceInfo;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A compute-service read on its own thread, answered on the main thread: kind 12 the node's
 * status ("pm2-node-status"), kind 13 the voices a device can pick ("pm2-voice-list").
 */
public final class TaskDispatcher implements Function0<Unit> {
    public final int kind;
    public final Object callback;

    public TaskDispatcher(int kind, Object callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Unit invoke() {
        Handler handler = PipelineApi.mainHandler;
        if (kind == 12) {
            try {
                JSONObject d = PipelineApi.requestJson("GET", "/api/compute/relay/node/status", null, 8000);
                NodeStatus status = new NodeStatus(d.optBoolean("ok"), d.optBoolean("relay"), d.optBoolean("node"),
                        d.optBoolean("engine_up"), d.optInt("inflight"), d.optInt("capacity"), d.optInt("samples"),
                        d.optBoolean("model"), d.optBoolean("last_ok"), d.optInt("last_ms"), d.optString("last_at"),
                        d.optString("last_err"), d.optInt("cloud_online"), d.optInt("cloud_engine_ready"));
                handler.post(new DispatchRunnable2(5, callback, status));
            } catch (Exception e) {
                handler.post(new SyncFailureTask((kotlin.jvm.functions.Function2) callback, e, 7));
            }
            return Unit.INSTANCE;
        }
        try {
            JSONArray items = PipelineApi.requestJson("GET", "/api/compute/voices", null, 12000).optJSONArray("voices");
            ArrayList<VoiceInfo> voices = new ArrayList<>();
            for (int i = 0; items != null && i < items.length(); i++) {
                JSONObject v = items.optJSONObject(i);
                // Entries that are not objects are skipped.
                if (v != null) {
                    voices.add(new VoiceInfo(v.optString("name"), v.optString("file"), v.optString("voice_id"),
                            v.optString("gender"), v.optString("label"), v.optDouble("sec", 0.0)));
                }
            }
            handler.post(new DispatchRunnable2(12, callback, voices));
        } catch (Exception e) {
            handler.post(new DispatchRunnable2(13, callback, e));
        }
        return Unit.INSTANCE;
    }
}
