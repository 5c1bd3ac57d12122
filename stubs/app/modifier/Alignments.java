// Made-up name for androidx.compose.ui.Alignment.Companion (obfuscated S0.b_2), as the code spells it.
package app.modifier;

/** Alignment constants under this name. */
public final class Alignments {
    /** Alignment.Center. */
    public static final S0.Align Center = S0.b_2.O;
    /** Alignment.CenterHorizontally. */
    public static final S0.Align CenterHorizontally = S0.b_2.W;
    /** Alignment.Start. */
    public static final S0.Align Start = S0.b_2.V;

    private Alignments() {
    }
}
