// Stand-in name for androidx.compose.runtime.DisposableEffectResult.
package C0;

/** What a DisposableEffect returns: a() runs when the effect leaves or restarts. */
public interface F_2 extends androidx.compose.runtime.DisposableEffectResult {
    void a();

    @Override
    default void dispose() {
        a();
    }
}
