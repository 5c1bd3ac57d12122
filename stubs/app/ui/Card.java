// Made-up name for a value a library holder loads under its lock (Result.load), as the library file
// LoadContinuation names it.
package app.ui;

/** A value loaded into a {@link Result}. */
public class Card {
}
