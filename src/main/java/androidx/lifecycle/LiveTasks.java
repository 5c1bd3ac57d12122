package androidx.lifecycle;

/**
 * The start-up tasks under the name MainActivity gives them: the bodies of C0.y_2's kinds of the
 * same number (26 the backend client's device fingerprint, 27 the compute client's, 28 the
 * telemetry loop of the "console-telemetry" thread).
 */
public final class LiveTasks implements A3.a {
    public final int kind;
    private final C0.y_2 body;

    public LiveTasks(int kind) {
        this.kind = kind;
        this.body = new C0.y_2(kind);
    }

    @Override
    public final Object a() {
        return body.a();
    }
}
