// Made-up name for androidx.compose.ui.graphics.AndroidImageBitmap (obfuscated Z0.g_2), as the code spells it.
package graphics;

/** An image held as an Android Bitmap, under this name. */
public final class ComposeState extends Z0.g_2 {
    public ComposeState(android.graphics.Bitmap bitmap) {
        super(bitmap);
    }
}
