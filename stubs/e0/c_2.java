// Stand-in for androidx.compose.foundation.layout.Arrangement.Vertical (obfuscated e0.c_2).
package e0;

/** How a Column places its children along its height. */
public interface c_2 {
    /** The gravity along the axis a LinearLayout uses for this arrangement. */
    int mainAxisGravity(boolean vertical);

    /** The space between children, in dp. */
    float spacing();
}
