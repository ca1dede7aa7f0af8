/*
 * Draws a count as one of three text styles, with kind choosing colour, size and wording. For
 * example, count 12 with kind 0 reads "All · 12", count 2 with kind 5 reads "2 pending", and kind
 * 1 draws only a minus glyph.
 */
package app.timesheets.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.timesheets.ui.theme.AppColors

/**
 * Count label shown inside buttons and badges.
 * [kind] 0 is the "All" filter button, 1 the decrement button, anything else the pending badge.
 */
@Composable
internal fun ItemCountContent(count: Int, kind: Int) {
    when (kind) {
        0 -> {
            Text(
                "All · " + count,
                color = AppColors.Accent,
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
        1 -> {
            // A count of 0 or below gives the muted colour, and 3 gives the primary colour.
            val color = if (count > 0) AppColors.TextPrimary else AppColors.TextMuted
            Text("−", color = color, fontSize = 16.sp)
        }
        else -> {
            // Any kind other than 0 or 1 lands here, including negative kinds. The padding leaves
            // room around the badge text.
            Text(
                "$count pending",
                modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
                color = AppColors.Warning,
                fontSize = 10.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
