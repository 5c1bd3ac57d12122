package app.ui2;

import android.content.Context;

import app.studio.ConsoleState;
import app.studio.UpdateChecker;

/**
 * A button's action on the context, chosen by kind: 0 and 2 pick the rhythm mode (手动 · 预设三档
 * keeps the manual stage, 智能 · 自动 follows the minutes live) and save the console state; 3 starts
 * the update download of the update dialog.
 */
public final class CacheItem implements A3.a {
    public final Context context;
    public final int kind;

    public CacheItem(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (kind == 3) {
            UpdateChecker.INSTANCE.startDownload(context);
            return m3.m_2.a;
        }
        ConsoleState.issueMode.set(kind == 2 ? 1 : 0);
        ConsoleState.saveConsoleState(context);
        return m3.m_2.a;
    }
}
