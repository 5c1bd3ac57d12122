package app.ui2;

/**
 * The voice sheet's "不设副播" row (kind 1): picks no assistant voice, handing null to the sheet's
 * pick callback.
 */
public final class HealthCheckAction implements A3.a {
    public final A3.c_2 onPick;
    public final int kind;

    public HealthCheckAction(A3.c_2 onPick, int kind) {
        this.onPick = onPick;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        onPick.i(null);
        return m3.m_2.a;
    }
}
