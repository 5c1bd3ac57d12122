// Made-up name for a layout-state holder of androidx.compose.ui platform internals.
package host;

/** A holder the code only checks for. */
public interface LayoutHolder {
}
