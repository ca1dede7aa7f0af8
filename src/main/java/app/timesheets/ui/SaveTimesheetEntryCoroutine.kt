package app.timesheets.ui

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.api.EmployeeBasic
import ca.alsatec.timesheets.data.api.createTimesheetEntry

internal suspend fun saveTimesheetEntryCoroutine(
    employee: EmployeeBasic,
    project: MutableState<String>,
    task: MutableState<String>,
    notes: MutableState<String>,
    startTime: MutableState<String>,
    endTime: MutableState<String>,
    onSaved: () -> Unit,
    onError: (String) -> Unit,
    isSaving: MutableState<Boolean>
) {
    try {
        val employeeId = employee.id
        val projectVal = project.value.trim()
        val taskVal = task.value.trim()
        val notesVal = notes.value.trim()
        // The times are not trimmed, unlike the text fields. Blank times become null, but project,
        // task and notes are sent trimmed even when empty.
        val startVal = startTime.value.ifBlank { null }
        val endVal = endTime.value.ifBlank { null }
        ApiClient.createTimesheetEntry(
            employeeId,
            projectVal,
            taskVal,
            notesVal,
            if (startVal != null) "job" else "office",
            "estimate",
            startVal,
            endVal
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
 * The save as a coroutine body, in the form TenantSelectAction launches: date, login, logout, job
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
    override suspend fun invoke(p1: CoroutineScope) =
        saveTimesheetEntryCoroutine(employee, date, loginTime, logoutTime, job, notes, onSaved, onError, isSaving)
}
