// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState (obfuscated app.flow.K_2).
package app.flow;

/** The prefetch state of a lazy layout; the stand-in composes every item, so there is nothing to prefetch. */
public final class K_2 {
}
