package app.timesheets.ui

import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.api.EmployeeBasic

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
