// Stand-in for androidx.compose.foundation.lazy.LazyListScope (the real name the Kotlin files import); the
// obfuscated g0.h_2 implements it.
package androidx.compose.foundation.lazy

import androidx.compose.runtime.Composable

/** The receiver of a lazy list's content: it takes the list's items. */
interface LazyListScope {
    /** count items, each shown by itemContent with its index. */
    fun items(
        count: Int,
        key: ((index: Int) -> Any)? = null,
        contentType: (index: Int) -> Any? = { null },
        itemContent: @Composable LazyItemScope.(index: Int) -> Unit,
    )
}
