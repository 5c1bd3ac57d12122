package app.ui2;

import android.content.Context;

import app.studio.ConsoleState;

/** A stage chip of the rhythm section (kind 0): makes stage the manual stage and saves the console state. */
public final class SyncAction implements A3.a {
    public final int stage;
    public final int kind;
    public final Context context;

    public SyncAction(int stage, int kind, Context context) {
        this.stage = stage;
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object a() {
        ConsoleState.manualStage.set(stage);
        ConsoleState.saveConsoleState(context);
        return m3.m_2.a;
    }
}
