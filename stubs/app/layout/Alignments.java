// Made-up name for androidx.compose.ui.Alignment.Companion (obfuscated S0.b_2), as the code spells it.
package app.layout;

/** Alignment constants under this name. */
public final class Alignments {
    /** Alignment.CenterVertically. */
    public static final S0.Align CENTER_VERTICALLY = S0.b_2.U;
    /** Alignment.Start. */
    public static final S0.Align START = S0.b_2.V;
    /** Alignment.Top. */
    public static final S0.Align TOP = S0.b_2.T;

    private Alignments() {
    }
}
