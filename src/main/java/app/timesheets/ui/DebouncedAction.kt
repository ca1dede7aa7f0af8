/*
 * After a 700 ms delay, calls refreshRooms with the held job key and state; cancelling the calling
 * coroutine during the delay skips the refresh.
 */
package app.timesheets.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal class DebouncedAction(
    private val pendingCount: MutableState<Int>,
    private val jobKey: String,
    private val filters: MutableState<Any?>,
    private val selection: MutableState<Any?>,
    private val rooms: MutableState<Any?>,
) {
    suspend fun run() {
        // Read once, before the delay, so a zero or negative count skips both.
        if (pendingCount.value <= 0) return
        delay(700)
        refreshRooms(jobKey, filters, selection, rooms)
    }
}
