// Made-up name for androidx.compose.ui.node.NodeCoordinator.
package node;

/** Measures, places and draws one part of a layout node's modifier chain, in a layer or straight into its parent. */
public abstract class NodeCoordinator {
    /** The layer it draws in, or null. */
    public Object layer;
    /** The state of what it drew. */
    public Layers owner;

    /** Whether it is attached to a layout node. */
    public abstract boolean isAttached();

    /** The measure pass it belongs to. */
    public abstract Object lookup();

    /** Asks its layout node to be measured and laid out again. */
    public abstract void requestLayout(boolean force);

    /** Asks its layout node to be drawn again. */
    public abstract void requestDraw(boolean force);

    /** requestLayout with default arguments (mask says which were left out). */
    public static void requestLayout(NodeCoordinator coordinator, boolean force, int defaults) {
        coordinator.requestLayout(force);
    }

    /** requestDraw with default arguments (mask says which were left out). */
    public static void requestDraw(NodeCoordinator coordinator, boolean force, int defaults) {
        coordinator.requestDraw(force);
    }

    /** Whether the drawing is valid, and the marks set when it is not. */
    public static final class Layers {
        public boolean isValid;
        public Mark primary;
        public Mark secondary;
    }

    /** A mark that a drawing must be made again. */
    public static final class Mark {
        public boolean stale;
        public boolean outdated;
    }
}
