/*
 * Turns a SetupPhoto callback into a fire-and-forget coroutine. Each call launches deleteSpotPhoto
 * in the given scope, passing the photo together with the folder, the slot and the state holders
 * fixed at construction.
 */
package app.timesheets.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.model.SetupPhoto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SetupPhotoHandler(
    private val scope: CoroutineScope,
    private val photoSlotState: MutableIntState,
    private val folder: String,
    private val slot: Int,
    private val uploadingState: MutableState<*>,
    private val statusState: MutableState<*>,
    private val photoUrlState: MutableState<*>,
) : (SetupPhoto) -> Unit {
    override fun invoke(photo: SetupPhoto) {
        // invoke returns before the deletion finishes. Two quick calls start two separate
        // coroutines, and these can overlap while they act on the same states.
        scope.launch {
            deleteSpotPhoto(
                photo,
                photoSlotState,
                folder,
                slot,
                uploadingState,
                statusState,
                photoUrlState,
            )
        }
    }
}
