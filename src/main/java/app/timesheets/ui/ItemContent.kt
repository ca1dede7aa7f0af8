package app.timesheets.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

/** The content of a lazy grid's item ([invoke]) or of a lazy list's row ([renderItem], the chat rows) at an index. */
interface ItemContent {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {}

    @Composable
    fun renderItem(lazyItemScope: LazyItemScope, index: Int) {}
}

/** Content without parameters (a full-screen overlay's body). */
interface ComposableFunction2 {
    @Composable
    operator fun invoke()
}
