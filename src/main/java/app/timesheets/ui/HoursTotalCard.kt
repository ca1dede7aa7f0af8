package app.timesheets.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.timesheets.ui.theme.AppColors

@Composable
private fun ColumnScope.HoursTotalCard(totalHours: Double) {
    Column(modifier = Modifier.padding(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text("TOTAL HOURS", fontSize = 9.sp, color = AppColors.label, fontWeight = FontWeight.Bold)
        // Fractional hours become h:mm, truncating the minutes. 7.75 gives 7:45, 1.1 gives 1:06
        // after zero-padding, and 1.999 gives 1:59. A hair is added first, so that float error
        // (2.3 is 17.99999 minutes past 2) loses no minute.
        val hours = totalHours.toInt()
        val mins = ((totalHours - hours) * 60 + 1e-9).toInt()
        Text(
            "$hours:${"%02d".format(mins)}",
            fontSize = 17.sp,
            color = AppColors.hours,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily.Monospace,
        )
    }
}
