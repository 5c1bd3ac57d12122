// Stand-in name for the Compose runtime's SnapshotStateList iterator (StateListIterator).
package Q0;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/** A list iterator over a Q0.r_2 that reads and writes through the list by index. */
public final class v_2 implements ListIterator<Object> {
    private final r_2 list;
    /** Index of the element next() returns. */
    private int cursor;
    /** Index of the element last returned, or -1 when none may be changed. */
    private int last = -1;

    public v_2(r_2 list, int index) {
        this.list = list;
        this.cursor = index;
    }

    @Override
    public boolean hasNext() {
        return cursor < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        last = cursor;
        return list.get(cursor++);
    }

    @Override
    public boolean hasPrevious() {
        return cursor > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        last = --cursor;
        return list.get(cursor);
    }

    @Override
    public int nextIndex() {
        return cursor;
    }

    @Override
    public int previousIndex() {
        return cursor - 1;
    }

    @Override
    public void remove() {
        if (last < 0) {
            throw new IllegalStateException();
        }
        list.remove(last);
        cursor = last;
        last = -1;
    }

    @Override
    public void set(Object element) {
        if (last < 0) {
            throw new IllegalStateException();
        }
        list.set(last, element);
    }

    @Override
    public void add(Object element) {
        list.add(cursor++, element);
        last = -1;
    }
}
