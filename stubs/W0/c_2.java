// Stand-in for androidx.compose.ui.draw.CacheDrawScope (obfuscated W0.c_2; made-up name measure.MeasureScope).
package W0;

/** Where a drawWithCache block builds its drawing objects: the size and direction of the node, and its density. */
public class c_2 {
    public final Params K;
    private final float density;

    public c_2(float density, long size, P1.m_2 layoutDirection) {
        this.density = density;
        this.K = new Params(size, layoutDirection);
    }

    /** Pixels per dp. */
    public float c() {
        return density;
    }

    /** onDrawWithContent(block): the result that draws with block. */
    public A.l_2 a(kotlin.jvm.functions.Function1 block) {
        return new A.l_2(block);
    }

    /** The node's packed size and layout direction. */
    public static final class Params {
        private final long size;
        private final P1.m_2 layoutDirection;

        Params(long size, P1.m_2 layoutDirection) {
            this.size = size;
            this.layoutDirection = layoutDirection;
        }

        public long e() {
            return size;
        }

        public long size() {
            return size;
        }

        public P1.m_2 getLayoutDirection() {
            return layoutDirection;
        }
    }
}
