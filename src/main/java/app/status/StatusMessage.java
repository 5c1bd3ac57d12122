package app.status;

import kotlin.jvm.internal.Ref;
import app.studio.ProductScriptStatus;

import kotlin.jvm.functions.Function2;

/**
 * A product's script readiness counted from its versions (ScriptFetchTask kind 1), told to the
 * callback on the main thread: ready and all versions, segments with audio in ready versions and
 * all segments, and the first ready version.
 */
public final class StatusMessage implements Runnable {
    public final Object callback;
    public final Ref.IntRef readyVersions;
    public final Ref.IntRef versions;
    public final Ref.IntRef readySegments;
    public final Ref.IntRef segments;
    public final Ref.ObjectRef firstReadyVersion;
    public final int kind;

    public StatusMessage(Object callback, Ref.IntRef readyVersions, Ref.IntRef versions,
            Ref.IntRef readySegments, Ref.IntRef segments, Ref.ObjectRef firstReadyVersion, int kind) {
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
        ProductScriptStatus status = new ProductScriptStatus(readyVersions.element, versions.element, readySegments.element,
                segments.element, (String) firstReadyVersion.element);
        ((Function2<Object, Object, Object>) callback).invoke(status, null);
    }
}
