// Stand-in name for kotlin.collections.EmptyList.
package n3;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * The shared empty read-only list under its obfuscated name. The code declares locals of this
 * type ({@code n3.s_2 empty = n3.s_2.K}), so it is a class of its own; reads hand on to
 * kotlin.collections.EmptyList.
 */
public final class s_2 extends AbstractList<Object> implements RandomAccess, Serializable {
    /** The empty list. */
    public static final s_2 K = new s_2();

    private s_2() {
    }

    @Override
    public Object get(int index) {
        return kotlin.collections.EmptyList.INSTANCE.get(index);
    }

    @Override
    public int size() {
        return 0;
    }
}
