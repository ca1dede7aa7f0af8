/*
 * Both branches read the same savingState. The button hands it to StateAction, and the label shows
 * "Saving…" while it is true.
 */
package app.timesheets.ui

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.text.font.FontWeight

/** [kind] 0 is the top bar "All" action, anything else the save button label. */
@Composable
internal fun SaveListBarContent(
    count: Int,
    savingState: MutableState<Boolean>,
    kind: Int
) {
    when (kind) {
        0 -> {
            // Nothing is drawn when count is 0 or below.
            if (count > 0) {
                // Because remember has no keys, the StateAction keeps the savingState passed on
                // first composition.
                val onClick = remember { StateAction(savingState, 29) }
                TextButton(onClick = onClick) {
                    ItemCountContent(count, 0)
                }
            }
        }
        else -> {
            // For example, count 1 gives "Save list (1 item)" and 3 gives "Save list (3 items)".
            // While saving, the count is not shown.
            val label = when {
                savingState.value -> "Saving…"
                else -> "Save list (" + count + " item" + (if (count == 1) "" else "s") + ")"
            }
            Text(label, fontWeight = FontWeight.Bold)
        }
    }
}
