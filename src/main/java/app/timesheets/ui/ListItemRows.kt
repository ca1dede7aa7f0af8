/*
 * Composables and a helper that draw single rows, chips and avatar initials for the lazy lists.
 * The two quantity rows are thin wrappers around drawQuantityRow and differ only in the last
 * argument: the catalog row passes null where the other row passes its onRemove callback.
 */
package app.timesheets.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.timesheets.ui.theme.AppColors
import ca.alsatec.timesheets.data.model.TimesheetEntry

// The rows the lazy-list builders of LazyListItems.kt draw.

/** One of my timesheet entries as a swipeable row: opaque, so the delete background shows only while swiping. */
@Composable
fun TimesheetEntryRow(entry: TimesheetEntry) {
    // fillMaxWidth makes the opaque box span the whole swipe area rather than just the card's
    // width.
    Box(Modifier.fillMaxWidth().background(AppColors.Background)) {
        entryCard(entry)
    }
}

/** Up to two initials of a name: "Cora Nakamura" gives "CN". */
fun initials(name: String): String =
    name.split(" ").filter { it.isNotBlank() }.take(2).joinToString("") { it.first().uppercase() }

/** A small rounded label tinted with color. */
@Composable
fun StatusChip(label: String, color: Color) {
    // The fill is the label colour at 15% alpha and the text uses the same colour at full
    // strength, so one colour gives both a faint pill and a readable label; Accent, for example,
    // becomes a pale Accent pill with Accent text.
    Box(
        Modifier.background(color.copy(alpha = 0.15f), RoundedCornerShape(6.dp)).padding(horizontal = 6.dp, vertical = 1.dp)
    ) {
        Text(label, color = color, fontSize = 9.sp, fontWeight = FontWeight.Bold)
    }
}

/** A catalog supply with its quantity stepper and, where the entry allows one, a note field. */
@Composable
fun SupplyCatalogRow(
    name: String,
    quantity: Int,
    note: String,
    allowsNote: Boolean,
    accent: Color,
    onQuantityChange: (Int) -> Unit,
    onNoteChange: (String) -> Unit,
) = drawQuantityRow(name, quantity, note, allowsNote, accent, onQuantityChange, onNoteChange, null)

/** An item of the list outside the catalog: quantity, note and a button that removes it. */
@Composable
fun ItemQuantityRow(
    label: String,
    count: Int,
    note: String,
    showNote: Boolean,
    accent: Color,
    onCountChange: (Int) -> Unit,
    onNoteChange: (String) -> Unit,
    onRemove: () -> Unit,
) = drawQuantityRow(label, count, note, showNote, accent, onCountChange, onNoteChange, onRemove)
