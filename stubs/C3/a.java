// Stand-in name for kotlin.jvm.internal.markers.KMappedMarker.
package C3;

/** Kotlin's marker for a read-only mapped collection, under its obfuscated name. */
public interface a extends kotlin.jvm.internal.markers.KMappedMarker {
}
