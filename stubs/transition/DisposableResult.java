// Made-up name for a DisposableEffectResult of androidx.compose.animation whose effect leaves nothing behind.
package transition;

/** The result of an effect with nothing to undo. */
public final class DisposableResult implements androidx.compose.runtime.DisposableEffectResult {
    public DisposableResult(int kind) {
    }

    @Override
    public void dispose() {
        // The effect added nothing that its leaving must take away.
    }
}
