/*
 * Shows a muted label above a multi-line text field for describing an incident. The text is held
 * in the caller's notesState, and each keystroke overwrites it, so the caller reads the
 * description straight from that state. The Column sets no padding of its own, so the surrounding
 * layout decides the margins.
 */
package app.timesheets.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.timesheets.ui.theme.AppColors

@Composable
fun IncidentDescriptionContent(
    notesState: MutableState<String>,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            "Describe the incident:",
            color = AppColors.TextMuted,
            fontSize = 13.sp,
        )
        // The Column uses Arrangement.Top with no spacing, so this fixed 8dp gap is the only space
        // between the label and the field.
        Spacer(Modifier.height(8.dp))
        // With singleLine false and only a minimum height of 100dp, the field starts several lines
        // tall and keeps growing as text is added. No container colors are set, so it uses the
        // default container colors.
        OutlinedTextField(
            value = notesState.value,
            onValueChange = { notesState.value = it },
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 100.dp),
            placeholder = { Text("What happened?") },
            singleLine = false,
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = AppColors.TextPrimary,
                unfocusedTextColor = AppColors.TextPrimary,
                cursorColor = AppColors.Highlight,
                focusedBorderColor = AppColors.Highlight,
                unfocusedBorderColor = AppColors.Border,
            ),
        )
    }
}
