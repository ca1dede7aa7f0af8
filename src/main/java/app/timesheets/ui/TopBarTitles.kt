package app.timesheets.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.timesheets.ui.theme.TextPrimary

/** Titles of the app's top bars. */
internal object TopBarTitles {
    val title: @Composable () -> Unit = {
        Text("AlsaTec Timesheets", color = TextPrimary, fontWeight = c1.n_2.S)
    }
}
