// Stand-in name for androidx.compose.runtime.State: the obfuscated read-only state interface.
package C0;

/**
 * A snapshot state that can be read. The objects behind it are real androidx.compose.runtime
 * snapshot states (u0_2.Impl, r0_2); the interface itself stays a plain Java one, so Kotlin code
 * can call getValue() as the decompiled Kotlin files do.
 */
public interface f1_2<T> {
    T getValue();
}
