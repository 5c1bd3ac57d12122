// Made-up name for androidx.compose.ui.layout.SubcomposeMeasureScope (composing a slot and measuring it).
package layout;

/** Composes the content of a slot and measures it. */
public interface SubcomposeScope extends MeasureScope {
    /** The slot's content measured with the packed constraints. */
    Placeable subcompose(long constraints);
}
