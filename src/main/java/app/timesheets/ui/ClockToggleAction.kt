/*
 * Toggles the worker's clock state against the server, picking the branch from isClockedIn. When
 * not clocked in, it sends the location, the selected job's estimate number and the note to
 * clockIn, then starts ShiftTrackingService. Otherwise it sends the location to clockOut and stops
 * that service. Results and error flags go into Compose states that the screen observes. busy is
 * only ever set to false here, at the end.
 */
package app.timesheets.ui

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.api.ScheduledJobResponse
import ca.alsatec.timesheets.data.tracking.ShiftTrackingService
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import ca.alsatec.timesheets.data.api.clockIn
import ca.alsatec.timesheets.data.api.clockOut

/**
 * Clocks in when not clocked in, otherwise clocks out, starting or stopping the shift
 * tracking service and updating the punch card state.
 */
class ClockToggleAction(
    private val latitude: Double,
    private val longitude: Double,
    private val context: Context,
    private val isClockedIn: MutableState<Boolean>,
    private val loginTime: MutableState<String?>,
    private val elapsedSeconds: MutableState<Long>,
    private val statusMessage: MutableState<String?>,
    private val error: MutableState<Boolean>,
    private val selectedJob: MutableState<ScheduledJobResponse?>,
    private val jobNote: MutableState<String>,
    private val busy: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    /** The form ClockToggleLauncher builds, with the (unused) completion of a compiled coroutine body. */
    constructor(
        latitude: Double,
        longitude: Double,
        context: Context,
        isClockedIn: MutableState<Boolean>,
        loginTime: MutableState<String?>,
        elapsedSeconds: MutableState<Long>,
        statusMessage: MutableState<String?>,
        error: MutableState<Boolean>,
        selectedJob: MutableState<ScheduledJobResponse?>,
        jobNote: MutableState<String>,
        busy: MutableState<Boolean>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(latitude, longitude, context, isClockedIn, loginTime, elapsedSeconds, statusMessage, error, selectedJob, jobNote, busy)

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            if (!isClockedIn.value) {
                // With no job selected the estimate number is null, and ifBlank turns an empty or
                // whitespace-only note into null.
                val result = ApiClient.clockIn(
                    latitude,
                    longitude,
                    selectedJob.value?.estimate_number,
                    jobNote.value.ifBlank { null },
                    null
                )
                // These updates run only after clockIn returns; if it throws, none of them happen
                // and the catch block reports the failure instead.
                isClockedIn.value = true
                loginTime.value = result.loginTime
                statusMessage.value = result.message
                error.value = false
                // Clearing the note and the job resets the form for the next clock-in.
                jobNote.value = ""
                selectedJob.value = null
                // ContextCompat uses startForegroundService on newer platforms and plain
                // startService on older ones.
                ContextCompat.startForegroundService(context, Intent(context, ShiftTrackingService::class.java))
            } else {
                val result = ApiClient.clockOut(
                    latitude,
                    longitude,
                    null
                )
                isClockedIn.value = false
                loginTime.value = null
                // Resetting to 0 and clearing loginTime keep the punch card from showing the
                // finished shift as still running.
                elapsedSeconds.value = 0L
                // For example, a hoursFormatted of "7h 30m" produces "Clocked out — 7h 30m".
                statusMessage.value = "Clocked out \u2014 ${result.hoursFormatted}"
                error.value = false
                context.stopService(Intent(context, ShiftTrackingService::class.java))
            }
        } catch (e: Exception) {
            // e.message can be null, so the status can be empty while error is true.
            statusMessage.value = e.message
            error.value = true
        }
        // Placed after the try/catch, so it runs after a success and after any caught Exception.
        busy.value = false
    }
}
