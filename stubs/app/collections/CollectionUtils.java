// Stand-in name for kotlin.collections.CollectionsKt.
package app.collections;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.random.Random;

/** The collection functions of collections.CollectionUtils, plus those this name's callers use. */
public final class CollectionUtils extends collections.CollectionUtils {
    private CollectionUtils() {
    }

    /** The first item; throws NoSuchElementException when there is none. */
    public static <T> T first(Iterable<? extends T> items) {
        return CollectionsKt.first(items);
    }

    /** The first item of list, or null when it is empty. */
    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /**
     * Kotlin's joinToString as compiled with default arguments: each bit of mask marks a parameter
     * left at its default (bit 0 separator, bit 1 prefix, bit 2 postfix, bit 5 transform), and
     * the limit and truncation mark always keep theirs.
     */
    public static <T> String joinToString(Iterable<? extends T> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /** count items picked at random, none twice: the first count of a shuffled copy. */
    public static <T> List<T> pickRandom(Iterable<? extends T> items, int count) {
        return CollectionsKt.take(CollectionsKt.shuffled(items), count);
    }

    /** One item picked at random; throws NoSuchElementException when there is none. */
    public static <T> T randomItem(Collection<? extends T> items) {
        return CollectionsKt.random(items, Random.Default);
    }

    /** A new list of items in random order. */
    public static <T> List<T> shuffled(Iterable<? extends T> items) {
        return CollectionsKt.shuffled(items);
    }
}
