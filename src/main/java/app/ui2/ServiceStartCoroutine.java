/*
 * Coroutine body that starts or stops studio syncing to match the studio link's connected state at
 * the moment it runs.
 */
package app.ui2;

import android.content.Context;

import kotlin.collections.EmptyList;
import kotlin.ResultKt;
import app.studio.AppStateStore;
import app.studio.StudioLink;
import app.studio.StudioSync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import A3.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ServiceStartCoroutine extends SuspendLambda implements Function2 {
    public final Context context;

    public ServiceStartCoroutine(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance and runs the body at once; the body has no suspension point, so
        // the result is always Unit.
        ServiceStartCoroutine coroutine = (ServiceStartCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ServiceStartCoroutine(context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        boolean studio = ((Boolean) StudioLink.connectedState.getValue()).booleanValue();
        // When connected, sync starts with false as its second argument, and products are uploaded
        // right after.
        if (studio) {
            StudioSync.start(context, false);
            StudioSync.uploadProducts(context);
        } else {
            // When disconnected, sync stops and the favorite list is reset to an empty list.
            StudioSync.stop();
            AppStateStore.favoriteList.setValue(EmptyList.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
