// Stand-in for androidx.collection.MutableScatterSet (obfuscated T.I_2), over the served one.
package T;

/** A mutable set. */
public final class I_2 {
    public final androidx.collection.MutableScatterSet<Object> set = new androidx.collection.MutableScatterSet<>();

    /** add(element). */
    public boolean a(Object element) {
        return set.add(element);
    }
}
