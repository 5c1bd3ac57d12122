// Stand-in name for androidx.compose.ui.graphics.painter.BitmapPainter (Compose UI graphics, which no
// registry serves under this name): the picture a card draws.
package graphics;

import android.graphics.Bitmap;

/** A painter of one Android bitmap. */
public final class ComposeState {
    public final Bitmap bitmap;

    public ComposeState(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
