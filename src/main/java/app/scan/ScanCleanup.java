package app.scan;

import android.content.Context;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;

import java.util.concurrent.ExecutorService;

/**
 * QrScanState under the name the camera effect (ScannerLambda) builds it by: what the scanner
 * leaves behind when it closes, made from the effect's own scope.
 */
public final class ScanCleanup implements DisposableEffectResult {
    private final QrScanState state;

    public ScanCleanup(B3.q_2 cancelled, ExecutorService executor, E.b_2 cameraFuture, DisposableEffectScope scope,
            Context context) {
        this.state = new QrScanState(cancelled, executor, cameraFuture, new C0.G_2(scope), context);
    }

    @Override
    public void dispose() {
        state.a();
    }
}
