// Made-up name for the measure-pass record of androidx.compose.ui.node internals.
package measure;

/** The current measure pass. */
public abstract class Measurement {
    public Object current;
}
