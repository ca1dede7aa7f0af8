package app.timesheets.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState

suspend fun scrollResetCoroutine(
    messageScrollRequest: MutableState<Float?>,
    listState: ScrollState
) {
    val messageIndex = messageScrollRequest.value ?: return
    val messageIndexValue = messageIndex.toInt()
    // The request is relative to the current offset: at 1000 px, a request of 150 targets 850.
    val totalItems = listState.value + messageIndexValue
    // Leave 300 px above the requested position, but never scroll past the top
    val targetIndex = totalItems - 300
    val safeIndex = if (targetIndex >= 0) targetIndex else 0
    listState.animateScrollTo(safeIndex)
    // Left set if the animation is cancelled.
    messageScrollRequest.value = null
}
