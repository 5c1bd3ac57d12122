package app.actions;

import android.content.Context;

import app.ui2.BroadcastController;

/**
 * The hidden switch on the version label (kind 2): five taps, each within 1.5 s of the one before,
 * show or hide the diagnostics card (diagnostics, Boolean); taps counts them and lastTap holds the
 * time of the last one.
 */
public final class ClickAction implements A3.a {
    public final Context context;
    public final C0.j0_2 taps;
    public final C0.j0_2 lastTap;
    public final C0.j0_2 diagnostics;
    public final int kind;

    public ClickAction(Context context, C0.j0_2 taps, C0.j0_2 lastTap, C0.f1_2 diagnostics, int kind) {
        this.context = context;
        this.taps = taps;
        this.lastTap = lastTap;
        this.diagnostics = (C0.j0_2) diagnostics;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        long now = System.currentTimeMillis();
        // A slow tap starts counting again.
        int count = now - ((Number) lastTap.getValue()).longValue() <= 1500L ? ((Number) taps.getValue()).intValue() + 1 : 1;
        lastTap.setValue(now);
        if (count >= 5) {
            count = 0;
            boolean shown = !Boolean.TRUE.equals(diagnostics.getValue());
            diagnostics.setValue(shown);
            BroadcastController.showToast(context, shown ? "已打开运行诊断" : "已收起运行诊断");
        }
        taps.setValue(count);
        return m3.m_2.a;
    }
}
