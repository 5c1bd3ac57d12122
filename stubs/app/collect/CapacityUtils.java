// Stand-in name for kotlin.collections.MapsKt.mapCapacity.
package app.collect;

import kotlin.collections.MapsKt;

/** The initial capacity Kotlin gives a hash map or set meant to hold a known number of entries. */
public final class CapacityUtils {
    private CapacityUtils() {
    }

    /** A capacity large enough for expectedSize entries at the default load factor. */
    public static int capacityFor(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
