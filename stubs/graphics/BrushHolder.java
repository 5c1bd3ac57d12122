// Made-up name for a background node of androidx.compose.foundation: the outline it last drew.
package graphics;

/** The outline drawn. */
public abstract class BrushHolder {
    public ColorPalette brush;
}
