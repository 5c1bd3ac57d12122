// Shape of a CameraX camera2 internal that only the first commit's library lambdas (DispatchTask2,
// DispatchRunnable2, AutoReply) touch. The stand-in camera (camera.FileCamera) opens no camera2
// device, so it never makes one; what is not plain state is left abstract.
package s;

import java.util.HashSet;

/** The capture-result listeners of a camera control (b), each told of every result. */
public abstract class f_2 {
    public final HashSet<g_2> b = new HashSet<>();
}
