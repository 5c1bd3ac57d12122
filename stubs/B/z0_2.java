// Shape of a CameraX camera2 internal that only the first commit's library lambdas (DispatchTask2,
// DispatchRunnable2, AutoReply) touch. The stand-in camera (camera.FileCamera) opens no camera2
// device, so it never makes one; what is not plain state is left abstract.
package B;

/** Observable.Observer: a = onNewData. */
public abstract class z0_2 {
    public abstract void a(C0_2 event);
}
