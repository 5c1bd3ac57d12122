/*
 * Coroutine body that fills a blank status from BroadcastController.loadSavedStatus. A non-blank
 * status, or a blank saved value, leaves the state as it is.
 */
package app.ui2;

import android.content.Context;

public final class StatusLoader extends t3.i_2 implements A3.e_2 {
    public final Context appContext;
    public final C0.j0_2 statusText;

    public StatusLoader(Context context, C0.j0_2 statusText, r3.d_2 continuation) {
        super(2, continuation);
        this.appContext = context;
        this.statusText = statusText;
    }

    /**
     * h creates a fresh instance through l with the given continuation and runs its n with unit.
     */
    @Override
    public final Object h(Object obj, Object obj2) {
        StatusLoader statusLoader = (StatusLoader) l((L3.u_2) obj, (r3.d_2) obj2);
        m3.m_2 unit = m3.m_2.a;
        statusLoader.n(unit);
        return unit;
    }

    @Override
    public final r3.d_2 l(Object obj, r3.d_2 continuation) {
        return new StatusLoader(this.appContext, this.statusText, continuation);
    }

    @Override
    public final Object n(Object obj) {
        z.c_2.H(obj);
        float padding = BroadcastController.screenPadding;
        C0.j0_2 status = this.statusText;
        // Fill the status only when nothing is shown yet
        if (J3.g_2.z0((String) status.getValue())) {
            String saved = BroadcastController.loadSavedStatus(this.appContext);
            if (!J3.g_2.z0(saved)) {
                status.setValue(saved);
            }
        }
        return m3.m_2.a;
    }
}
