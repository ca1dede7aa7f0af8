// Stand-in: R8 names of foundation lazy-list types (package L = androidx.compose.foundation.lazy) and their renamed members; each forwards to the real one.
package L

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable

typealias F_2 = LazyListScope
typealias O_2 = LazyListState

/** LazyListScope.items(count, key, contentType, itemContent) */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.d(count: Int, key: Any?, contentType: Any?, itemContent: Any?) = items(
    count,
    key as ((Int) -> Any)?,
    contentType as (Int) -> Any?,
    itemContent as @Composable LazyItemScope.(Int) -> Unit
)

/** LazyListScope.item(key, contentType, content) */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.a(key: Any?, contentType: Any?, content: Any?) =
    item(key, contentType, content as @Composable LazyItemScope.() -> Unit)

/** LazyListState.animateScrollToItem(index) */
suspend fun LazyListState.f(index: Int) = animateScrollToItem(index)
