/*
 * Draws a centered two-line tile, a small bold ENTRIES label above the number of time entries in
 * monospace.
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
import app.timesheets.ui.theme.AppColors

@Composable
private fun ColumnScope.EntryCountCard(entries: MutableState<List<TimeEntry>>) {
    Column(modifier = Modifier.padding(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text("ENTRIES", fontSize = 9.sp, color = AppColors.label, fontWeight = FontWeight.Bold)
        // Reading entries.value here subscribes the tile to that state, so assigning a new list
        // recomposes it with the new count; an empty list shows 0.
        Text(
            entries.value.size.toString(),
            fontSize = 17.sp,
            color = AppColors.value,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily.Monospace,
        )
    }
}
