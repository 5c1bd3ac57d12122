// Stand-in name for kotlin.text.StringsKt.
package app.text;

import kotlin.text.StringsKt;

/** The string functions of text.StringUtils, plus the two that only this name's callers use. */
public final class StringUtils extends text.StringUtils {
    private StringUtils() {
    }

    /** The last n characters of text, or all of it when it is shorter. */
    public static String takeLast(String text, int n) {
        return StringsKt.takeLast(text, n);
    }

    /** The first n characters of text (Kotlin's take), used to keep log lines short. */
    public static String truncate(String text, int n) {
        return take(text, n);
    }
}
