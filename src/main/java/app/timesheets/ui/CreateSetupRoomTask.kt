/*
 * A suspend block, run inside a coroutine scope, that creates one room through the API and appends
 * it to the shared room list. The list is rebuilt rather than mutated, and assigning the new list
 * to roomsState is what lets Compose see the change.
 */
package app.timesheets.ui

import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.api.createSetupRoom
import ca.alsatec.timesheets.data.model.SetupRoom
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 1 of [SavePickedValueAction], the pick of the add-room sheet ([AddRoomSheetContent] hands on the
 * room type it was given): creates a setup room of type [roomType] at [location] ("source" or
 * "destination") for the estimate [estimateState] holds and adds it to the rooms in [roomsState].
 * A failure's message goes to [errorState]; the sheet's direction in [directionState] is cleared
 * either way. Nothing in the app starts this kind yet (the setup-photos screen is another issue's).
 */
class CreateSetupRoomTask(
    private val location: String,
    private val roomType: String,
    private val roomsState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val directionState: MutableState<Any?>,
    private val estimateState: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // estimateState must hold a String. Null or another type throws inside the try, so it
            // is reported through errorState like an API failure.
            val room = ApiClient.createSetupRoom(estimateState.value as String, roomType, location)
            @Suppress("UNCHECKED_CAST")
            roomsState.value = (roomsState.value as List<SetupRoom>?).orEmpty() + room
        } catch (e: Exception) {
            errorState.value = e.message
        }
        // Runs after the try on both the success and the caught-failure path.
        directionState.value = null
    }
}
