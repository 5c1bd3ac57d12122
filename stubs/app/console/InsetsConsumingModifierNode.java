// Made-up name (in this package) for an R8 group of DisposableEffect results of Compose library code: each undoes
// what its effect set up when the effect leaves the composition.
package app.console;

import java.util.concurrent.atomic.AtomicBoolean;

/** The result of a library DisposableEffect; kind says what capture is. */
final class InsetsConsumingModifierNode implements androidx.compose.runtime.DisposableEffectResult {
    private final int kind;
    private final Object capture;

    InsetsConsumingModifierNode(int kind, Object capture) {
        this.kind = kind;
        this.capture = capture;
    }

    @Override
    public void dispose() {
        // Kind 7 holds the flag that its effect is active; the other kinds' effects set nothing up to undo.
        if (kind == 7) {
            ((AtomicBoolean) capture).set(false);
        }
    }
}
