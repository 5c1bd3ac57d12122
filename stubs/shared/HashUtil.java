// Stand-in for R8 outlines under the readable name the code gives them (shared.HashUtil); each member
// hands on to the one outline that does the work (A.n_2, s.r_2).
package shared;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** R8 outlines of data-class hashCode and of an inlined Layout. */
public final class HashUtil {
    private HashUtil() {
    }

    /** hashCode step for a long field. */
    public static int combine(int hash, int multiplier, long value) {
        return app.util.HashUtil.combineLong(hash, multiplier, value);
    }

    /** toString step for a colour field: the colour, then the text that follows it. */
    public static void appendColor(long color, StringBuilder builder, String tail) {
        builder.append(graphics.ColorUtil.describe(color));
        builder.append(tail);
    }

    /** The composite-key-hash step of an inlined Layout (the outline A.n_2.s). */
    public static void applyKeyHash(int hash, Composer composer, Function2 setHash, Composer hookComposer, Function1 hook) {
        A.n_2.s(hash, composer, setHash, hookComposer, hook);
    }
}
