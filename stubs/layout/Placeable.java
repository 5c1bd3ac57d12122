// Made-up name for androidx.compose.ui.layout.Placeable.
package layout;

/** Placeable under this name. */
public abstract class Placeable extends androidx.compose.ui.layout.Placeable {
}
