// Made-up name for androidx.collection.MutableScatterSet as the runtime's internals read it.
package collection;

/** A set in an open-addressing table: elements, and one control byte per slot, eight to a word (below 128 is full). */
public abstract class SlotTable {
    public Object[] elements;
    public long[] metadata;

    /** Adds element. */
    public abstract void add(Object element);
}
