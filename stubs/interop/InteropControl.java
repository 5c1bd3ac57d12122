// Shape of a CameraX camera2 internal that only the first commit's library lambdas (DispatchTask2,
// DispatchRunnable2, AutoReply) touch. The stand-in camera (camera.FileCamera) opens no camera2
// device, so it never makes one; what is not plain state is left abstract.
package interop;

import java.util.concurrent.Executor;

/**
 * Camera2CameraControl under its readable name: active, pendingUpdate, the completer of the update
 * waiting for the camera, the camera control it updates and the executor it runs on.
 */
public abstract class InteropControl extends y.c_2 {
    public boolean active;
    public boolean pendingUpdate;
    public concurrency.ResultCompleter completer;
    public camera.ControlImpl cameraControl;
    public Executor executor;
}
