// Made-up name for a node of androidx.compose.foundation.gestures that drags along one orientation.
package gestures;

/** The orientation it drags along. */
public abstract class OrientationHolder {
    public app.ui.B0_2 orientation;
}
