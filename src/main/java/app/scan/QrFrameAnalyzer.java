package app.scan;

import android.os.Handler;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Looks for a QR code in each camera frame: the frame's luminance plane, turned upright, goes to
 * QrScanner.decodeQr. The first code found is handed to onResult on the handler's thread, once;
 * later frames are only closed.
 */
public final class QrFrameAnalyzer implements ImageAnalysis.Analyzer {
    public final J2.g_2 reader;
    public final AtomicBoolean scanned;
    public final Handler handler;
    public final A3.c_2 onResult;

    public QrFrameAnalyzer(J2.g_2 reader, AtomicBoolean scanned, Handler handler, A3.c_2 onResult) {
        this.reader = reader;
        this.scanned = scanned;
        this.handler = handler;
        this.onResult = onResult;
    }

    @Override
    public void analyze(ImageProxy image) {
        try {
            if (scanned.get()) return;
            int width = image.getWidth();
            int height = image.getHeight();
            byte[] luminance = luminance(image.getPlanes()[0], width, height);
            String text = QrScanner.decodeQr(reader, luminance, width, height, image.getImageInfo().getRotationDegrees());
            if (text != null && scanned.compareAndSet(false, true)) {
                handler.post(() -> onResult.i(text));
            }
        } finally {
            // The camera sends the next frame only once this one is closed.
            image.close();
        }
    }

    /** The Y plane as width x height bytes, without the padding its rows may carry. */
    static byte[] luminance(ImageProxy.PlaneProxy plane, int width, int height) {
        ByteBuffer buffer = plane.getBuffer().duplicate();
        int rowStride = plane.getRowStride();
        int pixelStride = plane.getPixelStride();
        byte[] out = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                out[y * width + x] = buffer.get(y * rowStride + x * pixelStride);
            }
        }
        return out;
    }
}
