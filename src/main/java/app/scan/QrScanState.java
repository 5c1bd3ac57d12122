/*
 * Stops a scan session in a fixed order: it sets the shared stopped flag, shuts the executor down,
 * then calls f() on the value the future yields. If the future is already done, that call happens
 * at once, and any throwable goes to z.c_2.n. Otherwise, a DispatchTask carrying the scope and
 * future is registered on the future, to run on an executor taken from the context.
 */
package app.scan;

import B3.q_2;

import C0.F_2;
import C0.G_2;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public final class QrScanState implements F_2 {
    public final q_2 stopped;
    public final ExecutorService executor;
    public final E.b_2 providerFuture;
    public final G_2 scope;
    public final Context context;

    public QrScanState(q_2 stopped, ExecutorService executor, E.b_2 providerFuture, G_2 scope, Context context) {
        this.stopped = stopped;
        this.executor = executor;
        this.providerFuture = providerFuture;
        this.scope = scope;
        this.context = context;
    }

    @Override
    public final void a() {
        this.stopped.K = true;
        this.executor.shutdown();
        E.b_2 future = this.providerFuture;
        if (future.K.isDone()) {
            try {
                ((O.d_2) future.get()).f();
                return;
            } catch (Throwable th) {
                z.c_2.n(th);
                return;
            }
        }
        future.a(new app.util.DispatchTask(this.scope, future), C.e_2.D(this.context));
    }
}
