// Made-up name for androidx.compose.ui.layout.MeasureScope.
package layout;

/** MeasureScope under this name; toPx is Dp.roundToPx. */
public interface MeasureScope extends androidx.compose.ui.layout.MeasureScope {
    default int toPx(float dp) {
        return roundToPx(dp);
    }
}
