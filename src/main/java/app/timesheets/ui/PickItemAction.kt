/*
 * One click action that writes a chosen value into a state holder. Kind 0 completes an @-mention
 * in a text value, kind 1 stores an OnJobUser, and any other kind stores an OnJobResponse.
 */
package app.timesheets.ui

import androidx.compose.runtime.MutableState

class PickItemAction(
    val value: Any?,
    val stateHolder: MutableState<Any?>,
    val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                var text = stateHolder.value as String
                // Replace the text after the '@' with the chosen name.
                val atIndex = text.lastIndexOf('@')
                // With no '@', the text is stored back unchanged. Example: "hi @jo" with "Jonas"
                // becomes "hi @Jonas ".
                if (atIndex >= 0) {
                    val prefix = text.substring(0, atIndex)
                    text = prefix + "@" + (value as String) + " "
                }
                stateHolder.value = text
            }
            // Each branch casts value, and kind 0 also casts the holder's text, so a mismatched
            // kind throws ClassCastException on click.
            1 -> stateHolder.value = value as OnJobUser
            else -> stateHolder.value = value as OnJobResponse
        }
    }
}
