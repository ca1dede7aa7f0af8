// Stand-in: R8 names of foundation lazy-grid types (package M = androidx.compose.foundation.lazy.grid) and their renamed members; each forwards to the real one.
package M

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

typealias o_2 = LazyGridItemSpanScope

/** LazyGridItemSpanScope.maxLineSpan */
fun LazyGridItemSpanScope.a(): Int = maxLineSpan

/** GridItemSpan boxed from its packed value (as LazyGridSpanKt.GridItemSpan(span) packs it). */
fun c_2(packed: Long): GridItemSpan = GridItemSpan(packed.toInt())
