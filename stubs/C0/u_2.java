// Stand-in name for a class of Compose runtime functions that R8 merged: Updater.set/reconcile,
// mutableStateOf, updateChangedFlags, LaunchedEffect, DisposableEffect and CompositionLocalProvider.
package C0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.Objects;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * The runtime functions that composables call with the composer: setting node properties, making
 * states, the effects and providing composition locals. Made-up names for these functions
 * (androidx.lifecycle.StateFactory, runtime.ComposeOps, runtime.Updater, runtime.Updaters) hand on
 * to them.
 */
public abstract class u_2 {
    /** Bits 1, 4, 7... of changed flags: the low bit of each parameter's three bits. */
    private static final int LOW_BITS = 0x12492492;
    /** Bits 2, 5, 8... of changed flags: the high bit of each parameter's three bits. */
    private static final int HIGH_BITS = LOW_BITS << 1;

    /**
     * Updater.set: when the node is new or value differs from the one set last time, remembers
     * value and calls setter with the current node and value.
     */
    public static void C(Function2 setter, Composer composer, Object value) {
        N_2 c = (N_2) composer;
        if (c.S || !Objects.equals(c.M(), value)) {
            c.h0(value);
            setter.invoke(c.currentNode(), value);
        }
    }

    /** Updater's node hook: calls block with the current node on every pass. */
    public static void y(Composer composer, Function1 block) {
        block.invoke(((N_2) composer).currentNode());
    }

    /** mutableStateOf: a snapshot state that counts equal values as no change. */
    public static <T> u0_2<T> v(T value) {
        return new u0_2.Impl<>(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * updateChangedFlags: changed flags passed on when a composable is called again from its
     * restart scope. Each parameter has three bits; "different" (0b010) becomes "same" (0b001),
     * the other values stay.
     */
    public static int E(int flags) {
        int low = flags & LOW_BITS;
        int high = flags & HIGH_BITS;
        return (flags & ~(LOW_BITS | HIGH_BITS)) | low | (high >>> 1) | ((low << 1) & high);
    }

    /** LaunchedEffect(key1, block). */
    public static void f(Function2 block, Composer composer, Object key1) {
        launch((N_2) composer, block, ((N_2) composer).f(key1));
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void g(Object key1, Object key2, Function2 block, Composer composer) {
        N_2 c = (N_2) composer;
        launch(c, block, c.f(key1) | c.f(key2));
    }

    /** LaunchedEffect(key1, key2, key3, block). */
    public static void h(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        N_2 c = (N_2) composer;
        launch(c, block, c.f(key1) | c.f(key2) | c.f(key3));
    }

    private static void launch(N_2 c, Function2 block, boolean keysChanged) {
        Object effect = c.M();
        // New keys replace the running effect: the old one is cancelled as it is forgotten.
        if (keysChanged || effect == n_2.a) {
            c.h0(new LaunchedEffect(N0_2.global().effectContext(), block));
        }
    }

    /** DisposableEffect(key1, effect). */
    public static void c(Object key1, Function1 effect, Composer composer) {
        N_2 c = (N_2) composer;
        dispose(c, effect, c.f(key1));
    }

    /** DisposableEffect(key1, key2, key3, effect). */
    public static void e(Object key1, Object key2, Object key3, Function1 effect, Composer composer) {
        N_2 c = (N_2) composer;
        dispose(c, effect, c.f(key1) | c.f(key2) | c.f(key3));
    }

    private static void dispose(N_2 c, Function1 effect, boolean keysChanged) {
        Object current = c.M();
        if (keysChanged || current == n_2.a) {
            c.h0(new DisposableEffect(effect));
        }
    }

    /** CompositionLocalProvider(value, content). */
    public static void a(C0_2 value, Function2 content, Composer composer, int flags) {
        b(new C0_2[] {value}, content, composer, flags);
    }

    /** CompositionLocalProvider(values, content): content sees the values, then they end. */
    public static void b(C0_2[] values, Function2 content, Composer composer, int flags) {
        N_2 c = (N_2) composer;
        c.startProviding(values);
        // The content's own change bits sit after the value's.
        content.invoke(c, (flags >> 3) & 0xe);
        c.p(false);
    }

    /** A LaunchedEffect: its block runs as a coroutine while it is remembered. */
    private static final class LaunchedEffect implements RememberObserver {
        private final CoroutineContext context;
        private final Function2 block;
        private Job job;

        LaunchedEffect(CoroutineContext context, Function2 block) {
            this.context = context;
            this.block = block;
        }

        @Override
        public void onRemembered() {
            job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, block);
        }

        @Override
        public void onForgotten() {
            cancel();
        }

        @Override
        public void onAbandoned() {
            cancel();
        }

        private void cancel() {
            if (job != null) {
                job.cancel(new CancellationException("The LaunchedEffect left the composition"));
                job = null;
            }
        }
    }

    /** A DisposableEffect: effect runs when it is remembered and its result is disposed when forgotten. */
    private static final class DisposableEffect implements RememberObserver {
        private final Function1 effect;
        private DisposableEffectResult result;

        DisposableEffect(Function1 effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            Object value = effect.invoke(new DisposableEffectScope());
            result = value instanceof DisposableEffectResult ? (DisposableEffectResult) value : null;
        }

        @Override
        public void onForgotten() {
            if (result != null) {
                result.dispose();
                result = null;
            }
        }

        @Override
        public void onAbandoned() {
        }
    }
}
