// Shape of a CameraX camera2 internal that only the first commit's library lambdas (DispatchTask2,
// DispatchRunnable2, AutoReply) touch. The stand-in camera (camera.FileCamera) opens no camera2
// device, so it never makes one; what is not plain state is left abstract.
package s;

import android.hardware.camera2.CaptureRequest;

/** waitForSessionUpdateId: a future done once a capture result carries the session update id. */
public class d_2 implements adapter.FutureResolver {
    private final h_2 control;
    private final long sessionUpdateId;

    public d_2(h_2 control, long sessionUpdateId) {
        this.control = control;
        this.sessionUpdateId = sessionUpdateId;
    }

    @Override
    public Object attachCompleter(U1.i_2 completer) {
        control.addCaptureResultListener(result -> {
            CaptureRequest request = result.getRequest();
            Object tag = request == null ? null : request.getTag();
            // Results of earlier session configs don't count.
            if (tag instanceof Long && (Long) tag >= sessionUpdateId) {
                completer.a(null);
                return true;
            }
            return false;
        });
        return "waitForSessionUpdateId:" + sessionUpdateId;
    }
}
