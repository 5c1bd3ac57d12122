package app.ui2;

import app.studio.ApiClient;

import kotlin.jvm.functions.Function1;

/** Kind 2, the "pm2-health" thread body: checks the compute service's health for the callback. */
public final class TaskLambda implements A3.a {
    public final Function1 callback;
    public final int kind;

    public TaskLambda(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        ApiClient.checkHealth(callback);
        return m3.m_2.a;
    }
}
