// Shape of a CameraX camera2 internal that only the first commit's library lambdas (DispatchTask2,
// DispatchRunnable2, AutoReply) touch. The stand-in camera (camera.FileCamera) opens no camera2
// device, so it never makes one; what is not plain state is left abstract.
package s;

/** The camera's ScheduledReopen: L = cancelled, M = the device state callback it belongs to. */
public abstract class t_2 {
    public boolean L;
    public v_2.StateCallback M;
}
