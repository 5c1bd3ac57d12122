// Stand-in for the Kotlin standard-library functions the code calls under app.util.CollectionHelper
// (kotlin.collections, kotlin.ranges, kotlin.text, kotlin.concurrent). Its app members (log and
// debugLog, the debug trace line; fetch) are the app's own.
package app.util;

import java.util.AbstractCollection;
import java.util.List;

import app.builders.ItemListBuilder;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/** Kotlin's list, range, line-splitting and thread functions under the class name the code uses. */
public final class CollectionHelper {
    private CollectionHelper() {
    }

    /** A fixed-size list view of items. */
    public static <T> List<T> asList(T[] items) {
        return ArraysKt.asList(items);
    }

    /** value limited to min..max. */
    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** value limited to min..max. */
    public static int clampInt(int value, int min, int max) {
        return clamp(value, min, max);
    }

    /** value limited to min..max. */
    public static long clampLong(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** A new list builder, as buildList starts one. */
    public static ItemListBuilder createList() {
        return new ItemListBuilder();
    }

    /** Seals the builder and returns the finished read-only list, as buildList ends. */
    public static AbstractCollection immutableCopy(ItemListBuilder list) {
        // The Kotlin builder is itself an AbstractList; build() marks it read-only and returns it.
        return (AbstractCollection) CollectionsKt.build(list.builder);
    }

    /** The index of the last item of list, -1 when it is empty. */
    public static int lastIndex(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** A read-only list of the one item. */
    public static <T> List<T> listOf(T item) {
        return CollectionsKt.listOf(item);
    }

    /** A read-only list of items. */
    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return CollectionsKt.listOf(items);
    }

    /** A read-only list of items. */
    @SafeVarargs
    public static <T> List<T> listOfItems(T... items) {
        return listOf(items);
    }

    /** A read-only list of the one item. */
    public static <T> List<T> singleItemList(T item) {
        return listOf(item);
    }

    /** A read-only list of items, the pool a random pick is then made from. */
    @SafeVarargs
    public static <T> List<T> randomOf(T... items) {
        return listOf(items);
    }

    /** Throws the ArithmeticException Kotlin raises when an index passes Int.MAX_VALUE. */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /** The lines of text, split at \n, \r\n and \r. */
    public static List<String> lines(CharSequence text) {
        return StringsKt.lines(text);
    }

    /**
     * Starts a new thread named name that runs block: Kotlin's thread(name = name) { ... }. defaults
     * is the compiled default-argument mask; the callers pass 23, which leaves start, isDaemon,
     * contextClassLoader and priority at their defaults.
     */
    @SuppressWarnings("unchecked")
    public static Thread enqueue(String name, Function0 block, int defaults) {
        return ThreadsKt.thread(true, false, null, name, -1, block);
    }

    /** Starts a new thread named name that runs block, as enqueue does. */
    public static Thread launch(String name, Function0 block, int defaults) {
        return enqueue(name, block, defaults);
    }

    /** Starts a new thread named name that runs block, as enqueue does. */
    public static Thread submit(String name, Function0 block, int defaults) {
        return enqueue(name, block, defaults);
    }
    /** The app's debug trace line (R8 merged the app's log function here): logcat, tag "pm2". */
    public static void log(String message) {
        android.util.Log.d("pm2", message);
    }

    /** The app's debug trace line under its other name. */
    public static void debugLog(String message) {
        log(message);
    }

    /**
     * The app's fetch of this device's id (R8 merged it here): ApiClient's ANDROID_ID, or model and
     * serial where there is none. DispatchRunnable2 kind 14 runs it off the main thread.
     */
    public static Object fetch(android.content.Context context) {
        return app.studio.ApiClient.getDeviceId(context);
    }
}
