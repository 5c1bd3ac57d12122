// Stand-in name for androidx.camera.core.impl.ImageOutputConfig: l = the target resolution
// option, m = validateConfig.
package B;

/** The config of a use case that puts out images. */
public abstract class Z_2 {
    public static final String l = "camerax.core.imageOutput.targetResolution";
    public static final String TARGET_ASPECT_RATIO = "camerax.core.imageOutput.targetAspectRatio";

    public final o0_2 bundle;

    protected Z_2(o0_2 bundle) {
        this.bundle = bundle;
    }

    /** validateConfig: a resolution and an aspect ratio can't both be asked for. */
    public static void m(Z_2 config) {
        if (config.bundle.has(l) && config.bundle.has(TARGET_ASPECT_RATIO)) {
            throw new IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
        }
    }
}
