package app.timesheets.ui

import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.model.SetupPhoto
import kotlinx.coroutines.CoroutineScope
import h0.*
import ca.alsatec.timesheets.data.api.deleteSetupPhoto

class DeleteSetupPhotoJob(
    val photo: SetupPhoto,
    val uiHandler: h0.D0_2,
    val sessionId: String?,
    val busyState: MutableState<*>,
    val step: MutableState<*>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            ApiClient.deleteSetupPhoto(photo.id)
        } catch (e: Exception) {
            // A failed delete still refreshes the list below.
        }
        // Only Exception is caught, so an Error from the delete skips this call and the reload.
        uiHandler.i(-1)
        reloadSetupPhotos(sessionId, busyState, step)
    }
}
