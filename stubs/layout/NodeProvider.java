// Made-up name for a SubcomposeLayout state of androidx.compose.ui.layout that hands out its layout node.
package layout;

/** Gives the layout node whose slots it keeps. */
public abstract class NodeProvider {
    /** The node. */
    public abstract Node node();

    /** A layout node: its coordinator, the measure pass it last saw, and its slots in an open-addressing table. */
    public abstract static class Node {
        public node.NodeCoordinator coordinator;
        public int lastMeasureId;
        public Slots children;
    }

    /** A scatter table: values and one control byte per slot, eight to a word (a byte below 128 is a full slot). */
    public static final class Slots {
        public Object[] values;
        public long[] control;
    }
}
