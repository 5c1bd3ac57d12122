// Stand-in name for androidx.camera.core.Preview.SurfaceProvider: e = onSurfaceRequested.
package z;

/** Gives a preview somewhere to show its frames. */
public interface W_2 {
    void e(g0_2 request);
}
