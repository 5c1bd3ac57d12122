// Stand-in for androidx.activity.compose.BackHandler (activity-compose, an Android library that no
// registry serves as a jar).
package androidx.activity.compose;

import androidx.compose.runtime.RememberObserver;

import backpress.BackCallbackRecord;

import kotlin.jvm.functions.Function0;

/** BackHandler: while it is composed and enabled, a back press runs onBack instead of going back. */
public final class BackHandlerKt {
    private BackHandlerKt() {
    }

    /**
     * Composes a back handler. The callback is added once, to the dispatcher of the activity that
     * hosts the composition, while that activity is started, and taken out when it leaves the
     * composition; every composition makes enabled and onBack the current ones.
     */
    public static void BackHandler(boolean enabled, Function0 onBack, C0.N_2 composer, int changed, int defaults) {
        Object remembered = composer.M();
        Callback callback;
        if (remembered == C0.n_2.a) {
            callback = new Callback(enabled, onBack);
            composer.h0(callback);
            b.l_2 activity = C.e_2.activityOf(C0.N_2.currentContext());
            activity.getOnBackPressedDispatcher().addCallback(activity, callback);
        } else {
            callback = (Callback) remembered;
        }
        callback.onBack = onBack;
        callback.setEnabled(enabled);
    }

    /** The callback a BackHandler keeps in the composition. */
    private static final class Callback extends BackCallbackRecord implements RememberObserver {
        Function0 onBack;

        Callback(boolean enabled, Function0 onBack) {
            super(enabled);
            this.onBack = onBack;
        }

        @Override
        public void handleOnBackPressed() {
            onBack.invoke();
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            remove();
        }

        @Override
        public void onAbandoned() {
            remove();
        }
    }
}
