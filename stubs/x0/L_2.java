// Stand-in for androidx.compose.foundation.text.selection's SelectionHandleInfoKey holder (obfuscated x0.L_2).
package x0;

/** The semantics key under which a text handle's {@link K_2} is kept. */
public final class L_2 {
    public static final String c = "SelectionHandleInfo";

    private L_2() {
    }
}
