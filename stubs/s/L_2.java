// Shape of a CameraX camera2 internal that only the first commit's library lambdas (DispatchTask2,
// DispatchRunnable2, AutoReply) touch. The stand-in camera (camera.FileCamera) opens no camera2
// device, so it never makes one; what is not plain state is left abstract.
package s;

import java.util.ArrayList;
import java.util.List;

/** A batch of pending items: a_2 guards b, i delivers them. */
public abstract class L_2 {
    public final Object a_2 = new Object();
    public final ArrayList<Object> b = new ArrayList<>();

    public abstract void i(List<Object> items);
}
