// Stand-in for androidx.camera.core.ImageProxy (CameraX, an Android library that no registry serves
// as a jar).
package androidx.camera.core;

import java.nio.ByteBuffer;

/** One camera frame: YUV_420_888 planes (Y, then U and V); close() gives it back to the camera. */
public interface ImageProxy extends AutoCloseable {
    int getWidth();

    int getHeight();

    int getFormat();

    PlaneProxy[] getPlanes();

    ImageInfo getImageInfo();

    @Override
    void close();

    /** One plane of the frame. */
    interface PlaneProxy {
        ByteBuffer getBuffer();

        int getRowStride();

        int getPixelStride();
    }
}
