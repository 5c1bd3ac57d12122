// Stand-in for androidx.compose.ui.graphics.AndroidImageBitmap (obfuscated Z0.g_2).
package Z0;

import android.graphics.Bitmap;

/** An image held as an Android Bitmap. */
public class g_2 {
    public final Bitmap a;

    public g_2(Bitmap bitmap) {
        this.a = bitmap;
    }

    /** The config, as ImageBitmapConfig numbers it (0 ARGB_8888, 1 ALPHA_8, 2 RGB_565). */
    public int a() {
        android.graphics.Bitmap.Config config = a.getConfig();
        return config == android.graphics.Bitmap.Config.ALPHA_8 ? 1 : config == android.graphics.Bitmap.Config.RGB_565 ? 2 : 0;
    }
}
