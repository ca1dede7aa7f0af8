package app.timesheets.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.timesheets.ui.theme.AppColors

/**
 * Card body for an option; the text color shows whether the option is selected.
 */
@Composable
private fun StatusCardContent(
    label: String,
    selected: Boolean
) {
    // Only the color depends on selection. Padding and size stay the same, so selecting an option
    // doesn't change the card's size.
    val textColor = if (selected) AppColors.selectedText else AppColors.unselectedText
    Text(
        label,
        modifier = Modifier.padding(12.dp),
        color = textColor,
        fontSize = 13.sp
    )
}
