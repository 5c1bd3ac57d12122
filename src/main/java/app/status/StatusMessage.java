package app.status;

import app.runtime.GenerationCursor;
import app.studio.ProductScriptStatus;

import kotlin.jvm.functions.Function2;

/**
 * A product's script readiness counted from its versions (ScriptFetchTask kind 1), told to the
 * callback on the main thread: ready and all versions, segments with audio in ready versions and
 * all segments, and the first ready version.
 */
public final class StatusMessage implements Runnable {
    public final Object callback;
    public final GenerationCursor readyVersions;
    public final GenerationCursor versions;
    public final GenerationCursor readySegments;
    public final GenerationCursor segments;
    public final kotlin.jvm.internal.Ref.ObjectRef firstReadyVersion;
    public final int kind;

    public StatusMessage(Object callback, GenerationCursor readyVersions, GenerationCursor versions,
            GenerationCursor readySegments, GenerationCursor segments, kotlin.jvm.internal.Ref.ObjectRef firstReadyVersion, int kind) {
        this.callback = callback;
        this.readyVersions = readyVersions;
        this.versions = versions;
        this.readySegments = readySegments;
        this.segments = segments;
        this.firstReadyVersion = firstReadyVersion;
        this.kind = kind;
    }

    @Override
    public void run() {
        ProductScriptStatus status = new ProductScriptStatus(readyVersions.value, versions.value, readySegments.value,
                segments.value, (String) firstReadyVersion.element);
        ((Function2<Object, Object, Object>) callback).invoke(status, null);
    }
}
