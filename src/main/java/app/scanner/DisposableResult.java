package app.scanner;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The scanner effect's result when it opened nothing (kind 2: no preview yet, kind 3: no camera
 * permission): leaving has nothing to release.
 */
public final class DisposableResult implements DisposableEffectResult {
    public final int kind;

    public DisposableResult(int kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
    }
}
