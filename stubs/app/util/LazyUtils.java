// Stand-in for kotlin.LazyKt.lazy under the name the code gives it. Its other member
// (toDrawSize, a Compose size conversion) is not Kotlin library code and is not written here.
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
}
