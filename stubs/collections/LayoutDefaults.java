// Made-up name for the empty alignment-line map a measure block hands to layout() (kotlin emptyMap()).
package collections;

/** No alignment lines. */
public final class LayoutDefaults {
    public static final java.util.Map<Object, Integer> emptyAlignments = java.util.Collections.emptyMap();

    private LayoutDefaults() {
    }
}
