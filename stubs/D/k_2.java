// Stand-in name for an R8-merged class of static members: here the Kotlin ones (collections,
// ranges, kotlin.concurrent) and androidx.tracing's. Other libraries' members merged into this name
// are added beside them.
package D;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

/** Static members of several libraries that R8 merged under one name. */
public class k_2 {

    /** indices: 0 until the size of the collection. */
    public static G3.b_2 A(Collection<?> items) {
        return h0(0, items.size());
    }

    /** listOf(element): a read-only list of one element. */
    public static <T> List<T> J(T element) {
        return CollectionsKt.listOf(element);
    }

    /** listOf(vararg): a read-only list of the elements. */
    public static <T> List<T> K(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** mutableListOf(vararg): a new ArrayList of the elements. */
    public static List N(Object[] elements) {
        return CollectionsKt.mutableListOf(elements);
    }

    /**
     * kotlin.concurrent.thread: starts a thread named name (the default name when null) that runs
     * block. The mask has bit 2 set when isDaemon keeps its default (false); the calls that clear
     * it pass isDaemon = true.
     */
    public static q3.a a0(String name, Function0<?> block, int mask) {
        q3.a thread = new q3.a(block);
        thread.setDaemon((mask & 2) == 0);
        if (name != null) {
            thread.setName(name);
        }
        thread.start();
        return thread;
    }

    /** throwIndexOverflow: an index went past Int.MAX_VALUE. */
    public static void b0() {
        CollectionsKt.throwIndexOverflow();
    }

    /** throwCountOverflow: a count went past Int.MAX_VALUE. */
    public static void c0() {
        CollectionsKt.throwCountOverflow();
    }

    /** androidx.tracing's truncatedTraceSectionLabel: labels longer than 127 characters are cut there. */
    public static String f0(String label) {
        return label.length() <= 127 ? label : label.substring(0, 127);
    }

    /** until: from up to but not including to. */
    public static G3.b_2 h0(int from, int to) {
        kotlin.ranges.IntRange range = RangesKt.until(from, to);
        return new G3.b_2(range.getFirst(), range.getLast());
    }

    /** coerceIn for floats. */
    public static float n(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** coerceIn for ints. */
    public static int o(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
    /** The app's debug trace line (an app function R8 merged into this facade): logcat, tag "pm2". */
    public static void M(String message) {
        android.util.Log.d("pm2", message);
    }
}
