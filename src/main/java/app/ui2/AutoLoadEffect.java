/*
 * Coroutine effect that starts the automatic product load once its guard holds. Each launch goes
 * through invoke, which builds a fresh instance with create and runs invokeSuspend straight
 * through. The fresh instance keeps the same captured list, callback, context and state holders.
 * invokeSuspend checks the shared autoLoaded holder, the list, and AppStateStore's login flag and
 * user id, then hands everything to BroadcastController.autoLoadProducts.
 */
package app.ui2;

import A3.Function0;
import A3.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.studio.AppStateStore;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.Context;

import java.util.ArrayList;

public final class AutoLoadEffect extends SuspendLambda implements Function2 {
    public final /* synthetic */ ArrayList $itemsList;
    public final /* synthetic */ Q0.r_2 $list;
    public final /* synthetic */ C0.j0_2 autoLoaded$delegate;
    public final /* synthetic */ Function0 onSelected;
    public final /* synthetic */ Context context;
    public final /* synthetic */ C0.j0_2 deviceIdFinal$delegate;
    public final /* synthetic */ Q0.r_2 selectedScript$delegate;
    public final /* synthetic */ C0.j0_2 userId$delegate;

    public AutoLoadEffect(Q0.r_2 list, C0.j0_2 autoLoaded, Function0 onSelected, Q0.r_2 selectedScript, Context context, C0.j0_2 deviceIdFinal, C0.j0_2 userId, ArrayList itemsList, Continuation continuation) {
        super(2, continuation);
        this.$list = list;
        this.autoLoaded$delegate = autoLoaded;
        this.onSelected = onSelected;
        this.selectedScript$delegate = selectedScript;
        this.context = context;
        this.deviceIdFinal$delegate = deviceIdFinal;
        this.userId$delegate = userId;
        this.$itemsList = itemsList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every new instance shares the caller's holders, so the autoLoaded value written by one
        // launch is the value the next launch reads.
        return new AutoLoadEffect(this.$list, this.autoLoaded$delegate, this.onSelected, this.selectedScript$delegate, this.context, this.deviceIdFinal$delegate, this.userId$delegate, this.$itemsList, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AutoLoadEffect effect = (AutoLoadEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded, and invoke always returns Unit.
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        z.c_2.H(obj);
        float spacing = BroadcastController.defaultSpacing;
        // Loads only once, after login with a known user
        if (!((Boolean) this.autoLoaded$delegate.getValue()).booleanValue() && !this.$list.isEmpty() && ((Boolean) AppStateStore.loggedIn.getValue()).booleanValue() && ((Number) AppStateStore.userId.getValue()).longValue() != 0) {
            // The flag is set before autoLoadProducts runs, so any launch that starts while it
            // stays true skips the load, even if this load throws.
            this.autoLoaded$delegate.setValue(Boolean.TRUE);
            BroadcastController.autoLoadProducts(this.$list, this.onSelected, this.selectedScript$delegate, this.context, this.deviceIdFinal$delegate, this.userId$delegate, this.$itemsList);
        }
        return Unit.INSTANCE;
    }
}
