// Shape of a CameraX camera2 internal that only the first commit's library lambdas (DispatchTask2,
// DispatchRunnable2, AutoReply) touch. The stand-in camera (camera.FileCamera) opens no camera2
// device, so it never makes one; what is not plain state is left abstract.
package z;

/** CaptureSession: e0 guards g0 (its pending release) and f0 (its session), f releases f0. */
public abstract class H_2 {
    public final Object e0 = new Object();
    public Object g0;
    public O_2 f0;

    public abstract void f(O_2 session);
}
