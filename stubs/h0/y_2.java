// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridState (obfuscated h0.y_2).
package h0;

/** The state of a lazy grid; the ScrollView that holds the stand-in's lines keeps the position itself. */
public class y_2 {
    /** The first visible item's index and scroll offset at creation. */
    public final int a;
    public final int b;

    public y_2(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.a = firstVisibleItemIndex;
        this.b = firstVisibleItemScrollOffset;
    }
}
