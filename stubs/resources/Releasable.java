// Stand-in name for a CameraX resource that a future yields and a task releases when its owner
// goes away (the camera provider's unbindAll).
package resources;

/** Something whose hold on a resource is let go. */
public interface Releasable {
    void release();
}
