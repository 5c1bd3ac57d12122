// Stand-in for Compose foundation's TextFieldSelectionManager (obfuscated x0.g0_2).
package x0;

/** The selection of a text field; the stand-in's EditText keeps and shows its own selection. */
public final class g0_2 {
}
