// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape (obfuscated l0.d_2).
package l0;

/** A rectangle whose four corners have one radius, in dp or as a percent of the smaller side. */
public final class d_2 implements Z0.I_2, shapes.RoundedShape, shape.Dp, graphics.Shape {
    private final float radiusDp;
    private final int percent;

    d_2(float radiusDp, int percent) {
        this.radiusDp = radiusDp;
        this.percent = percent;
    }

    @Override
    public float cornerRadiusPx(float density) {
        // A 50 percent corner is a circle or pill: a radius larger than half of any side, which
        // GradientDrawable clamps to half the smaller side.
        return percent >= 50 ? 100_000f : radiusDp * density;
    }
}
