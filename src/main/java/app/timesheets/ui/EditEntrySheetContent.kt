/*
 * Builds the body of an entry-editing bottom sheet as a composable lambda with a ColumnScope
 * receiver, which the caller places inside its sheet. The caller owns every piece of editable
 * state, and each text field writes its edits straight back into the matching MutableState. Save
 * and Cancel are both disabled while isSaving is true. The Save click handler comes from
 * ReviewEntryAction, which receives the scope, the entry, the callbacks and all four field states.
 */
package app.timesheets.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.timesheets.ui.theme.Accent
import app.timesheets.ui.theme.BorderColor
import app.timesheets.ui.theme.TextPrimary
import app.timesheets.ui.theme.TextSecondary
import ca.alsatec.timesheets.data.api.ReviewEntry
import kotlinx.coroutines.CoroutineScope

/** Content of the modal bottom sheet used to edit a single review entry. */
fun EditEntrySheetContent(
    entry: ReviewEntry,
    loginTime: MutableState<String>,
    logoutTime: MutableState<String>,
    jobText: MutableState<String>,
    notesText: MutableState<String>,
    onCancel: () -> Unit,
    repository: CoroutineScope,
    onSave: () -> Unit,
    onFieldChange: (String) -> Unit,
    isSaving: MutableState<Boolean>,
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 12.dp),
    ) {
        Text(
            "Edit Entry",
            color = TextPrimary,
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
        )
        Spacer(Modifier.height(4.dp))
        // Falls back to "Unknown" when employee_name is null; the date always goes through
        // formatDate.
        Text(
            "${entry.employee_name ?: "Unknown"} \u00b7 ${formatDate(entry.date)}",
            color = TextSecondary,
            fontSize = 12.sp,
        )
        Spacer(Modifier.height(16.dp))
        // The HH:MM label is only a hint, because any text typed here is stored in loginTime
        // unchanged.
        OutlinedTextField(
            value = loginTime.value,
            onValueChange = { loginTime.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Login time (HH:MM)") },
            singleLine = true,
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = TextPrimary,
                unfocusedTextColor = TextPrimary,
                cursorColor = Accent,
                focusedBorderColor = Accent,
                unfocusedBorderColor = BorderColor,
            ),
        )
        Spacer(Modifier.height(8.dp))
        // Mirrors the login field but writes into logoutTime, so the two times are held
        // independently.
        OutlinedTextField(
            value = logoutTime.value,
            onValueChange = { logoutTime.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Logout time (HH:MM)") },
            singleLine = true,
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = TextPrimary,
                unfocusedTextColor = TextPrimary,
                cursorColor = Accent,
                focusedBorderColor = Accent,
                unfocusedBorderColor = BorderColor,
            ),
        )
        Spacer(Modifier.height(8.dp))
        // Positional arguments are the current value, the change callback and the label text, in
        // that order.
        AutocompleteField(
            jobText.value,
            { jobText.value = it },
            "Job \u2014 type customer name or EST-",
        )
        Spacer(Modifier.height(8.dp))
        // Multi-line and at least 80dp tall, so longer notes expand the field instead of scrolling
        // on one line.
        OutlinedTextField(
            value = notesText.value,
            onValueChange = { notesText.value = it },
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 80.dp),
            label = { Text("Notes") },
            singleLine = false,
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = TextPrimary,
                unfocusedTextColor = TextPrimary,
                cursorColor = Accent,
                focusedBorderColor = Accent,
                unfocusedBorderColor = BorderColor,
            ),
        )
        Spacer(Modifier.height(16.dp))
        // Both buttons use weight 1f, so they split the row's width equally.
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Disabling Cancel during a save keeps the sheet from being dismissed while a save is
            // still running.
            OutlinedButton(
                onClick = onCancel,
                modifier = Modifier.weight(1f),
                enabled = !isSaving.value,
                shape = RoundedCornerShape(10.dp),
            ) {
                Text("Cancel")
            }
            // Shares the isSaving check with Cancel, so a second save cannot be started while one
            // is in progress.
            Button(
                modifier = Modifier.weight(1f),
                enabled = !isSaving.value,
                colors = ButtonDefaults.buttonColors(containerColor = Accent),
                shape = RoundedCornerShape(10.dp),
                onClick = remember(repository, entry, onSave, onFieldChange) {
                    // The remembered handler is rebuilt only when repository, entry, onSave or
                    // onFieldChange changes. The MutableState holders are not keys, so the caller
                    // must pass the same holders on every recomposition for the action to read
                    // current values.
                    ReviewEntryAction(
                        repository,
                        isSaving,
                        entry,
                        onSave,
                        onFieldChange,
                        loginTime,
                        logoutTime,
                        notesText,
                        jobText,
                    )
                },
            ) {
                // Reads isSaving on each recomposition, so the label switches to "Saving…" as soon
                // as the flag is set and back to "Save" when it clears.
                Text(if (isSaving.value) "Saving\u2026" else "Save")
            }
        }
        // Adds bottom spacing below the buttons, inside the column's own 12dp vertical padding.
        Spacer(Modifier.height(8.dp))
    }
}
