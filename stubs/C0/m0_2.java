// Stand-in name for kotlin.text's MatcherMatchResult (the MatchResult that Regex.find returns),
// which R8 put among the Compose runtime classes.
package C0;

import java.util.AbstractList;
import java.util.List;
import java.util.regex.Matcher;

/** A regex match: L is the matcher on the match, t() the matched text of every group (group 0 first). */
public final class m0_2 {
    public final Object L;
    private final CharSequence input;

    public m0_2(Matcher matcher, CharSequence input) {
        this.L = matcher;
        this.input = input;
    }

    /** groupValues: each group's text, or "" for a group that took part in no match. */
    public List<String> t() {
        final Matcher matcher = (Matcher) L;
        return new AbstractList<String>() {
            @Override
            public String get(int index) {
                String group = matcher.group(index);
                return group == null ? "" : group;
            }

            @Override
            public int size() {
                return matcher.groupCount() + 1;
            }
        };
    }
}
