// Stand-in name for kotlin.text.StringsKt (startsWith).
package textutil;

import kotlin.text.StringsKt;

/** Prefix matching from Kotlin's string functions. */
public final class StringMatching {
    private StringMatching() {
    }

    /** True when text begins with prefix, case-sensitively. */
    public static boolean startsWith(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }
}
