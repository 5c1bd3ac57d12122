// Stand-in name for kotlin.text.StringsKt.
package strings;

/** The string functions of text.StringUtils under this package's name. */
public final class StringUtils extends text.StringUtils {
    private StringUtils() {
    }
}
