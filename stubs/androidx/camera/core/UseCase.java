// Stand-in for androidx.camera.core.UseCase (CameraX, an Android library that no registry serves as
// a jar): what a bound use case does when its camera starts and stops.
package androidx.camera.core;

/** A use case bound to a camera; the camera tells it when frames start and stop. */
public abstract class UseCase {

    /** The camera has started; frames now come through camera.FileCamera. */
    public abstract void onCameraStarted(camera.FileCamera camera);

    /** The camera has stopped. */
    public abstract void onCameraStopped();
}
