/*
 * Shows a text field for an item name beside a Save button; the button adds the typed name as an
 * extra supply item with quantity 1 and then clears the field.
 */
package app.timesheets.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.timesheets.ui.theme.AppColors

@Composable
private fun LazyItemScope.SupplyNoteItem(
    noteRef: MutableState<String>,
    extraNames: SnapshotStateList<Pair<String, String>>,
    quantities: SnapshotStateMap<String, Int>,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) lets the field take whatever width the spacer and button leave.
        TextField(
            value = noteRef.value,
            onValueChange = { noteRef.value = it },
            modifier = Modifier.weight(1f),
            placeholder = { Text("Item name") },
            singleLine = true,
            shape = RoundedCornerShape(8.dp),
            colors = TextFieldDefaults.colors(
                focusedTextColor = AppColors.value,
                unfocusedTextColor = AppColors.value,
                focusedContainerColor = AppColors.surface,
                unfocusedContainerColor = AppColors.surface,
                cursorColor = AppColors.accent,
                focusedIndicatorColor = AppColors.accent.copy(alpha = 0.4f),
                unfocusedIndicatorColor = AppColors.border,
            ),
        )
        Spacer(Modifier.width(8.dp))
        // Whitespace-only text keeps the button disabled, and the click trims the name.
        val isEnabled = noteRef.value.isNotBlank()
        // Ids come from the list size, so the first addition is custom_0 and the next is custom_1.
        // saveSupplyRequestsAction needs a quantity above 0 to send a row that has no note, and
        // the quantity of 1 meets that. Clearing noteRef disables the button again until a new
        // name is typed.
        Button(
            onClick = {
                // Adds the typed name as an extra item outside the catalog
                val name = noteRef.value.trim()
                val id = "custom_${extraNames.size}"
                extraNames.add(id to name)
                quantities[id] = 1
                noteRef.value = ""
            },
            enabled = isEnabled,
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(containerColor = AppColors.accent, contentColor = AppColors.surface),
        ) { Text("Save") }
    }
    // This spacer sits outside the Row, so it stacks below the row within the item.
    Spacer(Modifier.height(8.dp))
}
