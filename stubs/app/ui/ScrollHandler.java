// Stand-in for Compose foundation's ScrollingLogic (the scroll step of Modifier.scrollable) under its made-up name;
// DebugPanelContent kind 0, the scrollBy lambda of an animated scroll, drives it.
package app.ui;

/**
 * Scrolls one axis of a scrollable state: deltas become offsets on that axis (turned round when the
 * scroll is reversed) and go to the state's consumer, which answers what it used.
 */
public class ScrollHandler {
    /** Whether the axis is vertical. */
    public final boolean vertical;
    /** Whether deltas are turned round (reverseDirection). */
    public final boolean reversed;
    /** The scrollable state's delta consumer: gets a delta in pixels, answers the part it used. */
    public final kotlin.jvm.functions.Function1<Float, Float> consumer;
    /** The scope the scroll runs in. */
    public Object scrollScope;

    public ScrollHandler(boolean vertical, boolean reversed, kotlin.jvm.functions.Function1<Float, Float> consumer) {
        this.vertical = vertical;
        this.reversed = reversed;
        this.consumer = consumer;
    }

    /** The delta turned round when the scroll is reversed. */
    public float applyDirection(float delta) {
        return reversed ? -delta : delta;
    }

    /** The delta as an offset on this axis (packed x, y). */
    public long toOffset(float delta) {
        return vertical ? Y0.b_2.pack(0f, delta) : Y0.b_2.pack(delta, 0f);
    }

    /** The part of an offset on this axis. */
    public float toFloat(long offset) {
        return vertical ? Y0.b_2.y(offset) : Y0.b_2.x(offset);
    }

    /** Scrolls by offset from source in scope: answers the offset the state used. */
    public long dispatchScroll(Object scope, long offset, int source) {
        float used = consumer.invoke(toFloat(offset));
        return toOffset(used);
    }
}
