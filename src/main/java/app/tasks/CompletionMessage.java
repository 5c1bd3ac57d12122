package app.tasks;

import app.studio.PipelineSegment;
import app.studio.ProductScriptStatus;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

/**
 * A finished background read, told to its callback on the main thread. Kind 7: a product pull's
 * items and deleted ids, with no error. Kind 8: a product's script readiness from a reply that has
 * no versions, counted from its own segments. Kind 9: a pipeline run's result and its failure
 * message (null when it finished).
 */
public class CompletionMessage implements Runnable {
    public final Object callback;
    public final Object first;
    public final Object second;
    public final int kind;

    public CompletionMessage(Object callback, Object first, Object second, int kind) {
        this.callback = callback;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 7:
                ((Function3<Object, Object, Object, Object>) callback).invoke(first, second, null);
                return;
            case 8: {
                JSONObject response = (JSONObject) first;
                List<PipelineSegment> segments = (List<PipelineSegment>) second;
                int withAudio = 0;
                for (PipelineSegment segment : segments) {
                    if (!segment.audio.trim().isEmpty()) withAudio++;
                }
                // The reply itself is the one version: ready when it says so and has audio.
                boolean ready = response.optBoolean("ready") && withAudio > 0;
                ProductScriptStatus status = new ProductScriptStatus(ready ? 1 : 0, 1, ready ? withAudio : 0,
                        segments.size(), ready ? response.optString("version", "1") : "");
                ((Function2<Object, Object, Object>) callback).invoke(status, null);
                return;
            }
            default:
                ((Function2<Object, Object, Object>) callback).invoke(first, second);
        }
    }
}
