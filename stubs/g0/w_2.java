// Stand-in for androidx.compose.foundation.lazy.LazyListState (obfuscated g0.w_2).
package g0;

/** The state of a lazy list; the ScrollView that holds the stand-in's items keeps the position itself. */
public class w_2 {
    /** The first visible item's index and scroll offset at creation. */
    public final int a;
    public final int b;

    public w_2(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.a = firstVisibleItemIndex;
        this.b = firstVisibleItemScrollOffset;
    }
}
