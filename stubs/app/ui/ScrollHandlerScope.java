// Stand-in for Compose foundation's ScrollScope of ScrollingLogic (the scope an animated scroll runs in) under its
// made-up name.
package app.ui;

/** The scope of one scroll: the handler whose state it scrolls. */
public class ScrollHandlerScope {
    public final ScrollHandler handler;

    public ScrollHandlerScope(ScrollHandler handler) {
        this.handler = handler;
        handler.scrollScope = this;
    }
}
