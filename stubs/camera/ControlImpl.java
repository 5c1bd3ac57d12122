// Shape of a CameraX camera2 internal that only the first commit's library lambdas (DispatchTask2,
// DispatchRunnable2, AutoReply) touch. The stand-in camera (camera.FileCamera) opens no camera2
// device, so it never makes one; what is not plain state is left abstract.
package camera;

import java.util.concurrent.Executor;

/** Camera2CameraControlImpl under its readable name: executor = the camera's. */
public abstract class ControlImpl extends s.h_2 {
    public Executor executor;
}
