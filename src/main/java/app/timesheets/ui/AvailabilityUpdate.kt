package app.timesheets.ui

import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.ApiClient

private suspend fun availabilityUpdate(
    selectedNames: List<String>,
    availableState: MutableState<Set<String>>,
    selectedState: MutableState<Set<String>>,
    errorState: MutableState<String?>,
    loadingState: MutableState<Boolean>,
) {
    try {
        val list: List<String> = if (availableState.value.size == 7) {
            emptyList() // all 7 selected: send an empty list
        } else {
            // Keeps only selected names that are still available, in the order of selectedNames.
            selectedNames.filter(availableState.value::contains)
        }
        ApiClient.setMyAvailability(list)
        // The selection is copied only after the send succeeds.
        selectedState.value = availableState.value
    } catch (e: Exception) {
        errorState.value = e.message
    }
    // Loading is cleared on both success and failure.
    loadingState.value = false
}
