// Stand-in name for androidx.lifecycle.ViewTreeLifecycleOwner (and ViewTreeViewModelStoreOwner's get),
// which R8 merged: d = get, g = set, e = the view model store owner's get.
package androidx.lifecycle;

import android.view.View;
import android.view.ViewParent;

/** The owners that a view tree hands to what it hosts, kept as view tags on an ancestor. */
public final class N_2 {
    /** R.id.view_tree_lifecycle_owner, next to the ids the app sets for the other owners. */
    static final int LIFECYCLE_OWNER_TAG = 2131165404;
    /** R.id.view_tree_view_model_store_owner, the id the app's own code sets. */
    static final int VIEW_MODEL_STORE_OWNER_TAG = 2131165407;

    private N_2() {
    }

    /** get: the lifecycle owner set on view or its nearest ancestor that has one. */
    public static LifecycleOwner d(View view) {
        return (LifecycleOwner) findTag(view, LIFECYCLE_OWNER_TAG);
    }

    /** set: makes owner the lifecycle owner of view's tree from view down. */
    public static void g(View view, LifecycleOwner owner) {
        view.setTag(LIFECYCLE_OWNER_TAG, owner);
    }

    /** ViewTreeViewModelStoreOwner.get: the view model store owner set on view or an ancestor. */
    public static Object e(View view) {
        return findTag(view, VIEW_MODEL_STORE_OWNER_TAG);
    }

    /** The first value of the tag key on view and then up its parents; null when none has it. */
    public static Object findTag(View view, int key) {
        View current = view;
        while (current != null) {
            Object value = current.getTag(key);
            if (value != null) {
                return value;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
