package app.ui2;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * The root screen's loops, each run as an effect of the main frame, chosen by kind: 0 the
 * workbench restore and health poll (workbenchRefresher), 1 the live-state reports (servicePoller),
 * 2 the update checks (PeriodicKeepAlive), 3 the clock while live (ClockLoop), 4 the scheduled stop
 * (AutoStopTimer). states are the broadcast's, in the order the loop takes them.
 */
public final class RootLoops extends SuspendLambda implements A3.Function2 {
    public final int kind;
    public final Context context;
    public final C0.j0_2[] states;
    private int label;

    public RootLoops(int kind, Context context, C0.j0_2[] states, Continuation continuation) {
        super(2, continuation);
        this.kind = kind;
        this.context = context;
        this.states = states;
    }

    @Override
    public Continuation create(Object scope, Continuation continuation) {
        return new RootLoops(kind, context, states, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((RootLoops) create(scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    private MutableState s(int index) {
        return (MutableState) states[index];
    }

    @Override
    public Object invokeSuspend(Object result) {
        z.c_2.H(result);
        // Label 1 is the return from the loop, which ends only when it has nothing more to do.
        if (label == 0) {
            label = 1;
            Object done;
            switch (kind) {
                case 0:
                    done = WorkbenchRefresherKt.workbenchRefresher(context, s(0), s(1), s(2), s(3), this);
                    break;
                case 1:
                    done = ServicePollerKt.servicePoller(context, this);
                    break;
                case 2:
                    done = PeriodicKeepAliveKt.PeriodicKeepAlive(context, this);
                    break;
                case 3:
                    done = ClockLoopKt.ClockLoop(s(0), this);
                    break;
                default:
                    done = AutoStopTimerKt.AutoStopTimer(s(0), s(1), context, s(2), s(3), s(4), s(5), s(6), s(7), s(8), this);
                    break;
            }
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
