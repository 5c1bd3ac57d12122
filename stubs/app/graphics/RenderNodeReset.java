// Made-up name for RenderNodeVerificationHelper24 of androidx.compose.ui.graphics (discardDisplayList).
package app.graphics;

/** Drops a render node's display list. */
final class RenderNodeReset {
    private RenderNodeReset() {
    }

    static void reset(android.view.RenderNode node) {
        node.discardDisplayList();
    }
}
