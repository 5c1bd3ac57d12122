/*
 * A Function0 that posts its JSON payload to one studio upload path through
 * StudioSync.postJsonNoResponse and returns Unit once that call returns.
 */
package app.studio;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UploadTask implements Function0 {
    public final int kind;
    public final JSONObject payload;

    public UploadTask(JSONObject payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // Kind 1 goes to the danmu path; every other value, including 0, goes to the metrics path.
        switch (this.kind) {
            case 1:
                boolean active = StudioSync.syncActive;
                StudioSync.postJsonNoResponse("/api/studio/danmu/upload", this.payload);
                break;
            default:
                boolean syncActive = StudioSync.syncActive;
                StudioSync.postJsonNoResponse("/api/studio/metrics/upload", this.payload);
                break;
        }
        return Unit.INSTANCE;
    }
}
