// Made-up name for androidx.compose.runtime.Updater's functions (C0.u_2).
package runtime;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Updater.set and the node hook under made-up names. */
public abstract class Updater {

    public static void set(Function2 setter, Composer composer, Object value) {
        C0.u_2.C(setter, composer, value);
    }

    public static void reuseNode(Composer composer, Function1 block) {
        C0.u_2.y(composer, block);
    }
}
