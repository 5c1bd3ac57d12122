// Stand-in name for an R8-merged class: here the Kotlin static members (kotlin.collections sets).
// Other libraries' members merged into this name are added beside them.
package g;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Static members of several libraries that R8 merged under one name. */
public class a {

    /** setOf(element): a read-only set of one element. */
    public static <T> Set<T> S(T element) {
        return SetsKt.setOf(element);
    }

    /** setOf(vararg): a read-only set of the elements in order. */
    public static <T> Set<T> T(T[] elements) {
        return SetsKt.setOf(elements);
    }
}
