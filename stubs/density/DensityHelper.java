// Made-up name for androidx.compose.ui.unit.Density (Density(context) and its size conversions), as the code
// spells it.
package density;

/** The pixels per dp of a screen, and the conversions between packed dp and pixel sizes. */
public final class DensityHelper {
    public final float density;

    private DensityHelper(float density) {
        this.density = density;
    }

    /** Density(context): the density of context's screen. */
    public static DensityHelper densityOf(android.content.Context context) {
        return new DensityHelper(context.getResources().getDisplayMetrics().density);
    }

    /** Size.toDpSize(): a packed pixel size in dp. */
    public long toIntSize(long size) {
        return Y0.b_2.pack(Y0.b_2.x(size) / density, Y0.b_2.y(size) / density);
    }

    /** DpSize.toSize(): a packed dp size in pixels. */
    public long toDpSize(long dpSize) {
        return Y0.b_2.pack(Y0.b_2.x(dpSize) * density, Y0.b_2.y(dpSize) * density);
    }
}
