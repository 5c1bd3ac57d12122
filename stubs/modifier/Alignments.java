// Made-up name for androidx.compose.ui.Alignment.Companion (obfuscated S0.b_2), as the code spells it.
package modifier;

/** Alignment constants under this name. */
public final class Alignments {
    /** Alignment.CenterVertically. */
    public static final S0.Align centerVertically = S0.b_2.U;
    /** Alignment.End. */
    public static final S0.Align end = S0.b_2.X;
    /** Alignment.Start. */
    public static final S0.Align horizontal = S0.b_2.V;
    /** Alignment.Start. */
    public static final S0.Align start = S0.b_2.V;
    /** Alignment.CenterVertically. */
    public static final S0.Align vertical = S0.b_2.U;

    private Alignments() {
    }
}
