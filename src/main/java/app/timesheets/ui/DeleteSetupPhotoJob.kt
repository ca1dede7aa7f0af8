package app.timesheets.ui

import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.model.SetupPhoto
import kotlinx.coroutines.CoroutineScope
import h0.*
import ca.alsatec.timesheets.data.api.deleteSetupPhoto
import kotlin.coroutines.Continuation
import androidx.compose.runtime.MutableIntState

class DeleteSetupPhotoJob(
    val photo: SetupPhoto,
    val uiHandler: MutableIntState,
    val sessionId: String?,
    val busyState: MutableState<*>,
    val step: MutableState<*>
) : suspend (CoroutineScope) -> Unit {
    /** The form ChatScreenLambda launches it in, with the (unused) continuation of its compiled form. */
    constructor(
        photo: SetupPhoto,
        uiHandler: MutableIntState,
        sessionId: String?,
        busyState: MutableState<*>,
        step: MutableState<*>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(photo, uiHandler, sessionId, busyState, step)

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
