/*
 * Gives each thread its own lazily built value, picked by kind on the thread's first get(). Kind 0
 * yields the shared main-thread executor on the main thread, a new HandlerExecutor on any other
 * thread with a Looper, and null on a thread without one. Kind 1 yields a fresh Random per thread.
 * Any other kind needs a Looper and builds a ContextHandler from the thread's Choreographer and an
 * async handler on its Looper, returning it combined with its frame clock.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.Random;

import platform.ContextHandler;

import compat.AppInitializer;

import helpers.DensityHelper;

/** ThreadLocal whose initial value is chosen by {@code kind}. */
public final class PerThreadValue extends ThreadLocal {

    public final int kind;

    public PerThreadValue(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object initialValue() {
        switch (kind) {
            case 0:
                HandlerExecutor executor;
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    executor = DensityHelper.mainThreadExecutor();
                } else if (Looper.myLooper() != null) {
                    executor = new HandlerExecutor(new Handler(Looper.myLooper()));
                } else {
                    executor = null;
                }
                return executor;
            case 1:
                return new Random();
            default:
                Object companion = ContextHandler.Companion;
                Choreographer choreographer = Choreographer.getInstance();
                Looper looper = Looper.myLooper();
                if (looper == null) {
                    // The frame-based value can't be built without a Looper, so a thread without
                    // one fails on first get() instead of receiving null.
                    throw new IllegalStateException("no Looper on this thread");
                }
                ContextHandler dispatcher = new ContextHandler(choreographer, AppInitializer.createAsync(looper));
                return dispatcher.plus(dispatcher.frameClock);
        }
    }
}
