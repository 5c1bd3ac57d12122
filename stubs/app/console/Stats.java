// Made-up name (in this package) for the gaps, in dp, of the Compose library layouts in ConsoleContentRenderer's
// measure kinds 0 and 1: how far the child may reach past the layout's edges.
package app.console;

/** The gaps; nothing in the code sizes them, so the child reaches no further than the layout. */
final class Stats {
    static final float horizontalGap = 0f;
    static final float verticalGap = 0f;

    private Stats() {
    }
}
