/*
 * Renders one header row of a date-grouped grid. The date key is turned into a label against the
 * device clock on each composition, so Today and Yesterday follow the current day. The uppercased
 * label is then laid out beside a photo count.
 */
package app.timesheets.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.jobs.MainScreenState
import app.timesheets.ui.theme.AppColors

/**
 * Date group header.
 * Formats the date as "Today" / "Yesterday" / "Sat, May 17" ("Earlier" when there is no date)
 * and appends the photo count.
 */
class DateHeaderItem(private val date: String, private val photos: kotlin.collections.List<Any?>) : ScopedContent {
    @Composable
    override fun invoke(item: androidx.compose.foundation.lazy.grid.LazyGridItemScope) {
        val tabs = MainScreenState.entries
        val label = if (date.isEmpty()) "Earlier" else {
            // Today and yesterday are formatted with this same pattern, so only keys in yyyy-MM-dd
            // form can match them.
            val iso = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault())
            val today = iso.format(java.util.Date())
            // Yesterday is taken as exactly 86,400,000 ms (24 hours) before now, formatted with
            // the same pattern.
            val yesterday = iso.format(java.util.Date(System.currentTimeMillis() - 86_400_000L))
            when (date) {
                today -> "Today"
                yesterday -> "Yesterday"
                else -> try {
                    // A key that fails to parse falls through to the catch and is shown exactly as
                    // given.
                    java.text.SimpleDateFormat("EEE, MMM d", java.util.Locale.getDefault())
                        .format(iso.parse(date)!!)
                } catch (_: Exception) { date }
            }
        }
        // The check runs before uppercasing. Only the Today label gets the highlight color; every
        // other label, Earlier included, uses the accent.
        val color = if (label == "Today") AppColors.highlight else AppColors.accent
        Row(
            modifier = Modifier.padding(top = 8.dp, bottom = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = label.uppercase(),
                color = color,
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 1.sp
            )
            Spacer(modifier = Modifier.width(6.dp))
            // The singular is used only for exactly one: 1 gives "· 1 photo", while 0 or 2 give
            // "photos".
            Text(
                text = "· ${photos.size} photo${if (photos.size == 1) "" else "s"}",
                color = AppColors.textSecondary,
                fontSize = 11.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
}
