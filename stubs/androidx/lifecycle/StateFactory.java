// Made-up name for the Compose runtime functions of C0.u_2 (Updater, mutableStateOf, updateChangedFlags).
package androidx.lifecycle;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** C0.u_2's functions under made-up names. */
public abstract class StateFactory {

    /** Updater.set. */
    public static void set(Function2 setter, Composer composer, Object value) {
        C0.u_2.C(setter, composer, value);
    }

    /** Updater's node hook. */
    public static void init(Composer composer, Function1 block) {
        C0.u_2.y(composer, block);
    }

    /** Updater's node hook. */
    public static void update(Composer composer, Function1 block) {
        C0.u_2.y(composer, block);
    }

    /** Sets the composite key hash on the node, then runs the node hook. */
    public static void applyKeyHash(int hash, Composer composer, Function2 setHash, Composer sameComposer,
            Function1 block) {
        C0.u_2.C(setHash, composer, hash);
        C0.u_2.y(sameComposer, block);
    }

    /** Updater's node hook under the name the shot list's cards call it by. */
    public static void applyKeyHash(Composer composer, Function1 block) {
        C0.u_2.y(composer, block);
    }

    /** mutableStateOf. */
    public static <T> C0.u0_2<T> create(T value) {
        return C0.u_2.v(value);
    }

    /** mutableStateOf. */
    public static <T> C0.u0_2<T> of(T value) {
        return C0.u_2.v(value);
    }

    /** updateChangedFlags. */
    public static int changedFlags(int flags) {
        return C0.u_2.E(flags);
    }
}
