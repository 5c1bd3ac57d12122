// Stand-in for a boxed androidx.compose.ui.graphics.ImageBitmapConfig (obfuscated Z0.B_2).
package Z0;

/** A bitmap config: 0 ARGB_8888, 1 ALPHA_8, 2 RGB_565, 3 RGBA_F16, 4 HARDWARE. */
public final class B_2 {
    public final int a;

    public B_2(int config) {
        this.a = config;
    }
}
