// Stand-in name for androidx.compose.runtime.snapshots.SnapshotStateList (mutableStateListOf).
package Q0;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.AbstractList;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * An observable list whose every read and write goes to a real SnapshotStateList, so a change
 * schedules recomposition like any snapshot state. Its list iterator is a Q0.v_2.
 */
public class r_2 extends AbstractList<Object>
        implements RandomAccess, snapshots.BoundedList, app.collections.BoundedList {
    /** The real snapshot list that holds the items. */
    private final SnapshotStateList<Object> items = new SnapshotStateList<>();

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public Object set(int index, Object element) {
        return items.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        items.add(index, element);
    }

    @Override
    public Object remove(int index) {
        return items.remove(index);
    }

    @Override
    public void clear() {
        items.clear();
    }

    @Override
    public ListIterator<Object> listIterator() {
        return new v_2(this, 0);
    }

    @Override
    public ListIterator<Object> listIterator(int index) {
        return new v_2(this, index);
    }
}
