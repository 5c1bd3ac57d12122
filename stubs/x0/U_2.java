// Stand-in for Compose foundation's prepared text field selection (obfuscated x0.U_2), from which a key
// command works out how much text to delete.
package x0;

import java.text.BreakIterator;

/**
 * A text field's text (g.b) and selection (f: TextRange packed, start in the high 32 bits, end, where the
 * cursor is, in the low 32). The offsets it answers are null when there is no boundary that way.
 */
public final class U_2 {
    /** The field's text. */
    public static final class Text {
        public final String b;

        public Text(String text) {
            this.b = text;
        }
    }

    public final Text g;
    public final long f;

    public U_2(String text, long selection) {
        this.g = new Text(text);
        this.f = selection;
    }

    private int cursor() {
        return (int) (f & 0xFFFFFFFFL);
    }

    /** The end of the line the cursor is on, when the cursor is before it. */
    public Long b() {
        int end = g.b.indexOf('\n', cursor());
        end = end < 0 ? g.b.length() : end;
        return end > cursor() ? Long.valueOf(end) : null;
    }

    /** The start of the line the cursor is on, when the cursor is after it. */
    public Long c() {
        int start = cursor() == 0 ? 0 : g.b.lastIndexOf('\n', cursor() - 1) + 1;
        return start < cursor() ? Long.valueOf(start) : null;
    }

    /** The end of the word at or after the cursor. */
    public Long d() {
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(g.b);
        int end = words.following(Math.min(cursor(), g.b.length()));
        return end == BreakIterator.DONE ? null : Long.valueOf(end);
    }

    /** The start of the word at or before the cursor. */
    public Long e() {
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(g.b);
        int start = words.preceding(Math.min(cursor(), g.b.length()));
        return start == BreakIterator.DONE ? null : Long.valueOf(start);
    }
}
