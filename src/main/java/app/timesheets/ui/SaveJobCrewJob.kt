/*
 * Sends a job's crew, lead and conflict-override flag to the API and reports the outcome through
 * callbacks and Compose state. Success only calls onSuccess, and savingState is left as it is. A
 * schedule conflict puts its message in errorState, and any other exception goes to onError with a
 * fallback text. Both failure paths clear savingState.
 */
package app.timesheets.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.api.ScheduleConflictException
import ca.alsatec.timesheets.data.api.ScheduledJobResponse
import ca.alsatec.timesheets.data.api.updateJobCrew
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SaveJobCrewJob(
    private val job: ScheduledJobResponse,
    private val crew: SnapshotStateList<Int>,
    private val leadEmployeeId: Int,
    private val overrideConflicts: Boolean,
    private val onSuccess: () -> Unit,
    private val onError: (String) -> Unit,
    private val errorState: MutableState<String?>,
    private val savingState: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            ApiClient.updateJobCrew(
                jobId = job.id,
                employeeIds = crew.toList(),
                leadEmployeeId = leadEmployeeId,
                override = overrideConflicts,
            )
            onSuccess.invoke()
        } catch (e: ScheduleConflictException) {
            errorState.value = e.message
            savingState.value = false
        } catch (e: Exception) {
            onError.invoke(e.message ?: "Save failed")
            savingState.value = false
        }
    }
}
