// Stand-in for kotlin.text.Regex under its obfuscated name (containsMatchIn = a).
package J3;

import java.io.Serializable;

import kotlin.text.Regex;

/** A regular expression; the matching is kotlin.text.Regex's. */
public final class f_2 implements Serializable {
    /** The compiled expression. */
    public final Regex regex;

    public f_2(String pattern) {
        this.regex = new Regex(pattern);
    }

    /** containsMatchIn: whether the pattern matches somewhere in the input. */
    public boolean a(CharSequence input) {
        return regex.containsMatchIn(input);
    }

    @Override
    public String toString() {
        return regex.toString();
    }
}
