// Stand-in name for kotlin.collections.EmptyMap.
package n3;

import java.util.Map;

/** Holds the shared empty read-only map of kotlin-stdlib. */
public final class t_2 {
    /** kotlin.collections.MapsKt.emptyMap(). */
    public static final Map<Object, Object> K = kotlin.collections.MapsKt.emptyMap();

    private t_2() {
    }
}
