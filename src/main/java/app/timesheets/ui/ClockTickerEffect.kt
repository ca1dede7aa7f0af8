/*
 * Writes the wall-clock time into clockMs once a second, looping until the coroutine is cancelled.
 */
package app.timesheets.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun CoroutineScope.clockTickerEffect(clockMs: MutableState<Long>) {
    while (true) {
        clockMs.value = System.currentTimeMillis()
        delay(1000)
    }
}
