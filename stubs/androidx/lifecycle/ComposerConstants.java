// Made-up name for androidx.compose.runtime.Composer.Companion (Composer.Empty).
package androidx.lifecycle;

/**
 * Composer.Empty under its made-up names: what rememberedValue() returns when nothing is remembered
 * in the slot yet. It is the real Composer.Empty, so Kotlin composables compiled with the Compose
 * plugin see the same marker.
 */
public final class ComposerConstants {
    public static final Object Empty = androidx.compose.runtime.Composer.Companion.getEmpty();
    public static final Object empty = Empty;
    public static final Object EMPTY = Empty;

    private ComposerConstants() {
    }
}
