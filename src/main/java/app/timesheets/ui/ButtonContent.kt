/*
 * Renders one of several button or header bodies, chosen by a fixed integer and driven by one
 * shared MutableState whose expected type depends on that integer. Index 0 reads the state as a
 * List and shows its size in a section header; every other index reads it as a Boolean and
 * switches between a busy look and an idle look. The `it` argument is accepted but never read, so
 * an instance can be passed wherever a one-argument composable lambda is expected.
 */
package app.timesheets.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.timesheets.icons.cancelIcon
import app.timesheets.ui.theme.AppColors
import app.timesheets.util.timeOffIcon

// Shared content for the chat list header and several buttons; [index] picks which one.
class ButtonContent(
    private val state: MutableState<*>,
    private val index: Int,
) {
    @Composable
    operator fun invoke(
        it: Any,
    ) {
        // Any index outside 0 to 5, including a negative one, falls to the else branch and draws
        // the submit label. If the state's value does not match the cast made by the chosen
        // branch, the cast throws a ClassCastException during composition.
        when (index) {
            0 -> {
                SectionHeader("DIRECT & GROUP", (state.value as List<*>).size, AppColors.headerAccent)
            }
            1 -> {
                // Indices 1, 2 and 3 differ only in their idle label. While the state is true, a
                // 16 dp spinner takes the place of the text.
                if (state.value as Boolean) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(16.dp),
                        strokeWidth = 2.dp,
                        color = AppColors.buttonContent,
                    )
                } else {
                    Text("Save crew", color = AppColors.buttonContent, fontWeight = FontWeight.SemiBold)
                }
            }
            2 -> {
                if (state.value as Boolean) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(16.dp),
                        strokeWidth = 2.dp,
                        color = AppColors.buttonContent,
                    )
                } else {
                    Text("Add", color = AppColors.buttonContent, fontWeight = FontWeight.SemiBold)
                }
            }
            3 -> {
                if (state.value as Boolean) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(16.dp),
                        strokeWidth = 2.dp,
                        color = AppColors.buttonContent,
                    )
                } else {
                    Text("Save", color = AppColors.buttonContent, fontWeight = FontWeight.SemiBold)
                }
            }
            4 -> {
                // The same Boolean drives both the icon and the label: true gives the cancel icon
                // with "Cancel", and false gives the time-off icon with "Request Time Off".
                Icon(
                    if (state.value as Boolean) cancelIcon() else timeOffIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                )
                Spacer(Modifier.width(4.dp))
                Text(
                    text = if (state.value as Boolean) "Cancel" else "Request Time Off",
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
            // Unlike indices 1 to 3, this branch keeps a text label while busy and shows "Saving…"
            // instead of a spinner.
            5 -> {
                Text(
                    text = if (state.value as Boolean) "Saving…" else "Save",
                    fontSize = 11.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
            else -> {
                Text(
                    text = if (state.value as Boolean) "Submitting…" else "Submit request",
                    fontWeight = FontWeight.Medium,
                )
            }
        }
    }
}
