package app.scan;

import android.content.Context;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;

import java.util.concurrent.ExecutorService;

/**
 * What the scanner leaves behind when it closes or its camera effect restarts: a camera bind still
 * on its way is called off, the camera lets the preview and analysis go, and the analysis thread
 * ends.
 */
public final class ScanCleanup implements DisposableEffectResult {
    public final B3.q_2 cancelled;
    public final ExecutorService executor;
    public final E.b_2 cameraFuture;
    public final DisposableEffectScope scope;
    public final Context context;

    public ScanCleanup(B3.q_2 cancelled, ExecutorService executor, E.b_2 cameraFuture, DisposableEffectScope scope,
            Context context) {
        this.cancelled = cancelled;
        this.executor = executor;
        this.cameraFuture = cameraFuture;
        this.scope = scope;
        this.context = context;
    }

    @Override
    public void dispose() {
        cancelled.K = true;
        // The provider is known once the future is done; before that nothing was bound.
        if (cameraFuture.isDone()) {
            try {
                ((ProcessCameraProvider) cameraFuture.get()).unbindAll();
            } catch (Exception e) {
                android.util.Log.w("QrScan", "相机释放失败: " + e.getMessage());
            }
        }
        executor.shutdown();
    }
}
