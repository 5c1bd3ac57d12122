// Made-up name for androidx.compose.material3.ProgressIndicatorKt (CircularProgressIndicator), as the code spells it.
package app.material;

/** CircularProgressIndicator under this name. */
public final class CircularProgress {
    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize): an indeterminate spinner. */
    public static void show(S0.p_2 modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, androidx.compose.runtime.Composer composer, int changed) {
        z0.n1_2.circular(modifier, color, (C0.N_2) composer);
    }


    private CircularProgress() {
    }
}
