// Stand-in: R8 names of foundation lazy-list types (package L = androidx.compose.foundation.lazy) and their renamed members; each forwards to the real one.
package L

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import p0.ComposableLambdaOfArity

typealias F_2 = LazyListScope
typealias O_2 = LazyListState

/** LazyListScope.items(count, key, contentType, itemContent) */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.d(count: Int, key: Any?, contentType: Any?, itemContent: Any?) = items(
    count,
    key as ((Int) -> Any)?,
    contentType as (Int) -> Any?,
    withArity(itemContent, Function4::class.java) as @Composable LazyItemScope.(Int) -> Unit
)

/** LazyListScope.item(key, contentType, content) */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.a(key: Any?, contentType: Any?, content: Any?) =
    item(key, contentType, withArity(content, Function3::class.java) as @Composable LazyItemScope.() -> Unit)

/**
 * A composable lambda (a ComposableLambda counts as a Function2 when Kotlin checks a cast) handed on
 * with the arity of the function type [type] the list calls it as; any other content as it is.
 */
private fun withArity(content: Any?, type: Class<*>): Any? =
    if (content is ComposableLambda) ComposableLambdaOfArity.of(0, true, content, type) else content

/** LazyListState.animateScrollToItem(index) */
suspend fun LazyListState.f(index: Int) = animateScrollToItem(index)
