// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridItemScope (obfuscated h0.i_2).
package h0;

/** The receiver of a lazy grid item's content. */
public class i_2 {
    /** The one item scope the stand-in grids hand their items. */
    static final i_2 INSTANCE = new i_2();

    protected i_2() {
    }
}
