// Stand-in name for androidx.compose.runtime.State: the obfuscated read-only state interface.
package C0;

/** A snapshot state that can be read; the real State interface under its obfuscated name. */
public interface f1_2<T> extends androidx.compose.runtime.State<T> {
}
