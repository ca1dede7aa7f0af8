package app.timesheets.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

/**
 * The body of one item of a lazy list or grid, drawn for the item at index. An implementation
 * draws in the kind of container it is made for and leaves the other overload as it is.
 */
interface ItemContent {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {}

    @Composable
    fun invoke(scope: LazyGridItemScope, index: Int) {}
}
