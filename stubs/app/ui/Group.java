// Made-up name for a value a library holder takes in an update (Result.update), as the library file
// UpdateContinuation names it.
package app.ui;

/** A value put into a {@link Result} by an update. */
public class Group {
}
