package app.timesheets.ui

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.api.EmployeeBasic
import ca.alsatec.timesheets.data.api.createTimesheetEntry

internal suspend fun saveTimesheetEntryCoroutine(
    employee: EmployeeBasic,
    date: MutableState<String>,
    loginTime: MutableState<String>,
    logoutTime: MutableState<String>,
    job: MutableState<String>,
    notes: MutableState<String>,
    onSaved: () -> Unit,
    onError: (String) -> Unit,
    isSaving: MutableState<Boolean>
) {
    try {
        val employeeId = employee.id
        val dateVal = date.value.trim()
        val loginVal = loginTime.value.trim()
        val logoutVal = logoutTime.value.trim()
        // The job and notes are not trimmed, unlike the date and times. Blank ones become null, but
        // the date and times are sent trimmed even when empty. An entry with a job is a job entry,
        // one without an office entry.
        val jobVal = job.value.ifBlank { null }
        val notesVal = notes.value.ifBlank { null }
        ApiClient.createTimesheetEntry(
            employeeId,
            dateVal,
            loginVal,
            logoutVal,
            if (jobVal != null) "job" else "office",
            "estimate",
            jobVal,
            notesVal
        )
        onSaved.invoke()
    } catch (e: Exception) {
        val msg = e.message ?: "Failed to add entry"
        onError.invoke(msg)
        // isSaving is reset only on failure. After a successful save it is left true.
        isSaving.value = false
    }
}

/**
 * The save as a coroutine body, in the form PickAndSubmitAction launches: date, login, logout, job
 * and notes from the add-entry sheet.
 */
class SaveTimesheetEntryCoroutine(
    private val employee: EmployeeBasic,
    private val onSaved: () -> Unit,
    private val onError: (String) -> Unit,
    private val date: MutableState<String>,
    private val loginTime: MutableState<String>,
    private val logoutTime: MutableState<String>,
    private val job: MutableState<String>,
    private val notes: MutableState<String>,
    private val isSaving: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        saveTimesheetEntryCoroutine(employee, date, loginTime, logoutTime, job, notes, onSaved, onError, isSaving)
}
