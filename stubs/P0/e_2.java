// Stand-in name for androidx.compose.runtime.saveable.SaveableStateHolderImpl.
package P0;

import java.util.Map;

/** Keeps the saved states of content by key; M is the parent registry, whose canBeSaved it uses. */
public final class e_2 {
    public final Map savedStates;
    public g_2 M;

    public e_2(Map savedStates) {
        this.savedStates = savedStates;
    }
}
