// Stand-in for androidx.compose.runtime.Recomposer (also seen as recompose.Recomposer).
package C0;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Recomposes every live composition on the main Looper after any snapshot-state write: a global
 * write observer and an apply observer schedule one pass, which first sends the snapshot apply
 * notifications and then composes each registered composition again. It also gives effects their
 * coroutine context: the main dispatcher, its job d, and a frame clock driven by the Choreographer.
 */
public final class N0_2 extends recompose.Recomposer {
    /** Every composition that is live, in the order they were set up. */
    private static final CopyOnWriteArrayList<N_2> compositions = new CopyOnWriteArrayList<>();
    private static N0_2 global;

    /** Lock for the state fields below (also lock). */
    public final Object c;
    /** The job that effects run under. */
    public final Runner d;
    /** Why the recomposer closed, once it has (also closeCause). */
    public Throwable e;
    /** Work asked for and not yet started; cleared when the recomposer shuts down. */
    public Object r;
    /** The recomposer's state (H0_2; also stateFlow). */
    public final StateFlowHolder u;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /** The pass waiting on the Looper. */
    private final Runnable pass = this::recompose;
    /** True on the main thread while a pass sends the apply notifications it is about to compose. */
    private boolean applying;
    private final CoroutineContext effectContext;
    /** Gives withFrameNanos in effects the Choreographer's frames. */
    private final BroadcastFrameClock frameClock;
    private final ObserverHandle writeObserver;
    private final ObserverHandle applyObserver;

    private N0_2() {
        this(new Object(), new StateFlowHolder(StateFlowKt.MutableStateFlow(H0_2.Idle)));
    }

    private N0_2(Object lock, StateFlowHolder stateHolder) {
        super(lock, stateHolder);
        c = lock;
        u = stateHolder;
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        d = new Runner(job);
        frameClock = new BroadcastFrameClock(() -> {
            handler.post(() -> Choreographer.getInstance().postFrameCallback(this::sendFrame));
            return Unit.INSTANCE;
        });
        effectContext = Dispatchers.getMain().plus(job).plus(frameClock);
        writeObserver = Snapshot.Companion.registerGlobalWriteObserver(state -> {
            schedule();
            return Unit.INSTANCE;
        });
        applyObserver = Snapshot.Companion.registerApplyObserver((changed, snapshot) -> {
            // Changes that the running pass applies itself are composed by that pass.
            if (!(applying && Looper.myLooper() == Looper.getMainLooper())) {
                schedule();
            }
            return Unit.INSTANCE;
        });
    }

    private void sendFrame(long frameTimeNanos) {
        frameClock.sendFrame(frameTimeNanos);
    }

    /** The recomposer all compositions use; a new one replaces one that has shut down. */
    public static synchronized N0_2 global() {
        if (global == null || global.u.flow.getValue() == H0_2.ShutDown) {
            global = new N0_2();
        }
        return global;
    }

    final void register(N_2 composition) {
        if (!compositions.contains(composition)) {
            compositions.add(composition);
        }
    }

    final void unregister(N_2 composition) {
        compositions.remove(composition);
    }

    /** The coroutine context LaunchedEffect runs in. */
    final CoroutineContext effectContext() {
        return effectContext;
    }

    /** Asks for one pass over every live composition on the main Looper. */
    final void schedule() {
        synchronized (c) {
            if (handler.hasCallbacks(pass)) {
                return;
            }
            u.j(null, H0_2.PendingWork);
            handler.post(pass);
        }
    }

    private void recompose() {
        // Writes made since the last pass are applied first, then composed.
        applying = true;
        try {
            Snapshot.Companion.sendApplyNotifications();
        } finally {
            applying = false;
        }
        synchronized (c) {
            if (u.flow.getValue() == H0_2.ShutDown) {
                return;
            }
            u.j(null, H0_2.Idle);
        }
        for (N_2 composition : new ArrayList<>(compositions)) {
            composition.recompose();
        }
    }

    /** Shuts the recomposer down: its effects are cancelled and writes no longer reach it. */
    @Override
    public void complete() {
        synchronized (c) {
            u.j(null, H0_2.ShuttingDown);
            r = null;
            d.c(new CancellationException("Recomposer completed"));
            u.j(null, H0_2.ShutDown);
        }
        writeObserver.dispose();
        applyObserver.dispose();
    }

    /** The recomposer's job: c(cause) cancels it, w(handler) runs handler when it completes. */
    public static final class Runner {
        public final CompletableJob job;

        Runner(CompletableJob job) {
            this.job = job;
        }

        public void c(CancellationException cause) {
            job.cancel(cause);
        }

        public DisposableHandle w(Function1 handler) {
            return job.invokeOnCompletion(handler);
        }
    }

    /** The recomposer's state flow: j(expected, state) sets the state (any state when expected is null). */
    public static final class StateFlowHolder {
        public final MutableStateFlow<H0_2> flow;

        StateFlowHolder(MutableStateFlow<H0_2> flow) {
            this.flow = flow;
        }

        /** The same as j. */
        public boolean update(Object expected, Object state) {
            return j(expected, state);
        }

        public boolean j(Object expected, Object state) {
            if (expected == null) {
                flow.setValue((H0_2) state);
                return true;
            }
            return flow.compareAndSet((H0_2) expected, (H0_2) state);
        }
    }
}
