// Made-up name for androidx.compose.foundation.layout.BoxScopeInstance (obfuscated in this package), as the code spells it.
package app.scanner;

/** The receiver of a Box's content. */
public final class s_2 {
    /** BoxScopeInstance. */
    public static final s_2 b = new s_2();

    private s_2() {
    }
}
