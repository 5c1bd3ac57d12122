/*
 * Prepares history and personal lists at startup, depending on login state. A logged-in user gets
 * an emptied history list and a shelves request through EosApi, whose reply goes to a
 * SettingsCallback. Otherwise the personal list and page cursor are cleared and the history list
 * is filled from z.c_2.x with the context. h builds a fresh copy through l and runs n immediately.
 */
package app.ui2;

import android.content.Context;
import app.autopilot.EosApi;
import app.studio.AppStateStore;
import app.studio.ConsoleState;

public final class StartupInitTask extends t3.i_2 implements A3.e_2 {
    public final Context $context;

    public StartupInitTask(Context context, r3.d_2 continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        StartupInitTask startupInitTask = (StartupInitTask) l((L3.u_2) obj, (r3.d_2) obj2);
        m3.m_2 unit = m3.m_2.a;
        startupInitTask.n(unit);
        return unit;
    }

    @Override
    public final r3.d_2 l(Object obj, r3.d_2 continuation) {
        return new StartupInitTask(this.$context, continuation);
    }

    @Override
    public final Object n(Object obj) {
        z.c_2.H(obj);
        boolean loggedIn = ConsoleState.isLoggedIn();
        Context context = this.$context;
        n3.s_2 empty = n3.s_2.K;
        if (loggedIn) {
            AppStateStore.historyList.setValue(empty);
            // History is emptied before the request, so it stays empty until the SettingsCallback
            // acts on the reply.
            EosApi.INSTANCE.shelves(new SettingsCallback(context, 28));
        } else {
            AppStateStore.personalList.setValue(empty);
            AppStateStore.pageCursor.setValue(null);
            AppStateStore.historyList.setValue(z.c_2.x(context));
        }
        return m3.m_2.a;
    }
}
