// Stand-in for androidx.compose.ui.layout.Placeable (the real name the Kotlin files import; made-up names
// layout.Placeable, placement.Placeable).
package androidx.compose.ui.layout;

/** A measured child: its size, and the position its parent placed it at. */
public abstract class Placeable {
    /** The measured size in pixels. */
    public int width;
    public int height;
    /** The position in the parent, set when the parent places it. */
    public int x;
    public int y;

    /** Where a layout places its measured children (Placeable.PlacementScope; made-up name placement.PlaceableScope). */
    public static class PlacementScope {
        private final int parentWidth;
        private final P1.m_2 layoutDirection;
        private final float density;

        public PlacementScope(int parentWidth, P1.m_2 layoutDirection, float density) {
            this.parentWidth = parentWidth;
            this.layoutDirection = layoutDirection;
            this.density = density;
        }

        /** The direction the parent places its children in. */
        public P1.m_2 getLayoutDirection() {
            return layoutDirection;
        }

        /** Dp.roundToPx(). */
        public int roundToPx(float dp) {
            return Math.round(dp * density);
        }

        /** place(placeable, x, y): the child's top-left corner at (x, y). */
        public void place(Placeable placeable, int x, int y) {
            placeable.x = x;
            placeable.y = y;
        }

        /** placeRelative(placeable, x, y): like place, with x mirrored in a right-to-left layout. */
        public void placeRelative(Placeable placeable, int x, int y) {
            place(placeable, layoutDirection == P1.m_2.Rtl ? parentWidth - placeable.width - x : x, y);
        }
    }
}
