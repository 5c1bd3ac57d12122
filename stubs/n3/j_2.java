// Stand-in for kotlin.collections.ArrayDeque under its obfuscated name (size = field M, lastOrNull = f).
package n3;

import java.util.AbstractList;

/**
 * A double-ended queue that is also a list. The elements live in a kotlin.collections.ArrayDeque;
 * the code reads the size from the field M, which every change keeps up to date.
 */
public final class j_2<E> extends AbstractList<E> {
    private final kotlin.collections.ArrayDeque<E> elements = new kotlin.collections.ArrayDeque<>();
    /** The number of elements. */
    public int M;

    @Override
    public E get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return M;
    }

    public void addLast(E element) {
        elements.addLast(element);
        M = elements.size();
    }

    public E removeFirst() {
        E first = elements.removeFirst();
        M = elements.size();
        return first;
    }

    @Override
    public void clear() {
        elements.clear();
        M = 0;
    }

    /** lastOrNull: the newest element, or null when empty. */
    public E f() {
        return elements.lastOrNull();
    }
}
