// Stand-in for androidx.compose.foundation.lazy.LazyItemScope (the real name the Kotlin files import); the
// obfuscated g0.d_2 implements it.
package androidx.compose.foundation.lazy

/** The receiver of a lazy list item's content. */
interface LazyItemScope
