// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal (no obfuscated name in the code).
package e0;

/** How a Row places its children along its width. */
public interface Horizontal {
    /** The gravity along the axis a LinearLayout uses for this arrangement. */
    int mainAxisGravity(boolean vertical);

    /** The space between children, in dp. */
    float spacing();
}
