package app.ui2;

import android.content.Context;

import app.autopilot.RoomLinkManager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * The home card's effect when it first shows: a live-room link that still runs (the activity was
 * made again while the link stayed open) is put back into the empty link box, so the box shows the
 * room the comments come from.
 */
public final class SessionLoadEffect extends SuspendLambda implements A3.Function2 {
    public final Context context;
    public final C0.j0_2 linkInput;

    public SessionLoadEffect(Context context, C0.j0_2 linkInput, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.linkInput = linkInput;
    }

    @Override
    public Continuation create(Object scope, Continuation continuation) {
        return new SessionLoadEffect(context, linkInput, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SessionLoadEffect) create(scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        z.c_2.H(result);
        String running = RoomLinkManager.getRoomUrl();
        // A link typed by hand is never replaced.
        if (J3.g_2.z0((String) linkInput.getValue()) && RoomLinkManager.getActive() && !J3.g_2.z0(running)) {
            linkInput.setValue(running);
        }
        return kotlin.Unit.INSTANCE;
    }
}
