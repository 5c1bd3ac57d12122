// Made-up name for androidx.compose.runtime.Composer.Companion (Composer.Empty).
package runtime;

/** Composer.Empty under a made-up name: what rememberedValue() returns for an empty slot. */
public final class ComposerDefaults {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

    private ComposerDefaults() {
    }
}
