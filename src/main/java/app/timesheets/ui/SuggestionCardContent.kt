/*
 * Renders estimate suggestions as tappable rows, each showing the estimate number, the customer
 * name and, when known, the moving route. Rows are rebuilt from suggestions.value, so replacing
 * that list recomposes the card. Tapping a row hands its EstimateSuggestion to onSelect, and the
 * caller decides what happens next.
 */
package app.timesheets.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.timesheets.ui.theme.Accent
import app.timesheets.ui.theme.TextPrimary
import app.timesheets.ui.theme.TextSecondary
import ca.alsatec.timesheets.data.api.EstimateSuggestion

/**
 * Suggestion card content - shows matching estimates with click handlers.
 * Each suggestion is a clickable row that triggers the parent click handler.
 */
@Composable
fun SuggestionCardContent(
    onSelect: (EstimateSuggestion) -> Unit,
    suggestions: MutableState<List<EstimateSuggestion>>,
    selectedState: MutableState<Any?>,
    expandedState: MutableState<Any?>,
    loadingState: MutableState<Any?>
) {
    // Only the first eight suggestions are rendered, inside a column capped at 220 dp that scrolls.
    // Each row's click area includes its padding, because clickable is applied before padding.
    Column(
        modifier = Modifier.fillMaxWidth().heightIn(max = 220.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Iterate through each suggestion item
        suggestions.value.take(8).forEach { item ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = { onSelect(item) })
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Number and name share one line and are centred vertically against each other,
                // since their font sizes differ (12 sp and 13 sp).
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = item.estimate_number,
                        color = Accent,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // Only a null customer_name shows the fixed text (no name); an empty name is
                    // printed as is, leaving just the estimate number visible.
                    Text(
                        text = item.customer_name ?: "(no name)",
                        color = TextPrimary,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Normal
                    )
                }
                // listOfNotNull drops missing ends: from A to B gives "A → B", only one end gives
                // that place with no arrow, and neither gives an empty string.
                val subtitle = listOfNotNull(item.moving_from, item.moving_to)
                    .joinToString(" → ")
                // This also hides the line when the only present end is blank, but two empty
                // strings join to " → ", which is not blank and is shown.
                if (subtitle.isNotBlank()) {
                    // maxLines = 1 keeps a long route from making its row taller than one subtitle
                    // line.
                    Text(
                        text = subtitle,
                        color = TextSecondary,
                        fontSize = 10.sp,
                        maxLines = 1
                    )
                }
            }
        }
    }
}
