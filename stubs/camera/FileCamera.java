// Stand-in for the camera device behind CameraX (a device: no registry serves one). It "sees" the
// image file that the setting promax2.camera.image names (a system property, e.g.
// -Dpromax2.camera.image=/path/qr.png): while it runs, every bound analysis gets that picture as
// YUV frames at the analysis's resolution and a preview gets it as a bitmap. No file, no frames.
package camera;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.util.Size;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.UseCase;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

/**
 * One back camera. start() makes the bound use cases live and, while analyses are bound, sends a
 * frame to each of them every FRAME_INTERVAL_MS on the camera's own thread; stop() ends that.
 */
public final class FileCamera {
    /** The system property naming the picture the camera sees. */
    public static final String IMAGE_SETTING = "promax2.camera.image";
    /** Time between two frames (10 per second). */
    static final long FRAME_INTERVAL_MS = 100L;

    private final List<UseCase> useCases = new CopyOnWriteArrayList<>();
    private final List<ImageAnalysis> analyses = new CopyOnWriteArrayList<>();
    private ScheduledExecutorService frameThread;
    private BufferedImage picture;

    /** Makes useCases live; the picture is read again from the setting each time. */
    public synchronized void start(List<? extends UseCase> bound) {
        stop();
        picture = readPicture();
        useCases.addAll(bound);
        for (UseCase useCase : bound) {
            useCase.onCameraStarted(this);
        }
        // Without a picture or an analysis there is nothing to send.
        if (picture != null && !analyses.isEmpty()) {
            frameThread = Executors.newSingleThreadScheduledExecutor(task -> {
                Thread thread = new Thread(task, "promax2-camera");
                thread.setDaemon(true);
                return thread;
            });
            frameThread.scheduleWithFixedDelay(this::sendFrames, 0L, FRAME_INTERVAL_MS, TimeUnit.MILLISECONDS);
        }
    }

    /** Ends the frames and tells every use case. */
    public synchronized void stop() {
        if (frameThread != null) {
            frameThread.shutdownNow();
            frameThread = null;
        }
        for (UseCase useCase : useCases) {
            useCase.onCameraStopped();
        }
        useCases.clear();
        analyses.clear();
    }

    /** An analysis that wants frames while the camera runs. */
    public void addAnalysis(ImageAnalysis analysis) {
        analyses.add(analysis);
    }

    /** The picture as a preview shows it at size, or null when the camera sees nothing. */
    public Bitmap previewFrame(Size size) {
        BufferedImage seen = picture;
        if (seen == null) {
            return null;
        }
        int[] argb = fit(seen, size.getWidth(), size.getHeight());
        return Bitmap.createBitmap(argb, size.getWidth(), size.getHeight(), Bitmap.Config.ARGB_8888);
    }

    private void sendFrames() {
        BufferedImage seen = picture;
        for (ImageAnalysis analysis : analyses) {
            analysis.offer(new Frame(seen, analysis.targetResolution, System.nanoTime()));
        }
    }

    /** The picture named by the setting, or null when the setting is unset or the file unreadable. */
    static BufferedImage readPicture() {
        String path = System.getProperty(IMAGE_SETTING);
        if (path == null || path.isEmpty()) {
            return null;
        }
        try {
            return ImageIO.read(new File(path));
        } catch (IOException unreadable) {
            return null;
        }
    }

    /**
     * The picture scaled to fit width x height whole, centred on white (what the lens sees around
     * it), as ARGB pixels row by row.
     */
    static int[] fit(BufferedImage seen, int width, int height) {
        int[] argb = new int[width * height];
        Arrays.fill(argb, 0xFFFFFFFF);
        double scale = Math.min((double) width / seen.getWidth(), (double) height / seen.getHeight());
        int shownWidth = (int) (seen.getWidth() * scale);
        int shownHeight = (int) (seen.getHeight() * scale);
        int left = (width - shownWidth) / 2;
        int top = (height - shownHeight) / 2;
        for (int y = 0; y < shownHeight; y++) {
            for (int x = 0; x < shownWidth; x++) {
                // Nearest pixel of the picture for each pixel of the frame.
                argb[(top + y) * width + left + x] = seen.getRGB((int) (x / scale), (int) (y / scale)) | 0xFF000000;
            }
        }
        return argb;
    }

    /** One YUV_420_888 frame of the picture: luma from the pixels (BT.601), grey chroma. */
    static final class Frame implements ImageProxy, ImageInfo {
        private final int width;
        private final int height;
        private final long timestamp;
        private final byte[] luma;
        private final byte[] chroma;

        Frame(BufferedImage seen, Size size, long timestamp) {
            this.width = size.getWidth();
            this.height = size.getHeight();
            this.timestamp = timestamp;
            int[] argb = fit(seen, width, height);
            luma = new byte[width * height];
            for (int index = 0; index < argb.length; index++) {
                int red = (argb[index] >> 16) & 0xFF;
                int green = (argb[index] >> 8) & 0xFF;
                int blue = argb[index] & 0xFF;
                luma[index] = (byte) (((66 * red + 129 * green + 25 * blue + 128) >> 8) + 16);
            }
            chroma = new byte[(width / 2) * (height / 2)];
            Arrays.fill(chroma, (byte) 128);
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override
        public PlaneProxy[] getPlanes() {
            return new PlaneProxy[]{new Plane(luma, width, 1), new Plane(chroma, width / 2, 1), new Plane(chroma, width / 2, 1)};
        }

        @Override
        public ImageInfo getImageInfo() {
            return this;
        }

        @Override
        public long getTimestamp() {
            return timestamp;
        }

        /** The picture stands upright in the frame. */
        @Override
        public int getRotationDegrees() {
            return 0;
        }

        @Override
        public void close() {
        }
    }

    /** One plane; each reader gets its own read-only buffer over it. */
    static final class Plane implements ImageProxy.PlaneProxy {
        private final byte[] data;
        private final int rowStride;
        private final int pixelStride;

        Plane(byte[] data, int rowStride, int pixelStride) {
            this.data = data;
            this.rowStride = rowStride;
            this.pixelStride = pixelStride;
        }

        @Override
        public ByteBuffer getBuffer() {
            return ByteBuffer.wrap(data).asReadOnlyBuffer();
        }

        @Override
        public int getRowStride() {
            return rowStride;
        }

        @Override
        public int getPixelStride() {
            return pixelStride;
        }
    }
}
