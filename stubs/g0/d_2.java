// Stand-in for androidx.compose.foundation.lazy.LazyItemScope (obfuscated g0.d_2, LazyItemScopeImpl).
package g0;

/** The receiver of a lazy list item's content. */
public class d_2 implements androidx.compose.foundation.lazy.LazyItemScope {
    /** The one item scope the stand-in lists hand their items. */
    static final d_2 INSTANCE = new d_2();

    protected d_2() {
    }
}
