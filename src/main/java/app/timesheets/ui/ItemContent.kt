/*
 * Declares the per-index body that a lazy list or grid calls for each item, plus a no-argument
 * body for overlays. Every ItemContent member has an empty default, so an implementation overrides
 * only the member its container calls.
 */
package app.timesheets.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

/**
 * The body of one item of a lazy list or grid, drawn for the item at index. An implementation
 * draws in the kind of container it is made for (a list row, [renderItem] for the chat rows, or a
 * grid cell) and leaves the other members as they are.
 */
interface ItemContent {
    /**
     * This overload is not marked operator, so list callers must write .invoke(scope, index); only
     * the grid overload below can be called with plain call syntax.
     */
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {}

    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {}

    @Composable
    fun renderItem(lazyItemScope: LazyItemScope, index: Int) {}
}

/** Content without parameters (a full-screen overlay's body). */
interface OverlayContent {
    /**
     * Unlike ItemContent's members this has no default body, so every overlay must draw something.
     */
    @Composable
    operator fun invoke()
}
