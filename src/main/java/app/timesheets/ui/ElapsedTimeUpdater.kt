/*
 * Runs a polling loop that refreshes a clock and a since-start counter in Compose state until
 * running turns false.
 */
package app.timesheets.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Updates the current time and the elapsed time since the start time every second
suspend fun ElapsedTimeUpdater(
    running: MutableState<Boolean>,
    nowMillis: MutableState<Long>,
    startTimeState: MutableState<String?>,
    elapsedSeconds: MutableState<Long>,
) {
    while (running.value) {
        nowMillis.value = System.currentTimeMillis()
        if (startTimeState.value != null) {
            try {
                val fmt = SimpleDateFormat("HH:mm", Locale.getDefault())
                val start = fmt.parse(startTimeState.value!!)
                // Now is cut to HH:mm as well, so both dates share one base day and the difference
                // is whole minutes; a start that fails to parse leaves elapsedSeconds unchanged.
                val now = fmt.parse(fmt.format(Date()))
                if (start != null && now != null) {
                    elapsedSeconds.value = (now.time - start.time) / 1000
                    // A start after now counts as before midnight: start 23:50, now 00:10 gives
                    // -85200 + 86400 = 1200 seconds.
                    if (elapsedSeconds.value < 0L) elapsedSeconds.value += 86400
                }
            } catch (e: Exception) {}
        }
        delay(1000L)
    }
}
