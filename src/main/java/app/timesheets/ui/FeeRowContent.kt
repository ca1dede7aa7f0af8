/*
 * Turns a numeric fee kind into a title and a help line, then hands them with the editable amount
 * text to summaryCard. The card shows the text in amountState, while hasValue comes from the
 * separate numeric amount.
 */
package app.timesheets.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** Fee rows (dump / truck rental / fuel). */
@Composable
fun LazyItemScope.FeeRowContent(
    feeKind: Int,
    amount: Double,
    amountState: MutableState<String>,
) {
    // Any feeKind other than 0 or 1, including negative values, falls through to the Fuel texts.
    val title = when (feeKind) {
        0 -> "Dump Fee"
        1 -> "Truck Rental Fee"
        else -> "Fuel"
    }
    val body = when (feeKind) {
        0 -> "Total $ for this job"
        1 -> "Rental — billed on the invoice"
        else -> "Added to the truck rental cost"
    }
    summaryCard(
        title = title,
        body = body,
        amount = amountState.value,
        hasValue = amount > 0.0,
        onAmountChange = { amountState.value = it },
    )
}
