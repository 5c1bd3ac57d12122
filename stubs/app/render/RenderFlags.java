// Made-up name for AndroidComposeView's isShowingLayoutBounds (the debug.layout system property).
package app.render;

/** Whether the developer setting that shows layout bounds is on. */
public final class RenderFlags {
    private RenderFlags() {
    }

    public static boolean layoutBoundsEnabled() {
        return android.os.SystemProperties.getBoolean("debug.layout", false);
    }
}
