// Stand-in for kotlin.LazyKt.lazy under the name the code gives it, and for IntSize.toSize() of
// androidx.compose.ui.unit (toDrawSize), which R8 merged under the same name.
package app.util;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Kotlin's lazy under the class name the code uses. */
public class LazyUtils {
    protected LazyUtils() {
    }

    /** A value computed by initializer on first use, once, under a lock. */
    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /** IntSize.toSize(): a packed size of whole pixels as a float size. */
    public static long toDrawSize(long intSize) {
        return Y0.e_2.fromIntSize(intSize);
    }
}
