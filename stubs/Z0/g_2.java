// Stand-in for androidx.compose.ui.graphics.AndroidImageBitmap (obfuscated Z0.g_2).
package Z0;

import android.graphics.Bitmap;

/** An image held as an Android Bitmap. */
public class g_2 {
    public final Bitmap a;

    public g_2(Bitmap bitmap) {
        this.a = bitmap;
    }
}
