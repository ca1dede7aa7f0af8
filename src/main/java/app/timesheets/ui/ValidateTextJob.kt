package app.timesheets.ui

import androidx.compose.runtime.MutableState

class ValidateTextJob(
    private val tkt: String,
    private val stateA: MutableState<String?>,
    private val stateB: MutableState<String?>,
    private val stateC: MutableState<String?>,
) {
    suspend fun run() {
        // Passes tkt and the three states unchanged to refreshRooms.
        refreshRooms(tkt, stateA, stateB, stateC)
    }
}
