// Made-up name for the text layout state a Compose foundation selection handle is drawn against, as the
// code spells it.
package text;

/** The text field's layout state that a handle reads. */
public interface TextState {
}
