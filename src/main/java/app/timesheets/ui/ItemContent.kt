package app.timesheets.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

/** The content of a lazy grid's item at an index. */
interface ItemContent {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int)
}

/** Content without parameters (a full-screen overlay's body). */
interface ComposableFunction2 {
    @Composable
    operator fun invoke()
}
