// Stand-in name for kotlin.text.StringsKt: the obfuscated members hand on to the real ones.
package J3;

import java.util.List;

import kotlin.text.StringsKt;

/** String helpers of kotlin-stdlib as the decompiled code calls them. */
public final class g_2 {
    private g_2() {
    }

    /** substringAfter: the part after the first delimiter, or the whole string without one. */
    public static String C0(String text, String delimiter) {
        return StringsKt.substringAfter(text, delimiter, text);
    }

    /** split on any of the delimiters. */
    public static List<String> H0(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** split(vararg delimiters: Char). */
    public static List<String> H0(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** take: the first count characters. */
    public static String N0(String text, int count) {
        return StringsKt.take(text, count);
    }

    /** takeLast: the last count characters. */
    public static String O0(String text, int count) {
        return StringsKt.takeLast(text, count);
    }

    /** trim: without leading and trailing whitespace. */
    public static CharSequence P0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** substringAfterLast: the part after the last delimiter, or the whole string without one. */
    public static String R0(String text, char delimiter) {
        return StringsKt.substringAfterLast(text, delimiter, text);
    }

    /** contains. */
    public static boolean r0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** isBlank: empty or only whitespace. */
    public static boolean z0(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
