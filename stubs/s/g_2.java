// Shape of a CameraX camera2 internal that only the first commit's library lambdas (DispatchTask2,
// DispatchRunnable2, AutoReply) touch. The stand-in camera (camera.FileCamera) opens no camera2
// device, so it never makes one; what is not plain state is left abstract.
package s;

import android.hardware.camera2.TotalCaptureResult;

/** CaptureResultListener: a answers true when it is done and wants to be removed. */
public interface g_2 {
    boolean a(TotalCaptureResult result);
}
