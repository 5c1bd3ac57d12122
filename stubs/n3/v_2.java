// Stand-in name for kotlin.collections.MapsKt (mapOf over m3.f_2 pairs, mapCapacity).
package n3;

import java.util.LinkedHashMap;
import java.util.Map;

/** Map helpers of kotlin-stdlib. */
public final class v_2 {
    private v_2() {
    }

    /** mapCapacity: the HashMap capacity that holds the given number of entries. */
    public static int X(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    /** mapOf: a map of the pairs in order, a later pair replacing an earlier one with the same key. */
    public static Map<Object, Object> Y(m3.f_2[] pairs) {
        if (pairs.length == 0) {
            return kotlin.collections.MapsKt.emptyMap();
        }
        LinkedHashMap<Object, Object> map = new LinkedHashMap<>(X(pairs.length));
        for (m3.f_2 pair : pairs) {
            map.put(pair.K, pair.L);
        }
        return map;
    }
}
