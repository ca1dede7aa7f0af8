package app.timesheets.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

/**
 * Composable content of one parameter: a Scaffold's body inside its padding (HomeMenuContent), or a
 * lazy grid's item (DateHeaderItem). Each implementation draws the one it is for.
 */
interface ScopedContent {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {}

    @Composable
    operator fun invoke(item: LazyGridItemScope) {}
}
