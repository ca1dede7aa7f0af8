package app.timesheets.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/** Content that fills a Scaffold's body inside its padding. */
interface ComposableFunction3 {
    @Composable
    operator fun invoke(paddingValues: PaddingValues)
}
