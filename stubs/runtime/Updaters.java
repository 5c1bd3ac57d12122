// Made-up name for the Compose runtime functions of C0.u_2 (Updater, LaunchedEffect).
package runtime;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** C0.u_2's functions under made-up names. */
public abstract class Updaters {

    public static void set(Function2 setter, Composer composer, Object value) {
        C0.u_2.C(setter, composer, value);
    }

    public static void update(Composer composer, Function1 block) {
        C0.u_2.y(composer, block);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void launchedEffect(Object key1, Object key2, Function2 block, Composer composer) {
        C0.u_2.g(key1, key2, block, composer);
    }
}
