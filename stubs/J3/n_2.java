// Stand-in name for kotlin.text.StringsKt (the JVM string members): hands on to the real ones.
package J3;

import kotlin.text.StringsKt;

/** String helpers of kotlin-stdlib as the decompiled code calls them. */
public final class n_2 {
    private n_2() {
    }

    /** endsWith. */
    public static boolean i0(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** replace every oldChar with newChar. */
    public static String m0(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    /** replace every oldValue with newValue. */
    public static String n0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** startsWith. */
    public static boolean o0(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    /** toIntOrNull: the decimal number, or null when the text is not one. */
    public static Integer p0(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
