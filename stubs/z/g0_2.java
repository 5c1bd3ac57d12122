// Stand-in name for androidx.camera.core.SurfaceRequest.
package z;

import android.graphics.Bitmap;
import android.util.Size;

/** A preview's request for a place to show frames of resolution; frame is what the camera sees. */
public class g0_2 {
    public final Size resolution;
    public final Bitmap frame;

    public g0_2(Size resolution, Bitmap frame) {
        this.resolution = resolution;
        this.frame = frame;
    }
}
