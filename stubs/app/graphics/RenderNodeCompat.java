// Made-up name for RenderNodeVerificationHelper28 of androidx.compose.ui.graphics (the API 28 shadow colours).
package app.graphics;

import android.view.RenderNode;

/** A render node's shadow colours, set and read where API 28 has them. */
final class RenderNodeCompat {
    private RenderNodeCompat() {
    }

    static int getAmbientShadowColor(RenderNode node) {
        return node.getAmbientShadowColor();
    }

    static void setAmbientShadowColor(RenderNode node, int color) {
        node.setAmbientShadowColor(color);
    }

    static int getSpotShadowColor(RenderNode node) {
        return node.getSpotShadowColor();
    }

    static void setSpotShadowColor(RenderNode node, int color) {
        node.setSpotShadowColor(color);
    }
}
