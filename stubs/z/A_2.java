// Stand-in name for androidx.camera.core.ImageAnalysis: D = setAnalyzer.
package z;

import android.util.Size;

import java.util.concurrent.Executor;

/** Image analysis made from its config (the target resolution asked for, 640x480 by default). */
public class A_2 extends androidx.camera.core.ImageAnalysis {
    public final B.W_2 config;

    public A_2(B.W_2 config) {
        super((Size) config.bundle.get(B.Z_2.l, new Size(640, 480)));
        this.config = config;
    }

    /** setAnalyzer under its obfuscated name. */
    public final void D(Executor executor, Analyzer analyzer) {
        setAnalyzer(executor, analyzer);
    }
}
