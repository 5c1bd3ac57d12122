// Stand-in for kotlin.collections.builders.ListBuilder (the list buildList fills), under the name the code gives it.
package app.builders;

import java.util.AbstractList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * A list being built: items are added to a Kotlin list builder, which
 * app.util.CollectionHelper.immutableCopy then seals into the finished read-only list.
 */
public final class ItemListBuilder extends AbstractList<Object> {
    /** The Kotlin builder that holds the items. */
    public final List<Object> builder = CollectionsKt.createListBuilder();

    @Override
    public Object get(int index) {
        return builder.get(index);
    }

    @Override
    public int size() {
        return builder.size();
    }

    @Override
    public void add(int index, Object item) {
        builder.add(index, item);
    }
}
