// Stand-in name for kotlin.jvm.internal.markers.KMappedMarker.
package C3;

/** Marks a Java-visible map or collection as a read-only Kotlin one. */
public interface a extends kotlin.jvm.internal.markers.KMappedMarker {
}
