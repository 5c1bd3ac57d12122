// Stand-in for androidx.compose.ui.semantics.SemanticsProperties (obfuscated A1.w_2).
package A1;

/** Semantics property keys. */
public final class w_2 {
    /** The key of a flag property, one set to Unit. */
    public static final Object e = new Object();

    private w_2() {
    }
}
