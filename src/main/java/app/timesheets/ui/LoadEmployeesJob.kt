/*
 * Fetches active employees, sorts them and stores the list in the Compose state, or passes the
 * exception message to the callback.
 */
package app.timesheets.ui

import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.model.Employee
import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.getActiveEmployees

class LoadEmployeesJob(
    private val employeesState: MutableState<List<Employee>>,
    private val onError: (String) -> Unit,
) {
    suspend operator fun invoke() {
        try {
            // Role key 0 puts admin and superadmin first, so admin "Zoe" precedes user "Adam";
            // ties sort by display name, then email, then empty string.
            val sorted = ApiClient.getActiveEmployees()
                .sortedWith(
                    compareBy(
                        { if (it.userRole == "admin" || it.userRole == "superadmin") 0 else 1 },
                        { it.displayName ?: it.email ?: "" },
                    )
                )
            employeesState.value = sorted
        } catch (e: Exception) {
            // The state keeps its previous list on failure.
            onError(e.message ?: "Failed to load employees")
        }
    }
}
