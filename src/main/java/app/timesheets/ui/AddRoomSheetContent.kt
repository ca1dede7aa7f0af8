/*
 * Shows a sheet where the user picks a room name from ROOM_NAMES, laid out two per row, or types a
 * custom one. Both paths end in onRoomSelected with a plain string. The custom text lives in the
 * caller-owned notesState, so the caller can read or clear it and it survives recomposition. The
 * duplicate auto-numbering promised in the hint text is not applied here: this composable passes
 * each name on exactly as shown or typed.
 */
package app.timesheets.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.timesheets.ui.theme.AppColors

/**
 * Add-room sheet content: a grid of room names, two per row, plus a field
 * for a custom room name.
 */
@Composable
fun AddRoomSheetContent(
    direction: String,
    onRoomSelected: (String) -> Unit,
    notesState: MutableState<String>,
) {
    // spacedBy(12.dp) puts the same gap between the title, the hint, every room row and the
    // custom-name row, so no Spacers are needed between them.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(bottom = 28.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text("Add Room",
            color = AppColors.TextPrimary,
            fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold)
        // Only the exact string "source" reads as Source; any other value, including "Source" with
        // a capital letter, is labelled Destination.
        Text("Adding to ${if (direction == "source") "Source" else "Destination"} — tap a room to create it. Duplicates auto-number (Bedroom 2, Bedroom 3…).",
            color = AppColors.TextMuted,
            fontSize = 12.sp)
        // chunked(2) pairs the names in order, so five names give [1,2], [3,4], [5]. A final chunk
        // of one name is padded by the Spacer below.
        ROOM_NAMES.chunked(2).forEach { row ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // weight(1f) on every tile splits the row evenly. clip comes before background and
                // clickable, so both the fill and the touch ripple follow the rounded corners.
                // padding comes after clickable, so the whole tile, padding included, is tappable.
                row.forEach { r ->
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .clip(RoundedCornerShape(11.dp))
                            .background(AppColors.CardBackground)
                            .border(1.dp, AppColors.Border, RoundedCornerShape(11.dp))
                            .clickable { onRoomSelected(r) }
                            .padding(vertical = 13.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(r,
                            color = AppColors.TextSecondary,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium)
                    }
                }
                // Keep a lone last room at half width.
                if (row.size == 1) Spacer(Modifier.weight(1f))
            }
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Each keystroke overwrites notesState. weight(1f) lets the field take whatever width
            // the Add button leaves.
            OutlinedTextField(
                value = notesState.value,
                onValueChange = { notesState.value = it },
                modifier = Modifier.weight(1f),
                placeholder = { Text("Custom room name") },
                singleLine = true,
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = AppColors.TextPrimary,
                    unfocusedTextColor = AppColors.TextPrimary,
                    focusedContainerColor = AppColors.InputBackground,
                    unfocusedContainerColor = AppColors.InputBackground,
                    cursorColor = AppColors.Accent,
                    focusedBorderColor = AppColors.Accent,
                    unfocusedBorderColor = AppColors.InputBorder,
                ),
            )
            // Enabled only for non-blank text, so an empty or whitespace-only name cannot be sent.
            // The value is passed untrimmed, so "  Den " arrives with its spaces.
            Button(
                onClick = { onRoomSelected(notesState.value) },
                enabled = notesState.value.isNotBlank(),
                colors = ButtonDefaults.buttonColors(
                    containerColor = AppColors.Accent,
                    contentColor = AppColors.OnAccent,
                ),
            ) { Text("Add") }
        }
    }
}
