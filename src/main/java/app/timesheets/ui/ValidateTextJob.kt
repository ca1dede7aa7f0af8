package app.timesheets.ui

import androidx.compose.runtime.MutableState

class ValidateTextJob(
    private val estimate: String,
    private val rooms: MutableState<String?>,
    private val photos: MutableState<String?>,
    private val error: MutableState<String?>,
) {
    suspend fun run() {
        // Passes estimate and the three states unchanged to refreshRooms.
        refreshRooms(estimate, rooms, photos, error)
    }
}
