/*
 * Prepares the home screen's shared states in one suspend call. It records whether fine location
 * is granted and requests it if not, then restores an active clock-in and starts the shift
 * tracking service. Finally it narrows the scheduled jobs to today's date. Each network step fails
 * silently and leaves its states unchanged.
 */
package app.timesheets.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.api.ScheduledJobResponse
import ca.alsatec.timesheets.data.tracking.ShiftTrackingService
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ca.alsatec.timesheets.data.api.getActiveClockIn
import ca.alsatec.timesheets.data.api.getMyScheduledJobs

/**
 * Checks location permission, loads the active clock-in (starting shift tracking when permitted)
 * and today's scheduled jobs.
 */
internal suspend fun loadScheduledJobs(
    context: Context,
    permissionLauncher: ActivityResultLauncher<Array<String>>,
    hasLocationPermission: MutableState<Boolean>,
    clockedIn: MutableState<Boolean>,
    clockInTime: MutableState<String?>,
    scheduledJobsState: MutableState<List<ScheduledJobResponse>>,
    todayJobState: MutableState<ScheduledJobResponse?>
) {
    hasLocationPermission.value = ContextCompat.checkSelfPermission(
        context, Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED
    if (!hasLocationPermission.value) {
        permissionLauncher.launch(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
    }
    // A failed clock-in lookup is swallowed here so that the job list below still loads.
    try {
        val current = ApiClient.getActiveClockIn()
        if (current != null) {
            clockedIn.value = true
            clockInTime.value = current.login_time
            // Tracking starts only when fine location is already granted; a null clock-in leaves
            // clockedIn and clockInTime as they were rather than resetting them.
            if (hasLocationPermission.value) {
                ContextCompat.startForegroundService(context, Intent(context, ShiftTrackingService::class.java))
            }
        }
    } catch (_: Exception) {
    }
    try {
        // The date comes from the device clock in its default time zone as yyyy-MM-dd with US
        // digits, and it must equal scheduled_date exactly as a string.
        val today =
            SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        val jobs = ApiClient.getMyScheduledJobs()
        scheduledJobsState.value = jobs.filter { it.scheduled_date == today }
        // A lone job for today is preselected only when none is chosen yet, so an earlier pick
        // survives a reload.
        if (scheduledJobsState.value.size == 1 && todayJobState.value == null) {
            todayJobState.value = scheduledJobsState.value.first()
        }
    } catch (_: Exception) {
    }
}
