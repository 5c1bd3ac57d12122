// Shape of a CameraX camera2 internal that only the first commit's library lambdas (DispatchTask2,
// DispatchRunnable2, AutoReply) touch. The stand-in camera (camera.FileCamera) opens no camera2
// device, so it never makes one; what is not plain state is left abstract.
package s;

import android.hardware.camera2.CameraDevice;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Camera2CameraImpl. r0 = its state (InternalState ordinal + 1: 1 RELEASED, 2 RELEASING,
 * 3 INITIALIZED, 4 PENDING_OPEN, 5 CLOSING, 6 REOPENING_QUIRK, 7 REOPENING, 8 OPENING, 9 OPENED,
 * 10 CONFIGURED), U = the device error, R = its device state callback, W = capture sessions still
 * closing, g0 = the metering-repeating use case, K = which use cases are attached; d0 and e0 = the
 * config-and-close flags.
 */
public abstract class v_2 {
    private static final String[] STATES = {"RELEASED", "RELEASING", "INITIALIZED", "PENDING_OPEN", "CLOSING",
            "REOPENING_QUIRK", "REOPENING", "OPENING", "OPENED", "CONFIGURED"};

    public volatile int r0 = 3;
    public int U;
    public boolean d0;
    public boolean e0;
    public StateCallback R;
    public final Map<Object, Object> W = new LinkedHashMap<>();
    public Q_2 g0;
    public final AttachState K = new AttachState();

    /** debugLog. */
    public final void t(String message, Throwable error) {
        Log.d("Camera2CameraImpl", message, error);
    }

    /** The name of a state value (InternalState.name()). */
    static String stateName(int state) {
        return state >= 1 && state <= STATES.length ? STATES[state - 1] : "UNKNOWN";
    }

    /** getErrorMessage: the name of a CameraDevice.StateCallback error code. */
    public static String v(int error) {
        switch (error) {
            case 0:
                return "ERROR_NONE";
            case CameraDevice.StateCallback.ERROR_CAMERA_IN_USE:
                return "ERROR_CAMERA_IN_USE";
            case CameraDevice.StateCallback.ERROR_MAX_CAMERAS_IN_USE:
                return "ERROR_MAX_CAMERAS_IN_USE";
            case CameraDevice.StateCallback.ERROR_CAMERA_DISABLED:
                return "ERROR_CAMERA_DISABLED";
            case CameraDevice.StateCallback.ERROR_CAMERA_DEVICE:
                return "ERROR_CAMERA_DEVICE";
            case CameraDevice.StateCallback.ERROR_CAMERA_SERVICE:
                return "ERROR_CAMERA_SERVICE";
            default:
                return "UNKNOWN ERROR";
        }
    }

    /** getMeteringRepeatingId: the id the metering-repeating use case is attached under. */
    public static String w(Q_2 meteringRepeating) {
        return meteringRepeating.name + meteringRepeating.hashCode();
    }

    /** tryOpenCameraDevice. */
    public abstract void J(boolean fromScheduledReopen);

    /** tryForceOpenCameraDevice. */
    public abstract void I(boolean fromScheduledReopen);

    /** finishClose. */
    public abstract void u();

    /** updateCaptureSessionConfig. */
    public abstract void K();

    /** The camera's CameraDevice.StateCallback: f = its camera. */
    public abstract static class StateCallback {
        public v_2 f;

        /** scheduleCameraReopen. */
        public abstract void b();

        /** shouldActiveResume. */
        public abstract boolean c();
    }

    /** UseCaseAttachState: M = each use case's attach info (B.J0_2) by id. */
    public static final class AttachState {
        public final LinkedHashMap<String, B.J0_2> M = new LinkedHashMap<>();

        /** isUseCaseAttached. */
        public boolean D(String useCaseId) {
            B.J0_2 info = M.get(useCaseId);
            return info != null && info.e;
        }
    }
}
