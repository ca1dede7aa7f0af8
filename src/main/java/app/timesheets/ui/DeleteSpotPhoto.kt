/*
 * Deletes one setup photo and then refreshes a spot's photo list through loadSpotPhotos, passing
 * it the same photos, loading and error states the caller holds.
 */
package app.timesheets.ui

import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.model.SetupPhoto
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.deleteSetupPhoto

/**
 * Only photo.id is used from the photo. spotName and spotIndex are passed unchanged to
 * loadSpotPhotos.
 */
suspend fun deleteSpotPhoto(photo: SetupPhoto, selectedIndex: MutableIntState, spotName: String, spotIndex: Int, photosState: MutableState<*>, loadingState: MutableState<*>, errorState: MutableState<*>) {
    // Any Exception from the delete is swallowed, so the reload below always runs.
    try {
        ApiClient.deleteSetupPhoto(photo.id)
    } catch (e: Exception) {
        // the photos are reloaded even when the delete fails
    }
    val roomNames = ROOM_NAMES
    // Cleared to -1 before the reload so the selection never points into the list being replaced.
    selectedIndex.intValue = -1
    loadSpotPhotos(spotName, spotIndex, photosState, loadingState, errorState)
}
