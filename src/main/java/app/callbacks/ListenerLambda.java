package app.callbacks;

import app.studio.AppStateStore;
import app.studio.HealthResult;

/** Kind 27: the health check's result sets whether the compute service is online. */
public final class ListenerLambda implements A3.c_2 {
    public final int kind;

    public ListenerLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object result) {
        AppStateStore.computeOnline.setValue(((HealthResult) result).getOnline());
        return m3.m_2.a;
    }
}
