// Stand-in name for the owner a CameraX cleanup task is built with (the disposable effect scope
// that the task releases a resource for).
package core;

/** The scope a release task belongs to. */
public interface ResourceOwner {
}
