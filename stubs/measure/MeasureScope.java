// Made-up name for androidx.compose.ui.draw.CacheDrawScope (W0.c_2 holds it).
package measure;

/** CacheDrawScope under this name: context is its size and direction, onDraw its onDrawWithContent. */
public class MeasureScope extends W0.c_2 {
    public final Params context = K;

    public MeasureScope(float density, long size, P1.m_2 layoutDirection) {
        super(density, size, layoutDirection);
    }

    public A.l_2 onDraw(kotlin.jvm.functions.Function1 block) {
        return a(block);
    }
}
