// Made-up name for kotlin.collections.EmptySet, the first value of the id sets in AppStateStore.
package app.util;

/** kotlin.collections.EmptySet under the name AppStateStore gives it. */
public final class LayoutState {
    /** The one empty set, as n3.u_2 hands it on. */
    public static final java.util.Set<Object> INSTANCE = n3.u_2.K;

    private LayoutState() {
    }
}
