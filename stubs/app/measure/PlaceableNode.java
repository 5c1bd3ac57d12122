// Made-up name for androidx.compose.ui.layout.Placeable.
package app.measure;

/** Placeable under this name. */
public abstract class PlaceableNode extends androidx.compose.ui.layout.Placeable {
}
