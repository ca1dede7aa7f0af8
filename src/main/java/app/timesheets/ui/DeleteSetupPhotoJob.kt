/*
 * Deletes one setup photo through the API, then clears the selection and reloads the photo list,
 * running as a suspend block inside a coroutine scope. The delete is awaited first, so when it
 * succeeds the reload already leaves that photo out.
 */
package app.timesheets.ui

import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.model.SetupPhoto
import kotlinx.coroutines.CoroutineScope
import ca.alsatec.timesheets.data.api.deleteSetupPhoto
import kotlin.coroutines.Continuation
import androidx.compose.runtime.MutableIntState

class DeleteSetupPhotoJob(
    val photo: SetupPhoto,
    val selectedIndex: MutableIntState,
    val estimate: String?,
    val rooms: MutableState<*>,
    val photos: MutableState<*>
) : suspend (CoroutineScope) -> Unit {
    /** The form ChatScreenLambda launches it in, with the (unused) continuation of its compiled form. */
    constructor(
        photo: SetupPhoto,
        selectedIndex: MutableIntState,
        estimate: String?,
        rooms: MutableState<*>,
        photos: MutableState<*>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(photo, selectedIndex, estimate, rooms, photos)

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            ApiClient.deleteSetupPhoto(photo.id)
        } catch (e: Exception) {
            // A failed delete still refreshes the list below.
        }
        // Resetting to -1 before the reload keeps no index pointing into the list that is about to
        // be replaced.
        selectedIndex.intValue = -1
        // Runs whether the delete succeeded or threw, because the catch above returns control
        // here.
        reloadSetupPhotos(estimate, rooms, photos)
    }
}
