package app.ui2;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * The home card's effect over the live-room link box, run again each time the box's text changes:
 * RoomLinkSync waits for the typing to settle and opens the room the text links to.
 */
public final class ConnectAttempt extends SuspendLambda implements A3.Function2 {
    public final Context context;
    public final C0.j0_2 input;
    public final C0.j0_2 lastLink;
    public final C0.j0_2 status;
    private int label;

    public ConnectAttempt(Context context, C0.j0_2 input, C0.j0_2 lastLink, C0.j0_2 status, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.input = input;
        this.lastLink = lastLink;
        this.status = status;
    }

    @Override
    public Continuation create(Object scope, Continuation continuation) {
        return new ConnectAttempt(context, input, lastLink, status, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ConnectAttempt) create(scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        z.c_2.H(result);
        // Label 1 is the return from the wait inside RoomLinkSync.
        if (label == 0) {
            label = 1;
            Object done = RoomLinkSyncKt.RoomLinkSync(context, (MutableState) input, (MutableState) lastLink,
                    (MutableState) status, this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return done;
        }
        return kotlin.Unit.INSTANCE;
    }
}
