/*
 * Forwards its three arguments unchanged to loadRooms and suspends until that call returns.
 */
package app.timesheets.ui

import androidx.compose.runtime.MutableState

suspend fun FetchRooms(
    end: String,
    liveList: MutableState<List<RoomResponse>?>,
    gallonList: MutableState<List<ChemicalGallonResponse>?>,
) {
    loadRooms(end, liveList, gallonList)
}
