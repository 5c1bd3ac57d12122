// Stand-in name for androidx.compose.runtime.internal.ComposableLambdaKt (rememberComposableLambda).
package M0;

import androidx.compose.runtime.Composer;

import java.util.function.Supplier;

/** Remembers a composable lambda at its place in the composition. */
public abstract class l_2 {

    /** rememberComposableLambda: the lambda made here before, now with block, or a new one. */
    public static f_2 d(int key, Object block, Composer composer) {
        return remember(block, composer, () -> new f_2(key, block, true));
    }

    /** Reads the lambda remembered at this place, updating its block, or remembers a new one. */
    public static <T extends f_2> T remember(Object block, Composer composer, Supplier<T> create) {
        C0.N_2 c = (C0.N_2) composer;
        Object remembered = c.M();
        if (remembered == C0.n_2.a) {
            T lambda = create.get();
            c.h0(lambda);
            return lambda;
        }
        @SuppressWarnings("unchecked")
        T lambda = (T) remembered;
        lambda.update(block);
        return lambda;
    }
}
