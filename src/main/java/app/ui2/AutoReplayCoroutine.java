/*
 * Coroutine body that starts the mainline with the captured context, delay and voice. It does so
 * only when $running and $live are both true, $delayMs is non-zero and J3.g_2.z0($voice) is false.
 * In every other case it completes without doing anything, and it has no suspension point.
 */
package app.ui2;

import android.content.Context;

import app.studio.MainlineController;

public final class AutoReplayCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements A3.Function2 {
    public final Context $context;
    public final long $delayMs;
    public final boolean $live;
    public final boolean $running;
    public final String $voice;

    public AutoReplayCoroutine(boolean z, boolean z2, long j, String str, Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$running = z;
        this.$live = z2;
        this.$delayMs = j;
        this.$voice = str;
        this.$context = context;
    }

    /**
     * Builds a fresh instance with the same captured values and the new continuation; invoke does
     * this before running invokeSuspend with Unit.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new AutoReplayCoroutine(this.$running, this.$live, this.$delayMs, this.$voice, this.$context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AutoReplayCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(m3.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        z.c_2.H(obj);
        if (this.$running && this.$live && this.$delayMs != 0 && !J3.g_2.z0(this.$voice)) {
            MainlineController.INSTANCE.startMainline(this.$context, this.$delayMs, this.$voice);
        }
        return m3.Unit.INSTANCE;
    }
}
