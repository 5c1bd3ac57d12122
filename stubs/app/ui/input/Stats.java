// Made-up name for the on-positioned callback dispatcher of androidx.compose.ui.node internals.
package app.ui.input;

/** Sends the callbacks of nodes that moved: pending is the dispatch posted and not yet run. */
public abstract class Stats {
    public Object pending;

    /** Calls every waiting callback. */
    public abstract void flush();
}
