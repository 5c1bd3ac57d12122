// Stand-in name for androidx.compose.runtime.MutableState: the obfuscated mutable state interface.
package C0;

/** A snapshot state that can be read and written (see f1_2 for what stands behind it). */
public interface j0_2<T> extends f1_2<T> {
    void setValue(T value);
}
