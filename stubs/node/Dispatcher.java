// Made-up name for the Owner's measure-and-layout dispatch of androidx.compose.ui.node.
package node;

/** Hands an owner the measure-and-layout pass it waits for. */
public final class Dispatcher {
    private Dispatcher() {
    }

    /** owner.measureAndLayout(). */
    public static void dispatch(owner.Owner owner) {
        owner.measureAndLayout();
    }
}
