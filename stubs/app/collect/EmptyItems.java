// Stand-in name for kotlin.collections.EmptyList (the list emptyList() returns).
package app.collect;

import kotlin.collections.EmptyList;

/** Kotlin's shared empty list under the name EmptyItems.INSTANCE. */
public final class EmptyItems {
    public static final EmptyList INSTANCE = EmptyList.INSTANCE;

    private EmptyItems() {
    }
}
