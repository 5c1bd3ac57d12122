// Stand-in for androidx.camera.core.ImageInfo (CameraX, an Android library that no registry serves
// as a jar).
package androidx.camera.core;

/** When a frame was taken and how it must be turned to stand upright. */
public interface ImageInfo {
    long getTimestamp();

    int getRotationDegrees();
}
