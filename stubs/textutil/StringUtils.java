// Stand-in name for kotlin.text.StringsKt.
package textutil;

import kotlin.text.StringsKt;

/** The string functions of text.StringUtils, plus the substring functions this name's callers use. */
public final class StringUtils extends text.StringUtils {
    private StringUtils() {
    }

    /** The part of text before the first delimiter, or all of text when there is none. */
    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** The part of text after the last delimiter, or missing when there is none. */
    public static String substringAfterLast(String text, char delimiter, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }
}
