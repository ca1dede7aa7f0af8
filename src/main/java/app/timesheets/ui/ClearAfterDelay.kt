package app.timesheets.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Helper to clear feedback text after delay.
 * 
 * @param label The feedback label; nothing happens when it is null
 * @param onComplete Callback when delay completes
 * @param textState Text state to reset
 */
suspend fun clearAfterDelay(
    label: Int?,
    onComplete: () -> Unit,
    textState: MutableState<String>
) {
    // Text clears at once; onComplete runs 2.5 s later, and never if the coroutine is cancelled
    // meanwhile.
    if (label != null) {
        textState.value = ""
        delay(2_500L)
        onComplete.invoke()
    }
}
