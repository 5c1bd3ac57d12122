// Shape of a CameraX camera2 internal that only the first commit's library lambdas (DispatchTask2,
// DispatchRunnable2, AutoReply) touch. The stand-in camera (camera.FileCamera) opens no camera2
// device, so it never makes one; what is not plain state is left abstract.
package s;

/** Camera2CameraControlImpl: o = updateSessionConfigSynchronous (the new session update id). */
public abstract class h_2 {
    public final P.c_2 x = new P.c_2();

    public abstract long o();

    /** addCaptureResultListener. */
    public abstract void addCaptureResultListener(g_2 listener);
}
