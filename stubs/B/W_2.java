// Stand-in name for androidx.camera.core.impl.ImageAnalysisConfig: L = the backpressure strategy
// option (0 = STRATEGY_KEEP_ONLY_LATEST, what the stand-in analysis does).
package B;

/** The config of an image analysis. */
public class W_2 extends Z_2 {
    public static final String L = "camerax.core.imageAnalysis.backpressureStrategy";

    public W_2(o0_2 bundle) {
        super(bundle);
    }
}
