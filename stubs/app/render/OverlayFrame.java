// Made-up name for androidx.compose.ui.platform.ComposeView used by the floating overlay.
package app.render;

import android.content.Context;

/** A ComposeView under a made-up name. */
public class OverlayFrame extends t1.c0_2 {

    public OverlayFrame(Context context) {
        super(context);
    }
}
