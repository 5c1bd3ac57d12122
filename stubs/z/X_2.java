// Stand-in name for androidx.camera.core.Preview: p = the surface provider's executor, w = the
// default one (the main thread), C = setSurfaceProvider.
package z;

import android.util.Size;

import java.util.concurrent.Executor;

/** Shows the camera's frames through a surface provider. */
public class X_2 extends androidx.camera.core.UseCase {
    public static final Executor w = helpers.DensityHelper.mainThreadExecutor();
    /** The preview resolution the stand-in camera gives. */
    static final Size RESOLUTION = new Size(1280, 720);

    public final B.p0_2 config;
    public Executor p = w;
    private W_2 surfaceProvider;
    private camera.FileCamera camera;

    public X_2(B.p0_2 config) {
        this.config = config;
    }

    /** setSurfaceProvider: frames are offered to provider, on executor p. */
    public final void C(W_2 provider) {
        this.surfaceProvider = provider;
        n();
    }

    /** Offers the provider a surface request with what the camera sees, when both are there. */
    public final void n() {
        W_2 provider = surfaceProvider;
        camera.FileCamera running = camera;
        if (provider == null || running == null) {
            return;
        }
        g0_2 request = new g0_2(RESOLUTION, running.previewFrame(RESOLUTION));
        p.execute(() -> provider.e(request));
    }

    @Override
    public void onCameraStarted(camera.FileCamera camera) {
        this.camera = camera;
        n();
    }

    @Override
    public void onCameraStopped() {
        this.camera = null;
    }
}
