package app.timesheets.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.timesheets.ui.theme.TextPrimary
import app.timesheets.ui.theme.TextSecondary

@Composable
fun PayPeriodHours(hours: Double) {
    Column(
        modifier = Modifier.padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text("PAY PERIOD HRS", color = TextSecondary, fontSize = 9.sp, fontWeight = FontWeight.SemiBold)
        // Fractional hours shown as h:mm
        val h = hours.toInt()
        // The fraction is truncated, not rounded: 7.75 gives 7:45 and 7.999 gives 7:59. A hair is
        // added first, so that float error (8.1, 40.05) loses no minute.
        val m = ((hours - h) * 60 + 1e-9).toInt()
        // Minutes are padded to two digits and hours are not, so 40.05 gives 40:03.
        val formatted = "${h}:${"%02d".format(m)}"
        Text(
            formatted,
            color = TextPrimary,
            fontSize = 22.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamily.Monospace
        )
    }
}
