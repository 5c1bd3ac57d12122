// Made-up name for a measure-pass token of androidx.compose.ui.node internals.
package measure;

/** One measure pass, by number. */
public abstract class MeasureToken {
    public int id;
}
