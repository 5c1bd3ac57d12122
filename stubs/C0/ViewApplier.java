// Stand-in for the node applier of Compose UI: nodes are Android Views and are put into their
// parent with the plain ViewGroup API.
package C0;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Applier;

import java.util.ArrayDeque;

/**
 * Applies the composer's node changes to Views. It keeps the node it works in (down/up), inserts a
 * child View with addView(child, index), removes with removeViews, and moves by removing and adding
 * again. A node decides its own layout; a node that redirects addView to an inner container must
 * redirect removeViews the same way.
 */
public final class ViewApplier implements Applier<Object> {
    private final Object root;
    private final ArrayDeque<Object> parents = new ArrayDeque<>();
    private Object current;

    public ViewApplier(Object root) {
        this.root = root;
        this.current = root;
    }

    @Override
    public Object getCurrent() {
        return current;
    }

    @Override
    public void down(Object node) {
        parents.push(current);
        current = node;
    }

    @Override
    public void up() {
        current = parents.pop();
    }

    @Override
    public void insertTopDown(int index, Object instance) {
        // Views are inserted bottom-up, once their own children are in place.
    }

    @Override
    public void insertBottomUp(int index, Object instance) {
        View child = (View) instance;
        // A View that still hangs in an old parent leaves it first.
        if (child.getParent() instanceof ViewGroup) {
            ((ViewGroup) child.getParent()).removeView(child);
        }
        ((ViewGroup) current).addView(child, index);
    }

    @Override
    public void remove(int index, int count) {
        if (count > 0) {
            ((ViewGroup) current).removeViews(index, count);
        }
    }

    @Override
    public void move(int from, int to, int count) {
        ViewGroup group = (ViewGroup) current;
        // As in the Applier contract, to counts positions before the moved Views are taken out.
        int dest = from > to ? to : to - count;
        View[] moved = new View[count];
        for (int i = 0; i < count; i++) {
            moved[i] = group.getChildAt(from + i);
        }
        group.removeViews(from, count);
        for (int i = 0; i < count; i++) {
            group.addView(moved[i], dest + i);
        }
    }

    @Override
    public void clear() {
        ((ViewGroup) root).removeAllViews();
        parents.clear();
        current = root;
    }
}
