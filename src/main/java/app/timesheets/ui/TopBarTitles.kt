/*
 * Holds the top bar title as one composable lambda, made once with the object, which draws the
 * app's name in semibold primary text.
 */
package app.timesheets.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import app.timesheets.ui.theme.TextPrimary

/** Titles of the app's top bars. */
internal object TopBarTitles {
    val title: @Composable () -> Unit = {
        Text("AlsaTec Timesheets", color = TextPrimary, fontWeight = FontWeight.SemiBold)
    }
}
