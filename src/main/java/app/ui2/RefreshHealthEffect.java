/*
 * Coroutine effect that refreshes account and device status in one pass. When logged in with a
 * token, it queues a token check and a wallet job; it always queues a health job; and it finally
 * reloads the device id into its holder. Jobs are handed to D.k_2.a0 under the names pm2-validate,
 * pm2-wallet and pm2-health. invokeSuspend returns after submitting them and writing the device
 * id.
 */
package app.ui2;

import A3.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.base.RunnableLambda;
import app.callbacks.ListenerLambda;
import app.studio.ApiClient;
import app.studio.AppStateStore;
import app.studio.DeviceIdStore;
import app.studio.SyncJob;
import app.work.BlockLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.Context;

public final class RefreshHealthEffect extends SuspendLambda implements Function2 {
    public final /* synthetic */ Context $context;
    public final /* synthetic */ C0.j0_2 $deviceId$delegate;
    public final /* synthetic */ C0.j0_2 $healthLoading$delegate;

    public RefreshHealthEffect(Context context, C0.j0_2 healthLoading, C0.j0_2 deviceId, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$healthLoading$delegate = healthLoading;
        this.$deviceId$delegate = deviceId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshHealthEffect(this.$context, this.$healthLoading$delegate, this.$deviceId$delegate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RefreshHealthEffect effect = (RefreshHealthEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        z.c_2.H(obj);
        C0.u0_2 loggedIn = AppStateStore.loggedIn;
        // The token check gets the current user id, the token, and an ActionHandler2 built with
        // variant 7 on the context and the healthLoading holder.
        if ((Boolean) loggedIn.getValue()) {
            C0.u0_2 token = AppStateStore.token;
            if (!J3.g_2.z0((CharSequence) token.getValue())) {
                Context appContext = ApiClient.appContext;
                long longValue = ((Number) AppStateStore.userId.getValue()).longValue();
                String value = (String) token.getValue();
                Context context = this.$context;
                C0.j0_2 healthLoading = this.$healthLoading$delegate;
                ActionHandler2 cb = new ActionHandler2(context, healthLoading, 7);
                Intrinsics.checkNotNullParameter(value, "token");
                D.k_2.a0("pm2-validate", new SyncJob(longValue, value, cb, 1), 23);
            }
        }
        // The login flag and token are read again here rather than reused from the first check.
        if ((Boolean) loggedIn.getValue() && !J3.g_2.z0((CharSequence) AppStateStore.token.getValue())) {
            Context appContext = ApiClient.appContext;
            CallbackLambda callback = new CallbackLambda(18);
            // Without an application context the callback runs on the main thread instead
            if (ApiClient.appContext == null) {
                ApiClient.mainHandler.post(new RunnableLambda(25, callback));
            } else {
                D.k_2.a0("pm2-wallet", new BlockLambda(11, callback), 23);
            }
        }
        Context appContext = ApiClient.appContext;
        ListenerLambda healthCallback = new ListenerLambda(27);
        // The health job is queued even when logged out or without a token.
        D.k_2.a0("pm2-health", new TaskLambda(healthCallback, 2), 23);
        C0.j0_2 deviceId = this.$deviceId$delegate;
        Object store = DeviceIdStore.INSTANCE;
        // The device id is read with the effect's own context and written to the holder after all
        // three jobs have been submitted.
        long id = DeviceIdStore.load(this.$context);
        float spacing = BroadcastController.defaultSpacing;
        deviceId.setValue(id);
        return Unit.INSTANCE;
    }
}
