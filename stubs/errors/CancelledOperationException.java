// Stand-in name for androidx.camera.core.CameraControl.OperationCanceledException.
package errors;

/** A camera control operation that was cancelled before it finished. */
public class CancelledOperationException extends Exception {
    public CancelledOperationException(String message) {
        super(message);
    }
}
