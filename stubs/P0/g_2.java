// Stand-in name for androidx.compose.runtime.saveable.SaveableStateRegistry.
package P0;

import androidx.compose.runtime.saveable.SaveableStateRegistry;

/** A saveable-state registry under its obfuscated name: d(value) is canBeSaved. */
public interface g_2 extends SaveableStateRegistry {

    default boolean d(Object value) {
        return canBeSaved(value);
    }
}
