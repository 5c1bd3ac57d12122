// Shape of a CameraX camera2 internal that only the first commit's library lambdas (DispatchTask2,
// DispatchRunnable2, AutoReply) touch. The stand-in camera (camera.FileCamera) opens no camera2
// device, so it never makes one; what is not plain state is left abstract.
package camera;

/**
 * Camera2CameraImpl under its readable name: activeResuming = the active resuming mode, state its
 * state (as s.v_2.r0), tryForceOpen = tryForceOpenCameraDevice.
 */
public abstract class CameraSession extends s.v_2 {
    public boolean activeResuming;
    public int state = 3;

    public final void tryForceOpen(boolean fromScheduledReopen) {
        I(fromScheduledReopen);
    }
}
