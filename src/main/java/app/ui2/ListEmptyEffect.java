/*
 * Coroutine effect that asks EosApi for the shelf list while the screen's list is empty. invoke
 * builds a fresh instance via create, sharing the same list, and runs invokeSuspend straight
 * through, returning Unit.
 */
package app.ui2;

import A3.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.autopilot.EosApi;
import app.console.SwitchLambda;
import app.studio.AppStateStore;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ListEmptyEffect extends SuspendLambda implements Function2 {
    public final /* synthetic */ Q0.r_2 $list;

    public ListEmptyEffect(Q0.r_2 list, Continuation continuation) {
        super(2, continuation);
        this.$list = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ListEmptyEffect(this.$list, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ListEmptyEffect effect = (ListEmptyEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        z.c_2.H(obj);
        // Fetch the shelves only when nothing is listed and no product source is set
        if (this.$list.isEmpty() && J3.g_2.z0((CharSequence) AppStateStore.productSourceId.getValue())) {
            EosApi api = EosApi.INSTANCE;
            // The callback is a SwitchLambda built with 18 and the same list object, so whatever
            // it does with the shelves acts on the list the guard checked. A later launch with the
            // list still empty calls shelves again.
            api.shelves(new SwitchLambda(18, this.$list));
        }
        return Unit.INSTANCE;
    }
}
