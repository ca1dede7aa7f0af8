/*
 * Renders a pay-period header followed by a two-by-two block of tinted cards, each showing one raw
 * value. It is a LazyItemScope extension, so callers emit it from inside a lazy list item. Because
 * labelState is read during composition, a change to that state recomposes the third card.
 */
package app.timesheets.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.timesheets.ui.theme.Accent
import app.timesheets.ui.theme.AccentSecondary
import app.timesheets.ui.theme.AccentTertiary
import app.timesheets.ui.theme.TextMuted

@Composable
fun LazyItemScope.PayPeriodItem(
    payPeriod: Triple<*, *, *>,
    index: Int,
    amount: Double,
    labelState: MutableState<String?>,
    total: Double
) {
    // Only the third element of the triple is shown, and it is appended through its string form,
    // so it can be of any type.
    Text(
        "CURRENT PAY PERIOD · " + payPeriod.third,
        modifier = Modifier.padding(start = 16.dp, top = 12.dp, bottom = 4.dp),
        color = TextMuted,
        fontSize = 10.sp,
        fontWeight = FontWeight.Bold
    )
    // Each row splits its width evenly between two cards with weight(1f), leaving 12dp between
    // them.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Card(
            modifier = Modifier.weight(1f),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = Accent.copy(alpha = 0.08f))
        ) {
            // Values are shown unformatted: an index of 3 prints 3, an amount of 12.5 prints 12.5,
            // and 40.0 prints 40.0.
            Text(index.toString())
        }
        Card(
            modifier = Modifier.weight(1f),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = AccentSecondary.copy(alpha = 0.08f))
        ) {
            Text(amount.toString())
        }
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The second row uses lighter tints (0.05 and 0.06 alpha) than the first row, whose cards
        // both use 0.08.
        Card(
            modifier = Modifier.weight(1f),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = Accent.copy(alpha = 0.05f))
        ) {
            Text("${labelState.value}")
        }
        Card(
            modifier = Modifier.weight(1f),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = AccentTertiary.copy(alpha = 0.06f))
        ) {
            Text(total.toString())
        }
    }
}
