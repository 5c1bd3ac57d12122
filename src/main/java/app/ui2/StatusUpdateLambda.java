package app.ui2;

import app.autopilot.RoomLinkManager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * The home card's effect over the live-room link's state, run again when the room or its status
 * changes: the link box's status line takes the link's own status text (connected, or what holds
 * it up) once it has one.
 */
public final class StatusUpdateLambda extends SuspendLambda implements A3.Function2 {
    public final C0.j0_2 status;

    public StatusUpdateLambda(C0.j0_2 status, Continuation continuation) {
        super(2, continuation);
        this.status = status;
    }

    @Override
    public Continuation create(Object scope, Continuation continuation) {
        return new StatusUpdateLambda(status, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((StatusUpdateLambda) create(scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        z.c_2.H(result);
        String text = RoomLinkManager.getStatusText();
        // A link still waiting for its first comment has no text of its own yet.
        if (!text.trim().isEmpty()) status.setValue(text);
        return kotlin.Unit.INSTANCE;
    }
}
