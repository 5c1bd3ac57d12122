// Made-up name for androidx.compose.ui.Alignment.Companion (obfuscated S0.b_2), as the code spells it.
package ui;

/** Alignment constants under this name. */
public final class Alignments {
    /** Alignment.Start. */
    public static final S0.Align HORIZONTAL_START = S0.b_2.V;
    /** Alignment.Start. */
    public static final S0.Align Start = S0.b_2.V;
    /** Alignment.CenterVertically. */
    public static final S0.Align VERTICAL_CENTER = S0.b_2.U;
    /** Alignment.CenterVertically. */
    public static final S0.Align centerVertically = S0.b_2.U;
    /** Alignment.Start. */
    public static final S0.Align start = S0.b_2.V;
    /** Alignment.Top. */
    public static final S0.Align top = S0.b_2.T;

    private Alignments() {
    }
}
