// Stand-in for androidx.camera.core.ImageAnalysis (CameraX, an Android library that no registry
// serves as a jar); z.A_2 is its obfuscated name.
package androidx.camera.core;

import android.util.Size;

import java.util.concurrent.Executor;

/**
 * Hands camera frames to an analyzer on the analyzer's executor. Frames are kept only while the
 * analyzer is free (STRATEGY_KEEP_ONLY_LATEST): one that comes while the last is not yet closed is
 * dropped.
 */
public class ImageAnalysis extends UseCase {
    /** Analyzes one frame; it must close the frame to get the next. */
    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    /** The frame size asked for. */
    public final Size targetResolution;
    private Executor executor;
    private Analyzer analyzer;
    private boolean busy;

    public ImageAnalysis(Size targetResolution) {
        this.targetResolution = targetResolution;
    }

    /** setAnalyzer: frames go to analyzer, run on executor. */
    public final synchronized void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    /** clearAnalyzer: no more frames are handed out. */
    public final synchronized void clearAnalyzer() {
        this.analyzer = null;
        this.executor = null;
    }

    /** Offers one frame; true when it was handed to the analyzer. */
    public final boolean offer(ImageProxy frame) {
        Executor target;
        Analyzer current;
        synchronized (this) {
            if (analyzer == null || busy) {
                return false;
            }
            busy = true;
            target = executor;
            current = analyzer;
        }
        target.execute(() -> current.analyze(new Handed(frame)));
        return true;
    }

    @Override
    public void onCameraStarted(camera.FileCamera camera) {
        camera.addAnalysis(this);
    }

    @Override
    public void onCameraStopped() {
        synchronized (this) {
            busy = false;
        }
    }

    /** The frame as the analyzer holds it: closing it frees the analyzer for the next. */
    private final class Handed implements ImageProxy {
        private final ImageProxy frame;
        private boolean closed;

        Handed(ImageProxy frame) {
            this.frame = frame;
        }

        @Override
        public int getWidth() {
            return frame.getWidth();
        }

        @Override
        public int getHeight() {
            return frame.getHeight();
        }

        @Override
        public int getFormat() {
            return frame.getFormat();
        }

        @Override
        public PlaneProxy[] getPlanes() {
            return frame.getPlanes();
        }

        @Override
        public ImageInfo getImageInfo() {
            return frame.getImageInfo();
        }

        @Override
        public void close() {
            synchronized (ImageAnalysis.this) {
                // A second close must not free the analyzer while it holds the next frame.
                if (!closed) {
                    closed = true;
                    busy = false;
                }
            }
        }
    }
}
