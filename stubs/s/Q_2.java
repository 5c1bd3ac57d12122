// Shape of a CameraX camera2 internal that only the first commit's library lambdas (DispatchTask2,
// DispatchRunnable2, AutoReply) touch. The stand-in camera (camera.FileCamera) opens no camera2
// device, so it never makes one; what is not plain state is left abstract.
package s;

/** MeteringRepeating: the use case camera2 adds so a preview-less session still repeats. */
public abstract class Q_2 {
    public final String name;

    protected Q_2(String name) {
        this.name = name;
    }
}
