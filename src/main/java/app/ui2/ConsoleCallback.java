package app.ui2;

import android.content.Context;

import app.studio.ConsoleState;

/** A rhythm setting's switch (kind 24: 按人气自动调): stores it and saves the console state. */
public final class ConsoleCallback implements A3.c_2 {
    public final Context context;
    public final int kind;

    public ConsoleCallback(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object i(Object value) {
        ConsoleState.autoTune.setValue(value);
        ConsoleState.saveConsoleState(context);
        return m3.m_2.a;
    }
}
