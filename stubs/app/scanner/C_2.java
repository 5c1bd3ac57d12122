// Stand-in for androidx.compose.foundation.layout.FillElement (obfuscated app.scanner.C_2).
package app.scanner;

/** Modifier.fillMaxWidth / fillMaxHeight / fillMaxSize: the View matches its parent along those axes. */
public class C_2 extends S0.Element {
    public C_2(boolean horizontal, boolean vertical) {
        super(style -> style.fill(horizontal, vertical));
    }
}
