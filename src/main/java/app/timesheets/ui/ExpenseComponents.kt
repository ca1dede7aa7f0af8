/*
 * Jetpack Compose pieces for a job's supplies-and-fees sheet: an amount entry row, a quantity
 * stepper with its buttons, a hint row, and jobTotalsSheet, which owns all the state.
 * jobTotalsSheet keeps item quantities and three fee texts in remembered state. It recomputes the
 * fees through parseAmount, and their sum, on every recomposition, and for each new job id it
 * clears the state and hands the holders to JobSuppliesLoader. The row composables hold no state
 * of their own; they render values and report taps or edits through callbacks.
 */
@file:JvmName("ExpenseComponents")

package app.timesheets.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import app.timesheets.ui.theme.SchedulerColors
import ca.alsatec.timesheets.data.model.JobSupplyItem
import ca.alsatec.timesheets.data.api.ScheduledJobResponse

/**
 * Turns typed money text into a non-negative number: dollar signs are dropped, commas become
 * decimal points, then the rest is trimmed and parsed. For example "$12,50" becomes "12.50" and
 * then 12.5, while "-3", "" and "abc" all give 0.0.
 */
internal fun parseAmount(raw: String): Double {
    val cleaned = raw.replace("$", "").replace(",", ".").trim()
    return cleaned.toDoubleOrNull()?.takeUnless { it < 0.0 } ?: 0.0
}

/**
 * One titled row with a dollar amount field. The field shows only what amount holds, so the caller
 * must store each text passed to onAmountChange and hand it back, or typing will not appear. Text
 * is passed on exactly as typed, with no parsing.
 */
@Composable
fun summaryCard(title: String, body: String, amount: String, hasValue: Boolean, onAmountChange: (String) -> Unit) {
    val label = title
    val hint = body
    val value = amount
    val emphasize = hasValue
    val onValueChange = onAmountChange
    // Only hasValue picks the green border and value colour; the amount text itself is not
    // checked.
    val border = if (emphasize) SchedulerColors.green.copy(alpha = 0.4f) else SchedulerColors.cardBorder
    val valueColor = if (emphasize) SchedulerColors.green else SchedulerColors.textSecondary
    Row(
        modifier = Modifier.fillMaxWidth().padding(top = 6.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(SchedulerColors.surface)
            .border(1.dp, border, RoundedCornerShape(8.dp))
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 gives the title column all the width the fixed 80dp field does not use, which
        // pins the field to the right edge.
        Column(modifier = Modifier.weight(1f)) {
            Text(label, color = SchedulerColors.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.Medium)
            Text(hint, color = SchedulerColors.textSecondary, fontSize = 10.sp)
        }
        Row(
            modifier = Modifier.clip(RoundedCornerShape(8.dp))
                .border(1.dp, SchedulerColors.inputBorder, RoundedCornerShape(8.dp))
                .background(SchedulerColors.surface)
                .padding(horizontal = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text("$", color = valueColor, fontSize = 15.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamily.Monospace)
            BasicTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = Modifier.width(80.dp).height(32.dp).wrapContentHeight(Alignment.CenterVertically),
                textStyle = TextStyle(
                    color = valueColor,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily.Monospace,
                    textAlign = TextAlign.End,
                ),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                singleLine = true,
                cursorBrush = SolidColor(SchedulerColors.green),
                decorationBox = { innerTextField ->
                    Box(contentAlignment = Alignment.CenterEnd) {
                        // The grey "0.00" placeholder shows only while the text is empty. It sits
                        // in the same box as the real field and is aligned to its end.
                        if (value.isEmpty()) {
                            Text("0.00", color = SchedulerColors.textSecondary, fontSize = 15.sp, fontFamily = FontFamily.Monospace)
                        }
                        innerTextField()
                    }
                },
            )
        }
    }
}

/**
 * A labelled stepper for a count the caller owns; it only reports taps, so the number changes only
 * when the caller updates quantity. Minus is disabled at zero, so the buttons cannot take the
 * count below zero, and plus has no upper limit.
 */
@Composable
fun quantityRow(label: String, quantity: Int, onIncrement: () -> Unit, onDecrement: () -> Unit) {
    val border = if (quantity > 0) SchedulerColors.green.copy(alpha = 0.4f) else SchedulerColors.cardBorder
    Row(
        modifier = Modifier.fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(SchedulerColors.surface)
            .border(1.dp, border, RoundedCornerShape(8.dp))
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(label, modifier = Modifier.weight(1f), color = SchedulerColors.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.Medium)
        Row(modifier = Modifier.clip(RoundedCornerShape(8.dp)).border(1.dp, SchedulerColors.inputBorder, RoundedCornerShape(8.dp))) {
            actionButton(
                "−",
                enabled = quantity > 0,
                color = if (quantity > 0) SchedulerColors.textPrimary else SchedulerColors.textDisabled,
                onClick = onDecrement,
            )
            // The fixed 48dp slot keeps the buttons from shifting as the count gains digits.
            Box(
                modifier = Modifier.width(48.dp).height(32.dp).background(SchedulerColors.surface),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = quantity.toString(),
                    color = if (quantity > 0) SchedulerColors.green else SchedulerColors.textSecondary,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily.Monospace,
                )
            }
            actionButton("+", enabled = true, color = SchedulerColors.textPrimary, onClick = onIncrement)
        }
    }
}

