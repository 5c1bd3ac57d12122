// Stand-in for Compose foundation text composables (obfuscated members of the R8-merged m0.K_2).
package m0;

import java.text.BreakIterator;

/** The context menu area and selection handle of a text field, and its character boundaries. */
public final class K_2 {
    private K_2() {
    }

    /** The character (grapheme cluster) boundaries of a text. */
    public static final class Breaks {
        /** The start of the character that holds offset, or -1. */
        public int b(CharSequence text, int offset) {
            BreakIterator characters = BreakIterator.getCharacterInstance();
            characters.setText(text.toString());
            int start = characters.preceding(Math.min(offset + 1, text.length()));
            return start == BreakIterator.DONE ? -1 : start;
        }
    }

    /** The character boundaries to step over (never null here: the JDK has them). */
    public static Breaks p() {
        return new Breaks();
    }

    /** The end of the character that starts at offset, or -1 at the end of the text. */
    public static int l(CharSequence text, int offset) {
        BreakIterator characters = BreakIterator.getCharacterInstance();
        characters.setText(text.toString());
        int end = offset >= text.length() ? BreakIterator.DONE : characters.following(offset);
        return end == BreakIterator.DONE ? -1 : end;
    }

    /**
     * The context menu area of a text field (modifier, selection manager, content): a Box node with the
     * content. The stand-in's EditText shows Android's own text menu.
     */
    public static void e(S0.p_2 modifier, x0.g0_2 manager, M0.f_2 content, C0.N_2 composer, int changed) {
        s1.NodeEmitter.layout(composer, new androidx.compose.foundation.layout.BoxMeasurePolicy(S0.b_2.K, false),
                modifier == null ? S0.m_2.a : modifier, () -> content.h(composer, 0));
    }

    /** A selection handle of a text field; Android's EditText draws its own, so nothing is emitted. */
    public static void f(x0.g0_2 manager, boolean isStartHandle, C0.N_2 composer, int changed) {
    }
}
