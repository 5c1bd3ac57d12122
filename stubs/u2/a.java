// Stand-in name for androidx.savedstate.ViewTreeSavedStateRegistryOwner: d = get.
package u2;

import android.view.View;

/** The saved state registry owner that a view tree hands to what it hosts. */
public final class a {
    /** R.id.view_tree_saved_state_registry_owner, the id the app's own code sets. */
    static final int SAVED_STATE_REGISTRY_OWNER_TAG = 2131165406;

    private a() {
    }

    /** get: the owner set on view or its nearest ancestor that has one. */
    public static Object d(View view) {
        return androidx.lifecycle.N_2.findTag(view, SAVED_STATE_REGISTRY_OWNER_TAG);
    }
}
