// Stand-in for androidx.compose.foundation.gestures.DraggableNode, under the made-up name the library file
// OrientedScrollElement gives it.
package app.ui;

/**
 * The node of a draggable: which state it drags along which axis, and what runs when a drag starts and
 * stops. The stand-in renderer scrolls with Android's own scroll views, so the node only keeps its values.
 */
public class OrientedScrollNode extends S0.o_2 {
    public A3.c_2 canDrag;
    public boolean enabled;
    public Object interactionSource;
    public v0.p_2 state;
    public TraversalAction orientation;
    public boolean reverse;
    public A3.f_2 onStart;
    public A3.f_2 onEnd;

    public OrientedScrollNode(A3.c_2 canDrag, boolean enabled, Object interactionSource, TraversalAction orientation) {
        this.canDrag = canDrag;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.orientation = orientation;
    }

    /** Takes new values; changed tells whether the state or axis changed, which ends a drag in progress. */
    public void updateNode(A3.c_2 canDrag, boolean enabled, Object interactionSource, TraversalAction orientation,
            boolean changed) {
        this.canDrag = canDrag;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.orientation = orientation;
    }
}
