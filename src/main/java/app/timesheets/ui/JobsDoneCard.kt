/*
 * Renders a small stat card with a bold fixed label above a larger bold count, centred
 * horizontally inside a column padded by 16 dp.
 */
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

/**
 * Card content: the "JOBS DONE" label above the job count.
 */
@Composable
fun ColumnScope.JobsDoneCard(count: Int) {
    Column(
        modifier = Modifier
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("JOBS DONE", color = AppColors.labelText, fontSize = 9.sp, fontWeight = FontWeight.Bold)
        // The count is shown as its plain decimal string, so 0 appears as "0" and a negative value
        // keeps its minus sign.
        Text(count.toString(), color = AppColors.countText, fontSize = 22.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamily.Default)
    }
}
