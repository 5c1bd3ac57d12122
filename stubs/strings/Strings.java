// Stand-in name for kotlin.text.StringsKt.
package strings;

/** The string functions of text.StringUtils under the name Strings. */
public final class Strings extends text.StringUtils {
    private Strings() {
    }
}
