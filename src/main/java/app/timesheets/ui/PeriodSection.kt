/*
 * Draws a list section's header, labelled past or upcoming by kind, with the count of items in
 * that section.
 */
package app.timesheets.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.timesheets.ui.theme.AppColors

class PeriodSection(
    val items: List<Any?>,
    val kind: Int // 0 = past, anything else = upcoming
) {
    @Composable
    fun LazyItemScope.invoke() {
        if (kind == 0) SectionHeader("PAST", items.size, AppColors.pastSectionColor)
        else SectionHeader("UPCOMING", items.size, AppColors.upcomingSectionColor)
    }
}
