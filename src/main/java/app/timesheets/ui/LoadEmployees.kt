/*
 * Fetches the active employees, sorts them with EmployeeSorter(3) and stores them in target. On
 * failure it reports a message, then calls onDone. loading is cleared on both paths.
 */
package app.timesheets.ui

import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.model.Employee
import ca.alsatec.timesheets.data.api.getActiveEmployees

suspend fun LoadEmployees(target: MutableState<List<Employee>>,
        loading: MutableState<Boolean>,
        onError: (String) -> Unit,
        onDone: () -> Unit) {
    try {
        target.value = ApiClient.getActiveEmployees().sortedWith(EmployeeSorter(3))
    } catch (e: Exception) {
        onError(e.message ?: "Failed to load employees")
        // onDone is reached only on the failure path; a successful load just clears loading.
        onDone()
    }
    loading.value = false
}
