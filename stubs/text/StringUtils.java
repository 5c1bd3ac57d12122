// Stand-in name for kotlin.text.StringsKt (the string functions the code calls under this name).
package text;

import kotlin.text.StringsKt;

/**
 * Kotlin's string functions under the class name the code uses; each hands on to StringsKt. The
 * other string-helper names extend this class and add the few functions only they call.
 */
public class StringUtils {
    protected StringUtils() {
    }

    /** True when text is empty or holds only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** True when text is null or has no characters (Kotlin inlines this one, so it is written here). */
    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** The first n characters of text, or all of it when it is shorter. */
    public static String take(String text, int n) {
        return StringsKt.take(text, n);
    }

    /** text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** True when other occurs in text, ignoring case when ignoreCase is set. */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
