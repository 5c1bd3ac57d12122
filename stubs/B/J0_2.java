// Shape of a CameraX camera2 internal that only the first commit's library lambdas (DispatchTask2,
// DispatchRunnable2, AutoReply) touch. The stand-in camera (camera.FileCamera) opens no camera2
// device, so it never makes one; what is not plain state is left abstract.
package B;

/** UseCaseAttachInfo: e = attached, f = active. */
public class J0_2 {
    public boolean e;
    public boolean f;
}
