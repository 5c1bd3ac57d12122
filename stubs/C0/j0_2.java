// Stand-in name for androidx.compose.runtime.MutableState: the obfuscated mutable state interface.
package C0;

/** A snapshot state that can be read and written; the real MutableState under its obfuscated name. */
public interface j0_2<T> extends f1_2<T>, androidx.compose.runtime.MutableState<T> {
}
