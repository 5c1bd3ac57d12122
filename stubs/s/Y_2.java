// Shape of a CameraX camera2 internal that only the first commit's library lambdas (DispatchTask2,
// DispatchRunnable2, AutoReply) touch. The stand-in camera (camera.FileCamera) opens no camera2
// device, so it never makes one; what is not plain state is left abstract.
package s;

/** A synchronized capture session's state callback; c = onSessionFinished. */
public abstract class Y_2 {
    public abstract void c(Y_2 session);
}
