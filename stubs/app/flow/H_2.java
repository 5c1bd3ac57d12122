// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList (obfuscated app.flow.H_2).
package app.flow;

/** The items of a lazy layout pinned to stay composed; the stand-in composes them all, so it stays empty. */
public final class H_2 {
}
