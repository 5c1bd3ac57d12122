// Stand-in name for kotlin.text.StringsKt.isNullOrEmpty (inline-only: StringsKt has no such method).
package text;

/** Kotlin's isNullOrEmpty under the name the code uses; its other string functions are called on StringsKt. */
public final class StringUtils {
    private StringUtils() {
    }

    /** True when text is null or has no characters (Kotlin inlines this one, so it is written here). */
    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
