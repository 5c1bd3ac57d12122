// Stand-in name for kotlin.text.Charsets.
package J3;

import java.nio.charset.Charset;

/** The charsets of kotlin-stdlib that the code uses. */
public final class a {
    /** UTF-8. */
    public static final Charset a = kotlin.text.Charsets.UTF_8;

    private a() {
    }
}
