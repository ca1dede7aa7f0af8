/*
 * Callbacks for the clock button's location lookup. On success the coordinates go to a new
 * ClockToggleLauncher built from the same eight states each time. On failure the text becomes the
 * visible message, the error flag is raised and the busy flag is cleared.
 */
package app.timesheets.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** A one-value listener, as CallbackAdapter hands it a task's result (UiLambda is one). */
typealias ValueCallback = (Any?) -> Any?

/**
 * The clock button's location arrived: punches in or out there (ClockToggleLauncher launches
 * ClockToggleAction). The eight states are ClockToggleAction's, in its order.
 */
class LocationSuccessHandler(
    private val scope: CoroutineScope,
    private val context: Context,
    private val isClockedIn: MutableState<*>,
    private val loginTime: MutableState<*>,
    private val elapsedSeconds: MutableState<*>,
    private val statusMessage: MutableState<*>,
    private val error: MutableState<*>,
    private val selectedJob: MutableState<*>,
    private val jobNote: MutableState<*>,
    private val busy: MutableState<*>,
) : (Double, Double) -> Unit {
    // A new launcher for each fix means each punch starts from the current values of the shared
    // states and keeps no launcher object from an earlier punch.
    override fun invoke(latitude: Double, longitude: Double) {
        ClockToggleLauncher(scope, context, isClockedIn, loginTime, elapsedSeconds, statusMessage, error, selectedJob, jobNote, busy)
            .invoke(latitude, longitude)
    }
}

/**
 * No location for the clock button: shows [text] as an error and ends the busy state, so the button
 * can be tapped again. [kind] is the merged-lambda selector of the compiled code; the app builds
 * only kind 0.
 */
class LocationErrorHandler(
    private val message: MutableState<String?>,
    private val error: MutableState<Boolean>,
    private val busy: MutableState<Boolean>,
    @Suppress("unused") private val kind: Int,
) : (String) -> Unit {
    /**
     * All three states are written on every call, whatever they held, so repeated failures simply
     * overwrite the message.
     */
    override fun invoke(text: String) {
        message.value = text
        error.value = true
        busy.value = false
    }
}
