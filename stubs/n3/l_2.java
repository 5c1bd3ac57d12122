// Stand-in name for kotlin.collections.CollectionsKt: the obfuscated members hand on to the real ones.
package n3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Collection helpers of kotlin-stdlib as the decompiled code calls them. */
public final class l_2 {
    private l_2() {
    }

    /** random: an element picked with kotlin.random.Random.Default. */
    public static <T> T A0(Collection<? extends T> items) {
        return CollectionsKt.random(items, kotlin.random.Random.Default);
    }

    /** take: the first count elements. */
    public static <T> List<T> C0(Iterable<? extends T> items, int count) {
        return CollectionsKt.take(items, count);
    }

    /** takeLast: the last count elements. */
    public static <T> List<T> D0(int count, List<? extends T> items) {
        return CollectionsKt.takeLast(items, count);
    }

    /** toList. */
    public static <T> List<T> G0(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    /** toMutableList: a new ArrayList of the elements. */
    public static <T> ArrayList<T> H0(Collection<? extends T> items) {
        return (ArrayList<T>) CollectionsKt.toMutableList(items);
    }

    /** shuffled: the elements in random order. */
    public static <T> List<T> I0(Iterable<? extends T> items) {
        return CollectionsKt.shuffled(items);
    }

    /** toSet: the distinct elements in order. */
    public static <T> Set<T> J0(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }

    /** drop: all but the first count elements. */
    public static <T> List<T> n0(int count, Iterable<? extends T> items) {
        return CollectionsKt.drop(items, count);
    }

    /** elementAt. */
    public static <T> T o0(int index, Iterable<? extends T> items) {
        return CollectionsKt.elementAt(items, index);
    }

    /** first: the first element; throws when there is none. */
    public static <T> T q0(Iterable<? extends T> items) {
        return CollectionsKt.first(items);
    }

    /** firstOrNull. */
    public static <T> T r0(Iterable<? extends T> items) {
        return CollectionsKt.firstOrNull(items);
    }

    /** getOrNull: the element at index, or null outside the list. */
    public static <T> T s0(int index, List<? extends T> items) {
        return CollectionsKt.getOrNull(items, index);
    }

    /** joinToString with the given separator and transform; the code passes null for the defaults it keeps. */
    public static String v0(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
                            Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }

    /** plus: the elements of the collection followed by those of the iterable. */
    public static <T> List<T> y0(Collection<? extends T> items, Iterable<? extends T> more) {
        return CollectionsKt.plus(items, more);
    }
}
