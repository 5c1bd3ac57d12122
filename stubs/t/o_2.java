// Shape of a CameraX camera2 internal that only the first commit's library lambdas (DispatchTask2,
// DispatchRunnable2, AutoReply) touch. The stand-in camera (camera.FileCamera) opens no camera2
// device, so it never makes one; what is not plain state is left abstract.
package t;

import android.hardware.camera2.CameraManager;

/** CameraManagerCompat's callback wrapper: b = the app's availability callback. */
public class o_2 {
    public final CameraManager.AvailabilityCallback b;

    public o_2(CameraManager.AvailabilityCallback callback) {
        this.b = callback;
    }
}
