// Shape of a CameraX camera2 internal that only the first commit's library lambdas (DispatchTask2,
// DispatchRunnable2, AutoReply) touch. The stand-in camera (camera.FileCamera) opens no camera2
// device, so it never makes one; what is not plain state is left abstract.
package y;

/** Camera2CameraControl: g = the completer of the update in flight. */
public abstract class c_2 {
    public U1.i_2 g;
}
