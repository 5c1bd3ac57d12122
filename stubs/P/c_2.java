// Shape of a CameraX camera2 internal that only the first commit's library lambdas (DispatchTask2,
// DispatchRunnable2, AutoReply) touch. The stand-in camera (camera.FileCamera) opens no camera2
// device, so it never makes one; what is not plain state is left abstract.
package P;

import android.util.ArrayMap;

import java.util.HashSet;

/** A registry of surfaces: b the keys in use, c what each key maps to. */
public class c_2 {
    public final HashSet<Object> b = new HashSet<>();
    public final ArrayMap<Object, Object> c = new ArrayMap<>();
}
