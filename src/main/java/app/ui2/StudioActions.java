package app.ui2;

import android.content.Context;
import android.util.Log;

import app.studio.MainlineController;
import app.studio.StudioSync;

/**
 * The studio sync threads and one restart lambda, chosen by kind: 9 is "pm2-studio-sync" (polls
 * the studio's control list and plays what it pushed), 10 is "pm2-studio-mainline" (plays the
 * conductor's rounds while a broadcast runs in workbench mode); both run until StudioSync.stop
 * clears syncActive and interrupts them. The five-argument form redraws
 * DebugComponents.renderIconButton with the same arguments.
 */
public final class StudioActions implements A3.a, A3.e_2 {
    /** Time between two polls of the control list. */
    static final long CONTROL_POLL_MS = 1000;
    /** Time between two looks at the conductor round while nothing of it plays. */
    static final long ROUND_POLL_MS = 500;

    public final int kind;
    public final Context context;
    public final String contentDesc;
    public final S0.p_2 modifier;
    public final A3.a onClick;
    public final int changed;
    public final int defaults;

    public StudioActions(Context context, int kind) {
        this.kind = kind;
        this.context = context;
        this.contentDesc = null;
        this.modifier = null;
        this.onClick = null;
        this.changed = 0;
        this.defaults = 0;
    }

    public StudioActions(String contentDesc, S0.p_2 modifier, A3.a onClick, int changed, int defaults) {
        this.kind = -1;
        this.context = null;
        this.contentDesc = contentDesc;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object a() {
        long pause = kind == 9 ? CONTROL_POLL_MS : ROUND_POLL_MS;
        while (StudioSync.syncActive) {
            try {
                if (kind == 9) {
                    StudioSync.INSTANCE.pollControlCommands(context);
                } else if (MainlineController.workbench.getValue()) {
                    // The conductor's rounds play only while a broadcast runs in workbench mode.
                    StudioSync.INSTANCE.syncMainlineRound(context);
                }
            } catch (RuntimeException e) {
                // One bad answer or playback error must not end the loop.
                Log.w("StudioSync", (kind == 9 ? "control poll failed: " : "mainline round failed: ") + e.getMessage());
            }
            try {
                Thread.sleep(pause);
            } catch (InterruptedException e) {
                // StudioSync.stop interrupts the sleep.
                break;
            }
        }
        return m3.m_2.a;
    }

    @Override
    public Object h(Object composer, Object changedObj) {
        DebugComponents.renderIconButton(contentDesc, modifier, onClick, (C0.N_2) composer, C0.u_2.E(changed | 1), defaults);
        return m3.m_2.a;
    }
}
