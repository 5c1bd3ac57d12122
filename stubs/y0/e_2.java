// Shape of a CameraX camera2 internal that only the first commit's library lambdas (DispatchTask2,
// DispatchRunnable2, AutoReply) touch. The stand-in camera (camera.FileCamera) opens no camera2
// device, so it never makes one; what is not plain state is left abstract.
package y0;

/** An internal task that R8 made static: a(target) runs target's step. */
public abstract class e_2 {
    public static void a(e_2 target) {
        target.perform();
    }

    protected abstract void perform();
}
