/*
 * Shows a card with the clock-in time and a running elapsed-time readout, both read from
 * MutableState holders passed to the constructor, so a change to either redraws the card. The
 * elapsed count is split into hours, minutes and seconds and shown as H:MM:SS in a monospaced
 * font.
 */
package app.timesheets.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.timesheets.ui.theme.CardTextColor

internal class ClockedInCard(
    val clockedInLabel: MutableState<String>,
    val elapsedSeconds: MutableState<Long>
) {
    @Composable
    fun invoke(column: ColumnScope) {
        Column(
            modifier = Modifier.padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "Clocked in at ${clockedInLabel.value}",
                color = CardTextColor,
                fontSize = 13.sp
            )
            val seconds = elapsedSeconds.value
            // Example: 3725 seconds gives 1 hour, (3725 % 3600) / 60 = 2 minutes and 5 seconds,
            // shown as 1:02:05; hours are not wrapped at 24, so 90000 seconds shows 25:00:00.
            val hours = seconds / 3600
            val minutes = (seconds % 3600) / 60
            val remainingSeconds = seconds % 60
            Text(
                text = String.format("%d:%02d:%02d", hours, minutes, remainingSeconds),
                color = CardTextColor,
                fontSize = 36.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily.Monospace
            )
        }
    }
}
