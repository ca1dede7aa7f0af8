/*
 * Deletes a setup room through the API; onDeleted runs only if that call returns, otherwise the
 * exception's message goes into errorState.
 */
package app.timesheets.ui

import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.api.deleteSetupRoom

suspend fun deleteSetupRoom(roomId: Int, onDeleted: () -> Unit, errorState: MutableState<String?>) {
    try {
        ApiClient.deleteSetupRoom(roomId)
        onDeleted()
    } catch (e: Exception) {
        errorState.value = e.message
    }
}