/**
 * A fixed 36 by 32 dp tap target holding a Material button with zero content padding, so a single
 * glyph fits. The enabled flag goes to the Button, which then ignores clicks and uses its disabled
 * look.
 */
@Composable
@JvmName("actionButton")
fun actionButton(label: String, enabled: Boolean, color: Color, onClick: () -> Unit) {
    val base = Modifier.size(36.dp, 32.dp).background(SchedulerColors.subtleSurface)
    Box(modifier = if (enabled) base.then(Modifier) else base, contentAlignment = Alignment.Center) {
        Button(
            onClick = onClick,
            modifier = Modifier.fillMaxSize(),
            enabled = enabled,
            contentPadding = PaddingValues(0.dp),
        ) {
            Text(label, fontSize = 15.sp, fontWeight = FontWeight.Bold, color = color)
        }
    }
}

/**
 * A static row that explains the steppers; it takes no input.
 */
@Composable
fun emptyHint() {
    Row(
        modifier = Modifier.fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(SchedulerColors.surface)
            .border(1.dp, SchedulerColors.green.copy(alpha = 0.25f), RoundedCornerShape(8.dp))
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text("📦", fontSize = 16.sp)
        Spacer(Modifier.width(10.dp))
        Text("Tap + / − to log what was actually used. Saving posts a summary to the job chat.", fontSize = 12.sp, color = SchedulerColors.textSecondary)
    }
}

/**
 * A full-width dialog for entering the supplies used and the fees for one scheduled job. All state
 * is remembered here, so it survives recomposition but starts fresh each time the sheet enters
 * composition.
 */
@Composable
fun jobTotalsSheet(response: ScheduledJobResponse, onDismiss: () -> Unit) {
    // Coroutines launched in this scope are cancelled once the sheet leaves composition.
    val scope = rememberCoroutineScope()
    val items = remember { mutableStateOf(emptyList<JobSupplyItem>()) }
    // Counts keyed by string. This is a state map, so any change recomposes readers such as
    // usedCount.
    val quantities = remember { mutableStateMapOf<String, Int>() }
    // Fees are kept as raw text so partial input like "12." stays as typed; the numbers come from
    // parseAmount below.
    val dumpFeeText = remember { mutableStateOf("") }
    val truckRentalFeeText = remember { mutableStateOf("") }
    val fuelFeeText = remember { mutableStateOf("") }
    val loading = remember { mutableStateOf(true) }
    val saving = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }

    // Recomputed on every recomposition from the current text; for "$20", "15,5" and "" the total
    // is 20 + 15.5 + 0 = 35.5.
    val dumpFee = parseAmount(dumpFeeText.value)
    val truckRentalFee = parseAmount(truckRentalFeeText.value)
    val fuelFee = parseAmount(fuelFeeText.value)
    val total = dumpFee + truckRentalFee + fuelFee

    // Keyed on response.id, so this runs on first show and again whenever a different job is
    // passed in. Quantities, items and error are reset, then the loader fills them and the three
    // fee fields from the server.
    LaunchedEffect(response.id) {
        // Start from a clean state whenever another job is shown.
        quantities.clear()
        items.value = emptyList()
        error.value = null
        // The loader receives the state holders themselves rather than their values, so it can
        // write into them.
        JobSuppliesLoader(response, quantities, items, dumpFeeText, truckRentalFeeText, fuelFeeText, error, loading)
    }

    // Number of units logged over all items.
    val usedCount = quantities.values.sum()

    // Back press and the top bar's dismiss button both close the sheet through onDismiss.
    val loaded = !loading.value
    // With usePlatformDefaultWidth off, the content is not held to the platform's default dialog
    // width.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(dismissOnBackPress = true, usePlatformDefaultWidth = false),
    ) {
        // The whole screen: the top bar with Save, the rows and fees, and the totals banner. Keyed
        // on the loading flag as this composition reads it, so the dialog (a window of its own) is
        // drawn anew once the supplies have loaded.
        key(loaded) {
            // Built from the state holders and from this pass's derived values, then invoked with
            // the current composer so it composes here. The holders let it write back, while
            // dumpFee, total and usedCount are plain numbers that refresh only when this function
            // recomposes.
            SuppliesUsedScaffold(
                onDismiss, scope, response, dumpFee, truckRentalFee, fuelFee, saving, quantities, error, loading,
                usedCount, total, items, dumpFeeText, truckRentalFeeText, fuelFeeText,
            ).invoke(currentComposer, 0)
        }
    }
}
