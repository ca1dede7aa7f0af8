package app.timesheets.ui

import androidx.compose.runtime.MutableState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Confirm action for a field. Mode 0 passes the picked time (epoch millis held
 * in [state]) on as a UTC "yyyy-MM-dd HH:mm:ss" string; any other mode passes
 * on the trimmed text held in [state] unless it is blank.
 */
class FieldAction(
    private val onValue: (String) -> Unit,
    private val state: MutableState<*>,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                // Mode 0 needs a Long in state, or the cast throws.
                val millis = state.value as Long
                val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                // UTC and Locale.US keep the output the same on every device. Example: 0 gives
                // "1970-01-01 00:00:00".
                format.timeZone = TimeZone.getTimeZone("UTC")
                onValue(format.format(Date(millis)))
            }
            else -> {
                // Blank text skips onValue entirely.
                if (!(state.value as String).isBlank()) {
                    onValue((state.value as String).trim())
                }
            }
        }
    }
}
