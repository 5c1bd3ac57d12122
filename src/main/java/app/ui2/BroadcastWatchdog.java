package app.ui2;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * The studio panel's effect, run again when the link or the studio address changes: while linked
 * it keeps the picture-matching state fresh (broadcastWatchdog, every 5 s).
 */
public final class BroadcastWatchdog extends SuspendLambda implements A3.Function2 {
    public final boolean enabled;
    public final Context context;
    private int label;

    public BroadcastWatchdog(boolean enabled, Context context, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.context = context;
    }

    @Override
    public Continuation create(Object scope, Continuation continuation) {
        return new BroadcastWatchdog(enabled, context, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((BroadcastWatchdog) create(scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        z.c_2.H(result);
        // Label 1 is the return from broadcastWatchdog's waits.
        if (label == 0) {
            label = 1;
            Object done = BroadcastWatchdogKt.broadcastWatchdog(enabled, context, this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return done;
        }
        return kotlin.Unit.INSTANCE;
    }
}
